/*
 * Lets the user choose which items the lock screen shows (date, battery, missed calls, SMS) and a
 * time format. Every change is held in fields until the done card writes them all to the
 * package-named SharedPreferences file. initViews loads the stored values, mirrors them in the
 * checkboxes and attaches onClick to every control. Toggling a row flips its field and its
 * checkbox together, and leaving by back finishes without writing anything. The date format is
 * edited in a separate DateFormatDialog.
 */
package peldetro.love.lock.screen;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v7.widget.CardView;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.startapp.android.publish.ads.banner.Banner;

import unnamed.AdConfig;
import unnamed.BaseActivity;
import unnamed.DateFormatDialog;
import unnamed.LockState;

public class DateTimeFormatActivity extends BaseActivity implements View.OnClickListener {

    /**
     * layout components
     */
    CardView timeAmPmButton;
    CardView time24hButton;

    CardView dateDoneButton;
    CardView setDateFormatButton;

    RelativeLayout enableDateButton;
    RelativeLayout enableBatteryButton;
    RelativeLayout enableMissedCallButton;
    RelativeLayout enableSmsButton;

    CheckBox enableDateCheckbox;
    CheckBox enableBatteryCheckbox;
    CheckBox enableMissedCallCheckbox;
    CheckBox enableSmsCheckbox;

    TextView batteryStatusText;
    TextView enableSmsText;
    TextView enableMissedCallText;
    TextView enableDateText;

    /**
     * SharedPreference object
     */
    static SharedPreferences prefs;

    /**
     * SharedPreference Editor
     */
    SharedPreferences.Editor prefsEditor;

    /**
     * Preference keys
     */
    String timeOnKey;
    String dateOnKey;
    String batteryKey;
    String missedCallKey;
    String smsKey;
    String timeFormatKey;
    String dateFormatKey;

    /**
     * Other variables
     */
    Typeface typeface;
    /**
     * Derived once in initViews as true when the stored mode is 0; setTimeFormat does not update
     * it.
     */
    private boolean is24Hour;
    /**
     * Pending time format, 0 or 1; changed by setTimeFormat and written under timeFormatKey only
     * when the done card is tapped.
     */
    int timeFormatMode;

    /**
     * Pending display switches; each starts from its stored value, defaulting to true, and is
     * saved only by the done card.
     */
    boolean dateOn;
    boolean batteryOn;
    boolean missedCallOn;
    boolean smsOn;

