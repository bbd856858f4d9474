package unnamed;

import android.content.Context;

import peldetro.love.lock.screen.R;

/**
 * The six lock types, pin_layout_1 to pin_layout_6. The first fills a row of the grid (view type
 * 0); the others sit two a row.
 */
public class LockTypeAdapter extends ChoiceAdapter {

    private static final int LOCK_TYPES = 6;

    public LockTypeAdapter(Context context, OnItemClickListener listener, int selectedPosition) {
        super(context, listener, selectedPosition);
    }

    @Override
    String getText(int position) {
        return context.getString(R.string.lock_type_label, position + 1);
    }

    @Override
    public int getItemViewType(int position) {
        return position == 0 ? 0 : 1;
    }

    @Override
    public int getItemCount() {
        return LOCK_TYPES;
    }
}
