package peldetro.love.lock.screen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.BatteryManager;
import android.os.Looper;
import android.provider.CallLog;
import android.provider.Telephony;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowToast;

import peldetro.love.lock.screen.services.LockScreenService;

@RunWith(RobolectricTestRunner.class)
public class LockScreenTest extends AppTest {

    PhoneProvider callLog, sms;

    @Before
    public void setUp() {
        prefs.edit().putInt(app.getPackageName(), 1).putString(app.getString(R.string.PIN_PREF_KEY), "2580").commit();
        callLog = Robolectric.setupContentProvider(PhoneProvider.class, CallLog.AUTHORITY);
        sms = Robolectric.setupContentProvider(PhoneProvider.class, "sms");
    }

    /** Starts the service as MainActivity does, turns the screen off and shows what it started. */
    LockActivity lockAfterScreenOff() {
        ServiceController<LockScreenService> service = Robolectric.buildService(LockScreenService.class,
                new Intent(app, LockScreenService.class)).create().startCommand(0, 1);
        app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
        shadowOf(Looper.getMainLooper()).idle();
        Intent started = shadowOf(app).getNextStartedActivity();
        service.destroy();
        return Robolectric.buildActivity(LockActivity.class, started).setup().get();
    }

    String text(LockActivity lock, int id) {
        TextView line = lock.lockScreenView.rootView.findViewById(id);
        return line.getVisibility() == View.VISIBLE ? line.getText().toString() : null;
    }

    void press(LockActivity lock, int... ids) {
        for (int id : ids) {
            lock.lockScreenView.rootView.findViewById(id).performClick();
        }
    }

    @Test
    public void screenOffShowsTheLockOnlyWhileTheServiceRunsAndTheLockIsOn() {
        ServiceController<LockScreenService> service = Robolectric.buildService(LockScreenService.class,
                new Intent(app, LockScreenService.class)).create().startCommand(0, 1);
        app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
        shadowOf(Looper.getMainLooper()).idle();
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(LockActivity.class.getName(), started.getComponent().getClassName());
        assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);

        prefs.edit().putInt(app.getPackageName(), 0).commit();
        app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(app).getNextStartedActivity());

        prefs.edit().putInt(app.getPackageName(), 1).commit();
        service.destroy();
        app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void lockShowsTheSavedSettings() throws Exception {
        File backgroundFile = new File(app.getFilesDir(), "bg.png");
        Bitmap background = Bitmap.createBitmap(72, 128, Bitmap.Config.ARGB_8888);
        background.eraseColor(Color.BLUE);
        try (FileOutputStream out = new FileOutputStream(backgroundFile)) {
            background.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        prefs.edit().putString(app.getString(R.string.BG_IMAGE_PREF_KEY), backgroundFile.getAbsolutePath())
                .putInt(app.getString(R.string.TIME_FORMAT_PREF_KEY), 0)
                .putInt(app.getString(R.string.DATE_FORMAT_PREF_KEY), 4)
                .putInt(app.getString(R.string.LOCK_TYPE_PREF_KEY), 2).commit();
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        addCall(CallLog.Calls.MISSED_TYPE, 1);
        addCall(CallLog.Calls.MISSED_TYPE, 1);
        addCall(CallLog.Calls.MISSED_TYPE, 0);
        addCall(CallLog.Calls.INCOMING_TYPE, 1);
        addSms(0);
        addSms(1);
        app.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_LEVEL, 21).putExtra(BatteryManager.EXTRA_SCALE, 50));

        LockActivity lock = lockAfterScreenOff();
        shadowOf(Looper.getMainLooper()).idle();

        int overlay = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
                | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN | WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
        assertEquals(overlay, ((WindowManager.LayoutParams) lock.lockScreenView.rootView.getLayoutParams()).flags & overlay);
        ImageView backgroundImage = lock.lockScreenView.rootView.findViewById(R.id.lock_bg_image);
        assertEquals(Color.BLUE, ((BitmapDrawable) backgroundImage.getDrawable()).getBitmap().getPixel(5, 5));
        assertTrue(text(lock, R.id.lock_time).matches("\\d\\d:\\d\\d \\S+"));
        assertEquals(new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date()), text(lock, R.id.lock_date));
        assertEquals("Battery 42%", text(lock, R.id.lock_battery));
        assertEquals("Missed calls: 2", text(lock, R.id.lock_missed_calls));
        assertEquals("Unread SMS: 1", text(lock, R.id.lock_sms));

        // Lock type 2 is pin_layout_3, with the diamond of mask5 on its keys: the corner is clear.
        ImageView key = lock.lockScreenView.rootView.findViewById(R.id.pin_btn_5);
        Bitmap keyImage = ((BitmapDrawable) key.getDrawable()).getBitmap();
        assertEquals(0, Color.alpha(keyImage.getPixel(2, 2)));
        assertEquals(255, Color.alpha(keyImage.getPixel(keyImage.getWidth() / 2, keyImage.getHeight() / 2)));
        View keypad = ((android.view.ViewGroup) lock.lockScreenView.rootView.findViewById(R.id.lock_pin_holder)).getChildAt(0);
        assertEquals(5, ((android.view.ViewGroup) ((android.view.ViewGroup) keypad).getChildAt(0)).getChildCount());
    }

    @Test
    public void settingsThatAreOffHideTheirLines() {
        prefs.edit().putBoolean(app.getString(R.string.DATE_ON_PREF_KEY), false)
                .putBoolean(app.getString(R.string.BATTERY_ON_PREF_KEY), false)
                .putBoolean(app.getString(R.string.SMS_ON_PREF_KEY), false).commit();
        addCall(CallLog.Calls.MISSED_TYPE, 1);
        app.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra(BatteryManager.EXTRA_LEVEL, 50));

        LockActivity lock = lockAfterScreenOff();
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(text(lock, R.id.lock_time).matches("\\d\\d:\\d\\d"));
        assertNull(text(lock, R.id.lock_date));
        assertNull(text(lock, R.id.lock_battery));
        // Missed calls are on, but READ_PHONE_STATE is not granted.
        assertNull(text(lock, R.id.lock_missed_calls));
        assertNull(text(lock, R.id.lock_sms));
        ImageView backgroundImage = lock.lockScreenView.rootView.findViewById(R.id.lock_bg_image);
        assertEquals(R.drawable.lock_bg, shadowOf(backgroundImage.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void theSavedPinUnlocksAndAWrongOneIsCleared() {
        LockActivity lock = lockAfterScreenOff();

        press(lock, R.id.pin_btn_2, R.id.pin_btn_5, R.id.pin_btn_8, R.id.pin_btn_1);
        assertEquals("\u2022\u2022\u2022\u2022", text(lock, R.id.lock_entered_pin));
        press(lock, R.id.unlock_button);
        assertFalse(lock.isFinishing());
        assertEquals("", text(lock, R.id.lock_entered_pin));
        assertEquals("Wrong PIN", ShadowToast.getTextOfLatestToast());

        press(lock, R.id.pin_btn_2, R.id.pin_btn_5, R.id.pin_btn_8, R.id.pin_btn_0, R.id.unlock_button);
        assertTrue(lock.isFinishing());
    }

    void addCall(int type, int isNew) {
        ContentValues call = new ContentValues();
        call.put(CallLog.Calls.TYPE, type);
        call.put(CallLog.Calls.NEW, isNew);
        callLog.insert(CallLog.Calls.CONTENT_URI, call);
    }

    void addSms(int read) {
        ContentValues message = new ContentValues();
        message.put(Telephony.Sms.READ, read);
        sms.insert(Telephony.Sms.Inbox.CONTENT_URI, message);
    }
}
