package unnamed;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.BatteryManager;
import android.provider.CallLog;
import android.provider.Telephony;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import peldetro.love.lock.screen.R;

/**
 * The lock screen's view: the saved background, time, date, battery, missed calls and unread SMS,
 * and the keypad of the saved lock type with the PIN pictures on its keys. The context is the
 * LockActivity that shows it: it hears the unlock button and is finished by a right PIN. Every
 * setting is read from the prefs file named after the package.
 */
public class LockScreen implements View.OnClickListener {

    private static final int[] PIN_BUTTONS = {R.id.pin_btn_0, R.id.pin_btn_1, R.id.pin_btn_2,
            R.id.pin_btn_3, R.id.pin_btn_4, R.id.pin_btn_5, R.id.pin_btn_6, R.id.pin_btn_7,
            R.id.pin_btn_8, R.id.pin_btn_9};

    public View rootView;

    Context context;
    SharedPreferences prefs;
    boolean readPhoneStateGranted;
    boolean fullscreen;

    TextView timeText, dateText, batteryText, missedCallsText, smsText, enteredPinText;
    String enteredPin = "";

    /**
     * Hears the battery level and the minute ticking while the lock screen is set up.
     */
    BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context c, Intent intent) {
            if (Intent.ACTION_BATTERY_CHANGED.equals(intent.getAction())) {
                showBattery(intent);
            } else {
                showTime();
            }
        }
    };

    public LockScreen(Context context, boolean readPhoneStateGranted, boolean fullscreen) {
        this.context = context;
        this.readPhoneStateGranted = readPhoneStateGranted;
        this.fullscreen = fullscreen;
        prefs = context.getSharedPreferences(String.valueOf(context.getPackageName()), Context.MODE_PRIVATE);
        rootView = LayoutInflater.from(context).inflate(R.layout.lock_screen, null);
    }

    public void setUp() {
        if (fullscreen) {
            rootView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN);
        }

        String backgroundPath = prefs.getString(context.getString(R.string.BG_IMAGE_PREF_KEY), "");
        Bitmap background = backgroundPath.equals("") ? null : BitmapFactory.decodeFile(backgroundPath);
        ImageView backgroundImage = rootView.findViewById(R.id.lock_bg_image);
        if (background != null) {
            backgroundImage.setImageBitmap(background);
        } else {
            backgroundImage.setImageResource(R.drawable.lock_bg);
        }

        timeText = rootView.findViewById(R.id.lock_time);
        dateText = rootView.findViewById(R.id.lock_date);
        batteryText = rootView.findViewById(R.id.lock_battery);
        missedCallsText = rootView.findViewById(R.id.lock_missed_calls);
        smsText = rootView.findViewById(R.id.lock_sms);
        enteredPinText = rootView.findViewById(R.id.lock_entered_pin);

        // The keypad is pin_layout_<lock type + 1>, its keys masked for that type.
        int lockType = prefs.getInt(context.getString(R.string.LOCK_TYPE_PREF_KEY), 0);
        int pinLayout = context.getResources().getIdentifier("pin_layout_" + (lockType + 1), "layout", context.getPackageName());
        LinearLayout pinHolder = rootView.findViewById(R.id.lock_pin_holder);
        pinHolder.removeAllViews();
        pinHolder.addView(LayoutInflater.from(context).inflate(pinLayout, pinHolder, false));
        PinImageManager.getInstance().init(context);
        for (int i = 0; i < PIN_BUTTONS.length; i++) {
            ImageView pinButton = rootView.findViewById(PIN_BUTTONS[i]);
            pinButton.setImageBitmap(PinImageManager.getInstance().getPinImage(i));
            pinButton.setOnClickListener(this);
        }
        rootView.findViewById(R.id.unlock_button).setOnClickListener((View.OnClickListener) context);

        batteryText.setVisibility(View.GONE);
        IntentFilter filter = new IntentFilter(Intent.ACTION_TIME_TICK);
        if (prefs.getBoolean(context.getString(R.string.BATTERY_ON_PREF_KEY), true)) {
            filter.addAction(Intent.ACTION_BATTERY_CHANGED);
        }
        context.registerReceiver(receiver, filter);

        resume();
    }

    /**
     * Refreshes what may have changed while the lock screen was away: time, date, missed calls
     * and unread SMS.
     */
    public void resume() {
        showTime();

        dateText.setVisibility(View.GONE);
        if (prefs.getBoolean(context.getString(R.string.DATE_ON_PREF_KEY), true)) {
            String[] dateFormats = context.getResources().getStringArray(R.array.date_formats);
            String dateFormat = dateFormats[prefs.getInt(context.getString(R.string.DATE_FORMAT_PREF_KEY), 0)];
            dateText.setText(new SimpleDateFormat(dateFormat, Locale.getDefault()).format(new Date()));
            dateText.setVisibility(View.VISIBLE);
        }

        showCount(missedCallsText, readPhoneStateGranted
                        && prefs.getBoolean(context.getString(R.string.MISSED_CALL_ON_PREF_KEY), true),
                R.string.missed_calls, CallLog.Calls.CONTENT_URI,
                CallLog.Calls.TYPE + " = ? AND " + CallLog.Calls.NEW + " = ?",
                String.valueOf(CallLog.Calls.MISSED_TYPE), "1");
        showCount(smsText, prefs.getBoolean(context.getString(R.string.SMS_ON_PREF_KEY), true),
                R.string.unread_sms, Telephony.Sms.Inbox.CONTENT_URI, Telephony.Sms.READ + " = ?", "0");
    }

    public void release() {
        context.unregisterReceiver(receiver);
    }

    /**
     * The entered digits are the saved PIN: the lock screen goes away. Otherwise they are
     * cleared and a toast says the PIN was wrong.
     */
    public void unlock() {
        if (enteredPin.equals(prefs.getString(context.getString(R.string.PIN_PREF_KEY), ""))) {
            ((Activity) context).finish();
        } else {
            enteredPin = "";
            enteredPinText.setText("");
            Toast.makeText(context, R.string.wrong_pin, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * A key adds its digit to the entered PIN, which shows as one dot a digit.
     */
    @Override
    public void onClick(View v) {
        for (int i = 0; i < PIN_BUTTONS.length; i++) {
            if (v.getId() == PIN_BUTTONS[i]) {
                enteredPin += i;
            }
        }
        enteredPinText.setText(enteredPin.replaceAll(".", "\u2022"));
    }

    void showTime() {
        // 1 (the default) is 24-hour, 0 is AM/PM.
        boolean is24Hour = prefs.getInt(context.getString(R.string.TIME_FORMAT_PREF_KEY), 1) == 1;
        timeText.setText(new SimpleDateFormat(is24Hour ? "HH:mm" : "hh:mm a", Locale.getDefault()).format(new Date()));
    }

    void showBattery(Intent batteryStatus) {
        int level = batteryStatus.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
        int scale = batteryStatus.getIntExtra(BatteryManager.EXTRA_SCALE, 100);
        batteryText.setText(context.getString(R.string.battery_level, level * 100 / scale));
        batteryText.setVisibility(View.VISIBLE);
    }

    /**
     * Shows how many rows of uri match, or hides the line when it is off or the rows can't be
     * read.
     */
    private void showCount(TextView line, boolean on, int textId, Uri uri, String selection, String... selectionArgs) {
        line.setVisibility(View.GONE);
        if (!on) {
            return;
        }
        try (Cursor cursor = context.getContentResolver().query(uri, null, selection, selectionArgs, null)) {
            if (cursor != null) {
                line.setText(context.getString(textId, cursor.getCount()));
                line.setVisibility(View.VISIBLE);
            }
        } catch (SecurityException e) {
            // Reading the call log or the SMS inbox was not granted; the line stays hidden.
        }
    }
}
