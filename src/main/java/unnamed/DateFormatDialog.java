/*
 * Shows a list of date formats in a borderless dialog and stores the chosen one. Taps on rows come
 * back through onItemClick, which only moves the adapter's selection. Nothing is written until the
 * done button saves the selected position as an int in the package-named preferences and dismisses
 * the dialog, so closing the dialog any other way discards the choice.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.CardView;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.Window;

import peldetro.love.lock.screen.R;

public class DateFormatDialog extends Dialog implements DateFormatAdapter.OnItemClickListener {

    /**
     * Static, so all instances share it and each constructor reassigns it.
     */
    static SharedPreferences prefs;
    SharedPreferences.Editor editor;
    Typeface typeface;
    RecyclerView recyclerView;
    DateFormatAdapter adapter;
    Context context;
    CardView doneButton;

    public DateFormatDialog(@NonNull Context context, Typeface typeface) {
        super(context);
        this.context = context;
        prefs = context.getSharedPreferences(String.valueOf(context.getPackageName()), Context.MODE_PRIVATE);
        this.typeface = typeface;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView, because window features cannot be requested once
        // content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_date_format);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        doneButton = findViewById(R.id.date_format_done_btn);

        doneButton.setOnClickListener(new DoneClickListener());

        recyclerView = findViewById(R.id.date_format_recycler);

        adapter = new DateFormatAdapter(context,this, prefs, typeface);

        LinearLayoutManager lm = new LinearLayoutManager(context);
        lm.setOrientation(LinearLayoutManager.VERTICAL);

        recyclerView.setAdapter(adapter);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(lm);

        recyclerView.setItemAnimator(new DefaultItemAnimator());

        // Scrolls so that the adapter's current selection is visible when the dialog opens.
        recyclerView.scrollToPosition(adapter.getSelectedPosition());
    }

    @Override
    public void onItemClick(View view, int position) {
        adapter.setSelectedPosition(position);
    }

    class DoneClickListener implements View.OnClickListener {
        @SuppressLint("CommitPrefEdits")
        @Override
        public void onClick(View view) {
            editor = prefs.edit();
            // Stores the row position itself, so what each saved value means depends on the order
            // of the adapter's list.
            editor.putInt(context.getString(R.string.DATE_FORMAT_PREF_KEY), adapter.getSelectedPosition());
            editor.apply();
            DateFormatDialog.this.dismiss();
        }
    }
}