    /**
     * Looked up and shown only when ads are enabled; otherwise it stays null.
     */
    private Banner startAppBanner;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_date_time_format);

        if(AdConfig.adsEnabled) {
            startAppBanner = (Banner) findViewById(R.id.startAppBanner);
            startAppBanner.showBanner();
        }

        initViews();

    }

    /**
     * Prepare and initialize views from xml resource
     */
    void initViews(){

        typeface = Typeface.createFromAsset(getAssets(), getString(R.string.font_name));

        // intialise SharedPreference object
        prefs = getSharedPreferences(String.valueOf(getPackageName()), Context.MODE_PRIVATE);
        // The preferences file is named after the package and private to the app; one editor is
        // kept for the life of the screen and is committed only by the done card.
        prefsEditor = prefs.edit();

        timeOnKey = getString(R.string.TIME_ON_PREF_KEY);
        dateOnKey = getString(R.string.DATE_ON_PREF_KEY);
        batteryKey = getString(R.string.BATTERY_ON_PREF_KEY);
        timeFormatKey = getString(R.string.TIME_FORMAT_PREF_KEY);
        dateFormatKey = getString(R.string.DATE_FORMAT_PREF_KEY);
        missedCallKey = getString(R.string.MISSED_CALL_ON_PREF_KEY);
        smsKey = getString(R.string.SMS_ON_PREF_KEY);

        // With nothing stored the mode defaults to 1; for example, on first use timeFormatMode is
        // 1 and is24Hour is false.
        timeFormatMode = prefs.getInt(timeFormatKey, 1); // get time format setting
        is24Hour = (timeFormatMode == 0);

        // Each display switch defaults to true when nothing has been stored yet.
        dateOn = prefs.getBoolean(dateOnKey, true);
        batteryOn = prefs.getBoolean(batteryKey, true);
        missedCallOn = prefs.getBoolean(missedCallKey, true);
        smsOn = prefs.getBoolean(smsKey, true);

        timeAmPmButton = (CardView)findViewById(R.id.time_am_pm_btn);
        time24hButton = (CardView)findViewById(R.id.time_24h_btn);

        dateDoneButton = (CardView)findViewById(R.id.date_done_btn);
        setDateFormatButton = (CardView)findViewById(R.id.set_date_format_btn);

        enableDateButton = (RelativeLayout)findViewById(R.id.enable_date_btn);
        enableBatteryButton = (RelativeLayout)findViewById(R.id.enable_battery_btn);
        enableMissedCallButton = (RelativeLayout)findViewById(R.id.enable_missed_call_btn);
        enableSmsButton = (RelativeLayout)findViewById(R.id.enable_sms_btn);

        timeAmPmButton.setOnClickListener(this);
        time24hButton.setOnClickListener(this);

        dateDoneButton.setOnClickListener(this);
        setDateFormatButton.setOnClickListener(this);

        enableDateButton.setOnClickListener(this);
        enableBatteryButton.setOnClickListener(this);
        enableMissedCallButton.setOnClickListener(this);
        enableSmsButton.setOnClickListener(this);


        enableDateText =  (TextView)findViewById(R.id.enable_date_text);
        batteryStatusText =  (TextView)findViewById(R.id.enable_battery_text);
        enableMissedCallText =  (TextView)findViewById(R.id.enable_missed_call_text);
        enableSmsText =  (TextView)findViewById(R.id.enable_sms_text);

        // Passes the loaded mode back in, so timeFormatMode keeps the value read from storage.
        setTimeFormat(timeFormatMode); // sets time format

        enableDateCheckbox = (CheckBox)findViewById(R.id.enable_date_checkbox);
        enableBatteryCheckbox = (CheckBox)findViewById(R.id.enable_battery_checkbox);
        enableMissedCallCheckbox = (CheckBox)findViewById(R.id.enable_missed_call_checkbox);
        enableSmsCheckbox = (CheckBox)findViewById(R.id.enable_sms_checkbox);

        // The checkboxes start from the loaded values; the toggle methods keep them in step with
        // the fields afterwards.
        enableDateCheckbox.setChecked(dateOn);
        enableBatteryCheckbox.setChecked(batteryOn);
        enableMissedCallCheckbox.setChecked(missedCallOn);
        enableSmsCheckbox.setChecked(smsOn);


    }

    /**
     *  Sets the time format preference
     *  (1 for the 24h button, 0 for the AM/PM button)
     *
     * @param TIME_MODE
     */
    void setTimeFormat(int TIME_MODE){


        // Only 0 and 1 are accepted; any other value leaves timeFormatMode as it was. Nothing is
        // stored here.
        if(TIME_MODE == 1){

            timeFormatMode = 1;
        }else if(TIME_MODE == 0){

            timeFormatMode = 0;
        }


    }


    @Override
    public void onClick(View v) {

        switch (v.getId()){


            case R.id.enable_battery_btn:

                toggleBattery();

                break;

            case R.id.enable_date_btn:

                // enables/disables date display on home screen
                toggleDate();

                break;

            case R.id.enable_missed_call_btn:

                toggleMissedCall();

                break;



            case R.id.enable_sms_btn:

                toggleSms();

                break;

        /*
        * Save changes and exit
        * */
           case R.id.date_done_btn:

               // put preferences into prefs file
               prefsEditor.putBoolean(batteryKey, batteryOn);
               prefsEditor.putBoolean(dateOnKey, dateOn);
               prefsEditor.putBoolean(missedCallKey, missedCallOn);
               prefsEditor.putBoolean(smsKey, smsOn);

               prefsEditor.putInt(timeFormatKey, timeFormatMode);
               // commit writes synchronously, so all five values are stored before onBackPressed
               // finishes the screen.
               prefsEditor.commit(); // Commit the edits!

               Log.e("TimeFormat",String.valueOf(timeFormatMode));
               onBackPressed();

               break;

            // Date format set button
            case R.id.set_date_format_btn:

                // The dialog receives the shared typeface; this activity does not read any result
                // back from it.
                showDateFormatDialog();
                break;


            // The AM/PM card passes mode 0 and the 24h card below passes 1; neither choice is
            // stored until the done card is tapped.
            case R.id.time_am_pm_btn:

                setTimeFormat(0); // sets time format
                break;

            case R.id.time_24h_btn:

                setTimeFormat(1); // sets time format
                break;

        }
    }

    /**
     * Enables/disables date display on home screen
     */
    void toggleDate(){
        // Field and checkbox are flipped together so they stay in step; the new value is stored
        // only when done is tapped.
        dateOn = !dateOn;
        enableDateCheckbox.setChecked(dateOn);
    }

    /**
     * Enables/disables battery status display on home screen
     */
    void toggleBattery(){
        batteryOn = !batteryOn;
        enableBatteryCheckbox.setChecked(batteryOn);

    }

    /**
     * Enables/disables missed call display on home screen
     */
    void toggleMissedCall(){
        missedCallOn = !missedCallOn;
        enableMissedCallCheckbox.setChecked(missedCallOn);

    }

    /**
     * Enables/disables sms display on home screen
     */
    void toggleSms(){
        smsOn = !smsOn;
        enableSmsCheckbox.setChecked(smsOn);

    }

    /**
     * Show date format dialog
     * where user can set any date format
     */
    void showDateFormatDialog(){

        DateFormatDialog dialog = new DateFormatDialog(this, typeface);
        dialog.show();

    }

    @Override
    public void onBackPressed() {
        // Finishes without writing, so any pending toggles or time format change are dropped.
        finish();
    }

    @Override
    protected void onUserLeaveHint() {
        super.onUserLeaveHint();
        // Clears the shared locked flag when the user leaves by Home or a similar action; onResume
        // sets it again.
        LockState.getInstance().setLocked(false);
    }
    @Override
    protected void onResume() {
        super.onResume();
        LockState.getInstance().setLocked(true);
    }
}
