package unnamed;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import peldetro.love.lock.screen.R;

/**
 * A list of choices of which one is marked as selected. A tap is handed to the listener, which
 * decides whether it changes the selection.
 */
public abstract class ChoiceAdapter extends RecyclerView.Adapter<ChoiceAdapter.ChoiceHolder> {

    public interface OnItemClickListener {

        void onItemClick(View view, int position);
    }

    Context context;
    OnItemClickListener listener;
    int selectedPosition;

    ChoiceAdapter(Context context, OnItemClickListener listener, int selectedPosition) {
        this.context = context;
        this.listener = listener;
        this.selectedPosition = selectedPosition;
    }

    /** The words that show choice position. */
    abstract String getText(int position);

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        notifyDataSetChanged();
    }

    @Override
    public ChoiceHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ChoiceHolder(LayoutInflater.from(context).inflate(R.layout.item_choice, parent, false));
    }

    @Override
    public void onBindViewHolder(ChoiceHolder holder, int position) {
        holder.text.setText(getText(position));
        holder.itemView.setSelected(position == selectedPosition);
    }

    class ChoiceHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView text;

        ChoiceHolder(View itemView) {
            super(itemView);
            text = itemView.findViewById(R.id.choice_text);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            listener.onItemClick(view, getAdapterPosition());
        }
    }
}
