package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import peldetro.love.lock.screen.R;

/**
 * The date formats the lock screen can show, each as today's date in that format. The saved
 * position starts selected.
 */
public class DateFormatAdapter extends ChoiceAdapter {

    String[] dateFormats;
    Typeface typeface;

    public DateFormatAdapter(Context context, OnItemClickListener listener, SharedPreferences prefs, Typeface typeface) {
        super(context, listener, prefs.getInt(context.getString(R.string.DATE_FORMAT_PREF_KEY), 0));
        this.typeface = typeface;
        dateFormats = context.getResources().getStringArray(R.array.date_formats);
    }

    @Override
    String getText(int position) {
        return new SimpleDateFormat(dateFormats[position], Locale.getDefault()).format(new Date());
    }

    @Override
    public void onBindViewHolder(ChoiceHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        holder.text.setTypeface(typeface);
    }

    @Override
    public int getItemCount() {
        return dateFormats.length;
    }
}
