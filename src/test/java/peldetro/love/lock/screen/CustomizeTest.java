package peldetro.love.lock.screen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.CheckBox;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import unnamed.DateFormatDialog;
import unnamed.PinImageManager;

@RunWith(RobolectricTestRunner.class)
public class CustomizeTest extends AppTest {

    static CustomizeActivity openCustomize() {
        click(startMain(), R.id.customize_btn);
        return next(CustomizeActivity.class);
    }

    static RecyclerView.ViewHolder item(RecyclerView list, int position) {
        list.measure(0, 0);
        list.layout(0, 0, 720, 1280);
        return list.findViewHolderForAdapterPosition(position);
    }

    @Test
    public void theHubOpensEachSettingsScreenAndDoneClosesIt() {
        CustomizeActivity customize = openCustomize();
        click(customize, R.id.set_lock_type_btn);
        next(LockTypeSetActivity.class);
        click(customize, R.id.set_pin_image_btn);
        next(PinImagesActivity.class);
        click(customize, R.id.set_bg_btn);
        next(BackgroundActivity.class);
        click(customize, R.id.set_lock_screen_details_btn);
        next(DateTimeFormatActivity.class);
        click(customize, R.id.customize_done_btn);
        assertTrue(customize.isFinishing());
    }

    @Test
    public void lockTypeDoneSavesTheTappedTypeAndMasksTheKeysBackDoesNot() {
        prefs.edit().putInt(app.getString(R.string.LOCK_TYPE_PREF_KEY), 3).commit();
        CustomizeActivity customize = openCustomize();
        click(customize, R.id.set_lock_type_btn);
        LockTypeSetActivity lockType = next(LockTypeSetActivity.class);
        RecyclerView grid = lockType.findViewById(R.id.bg_recycler_view);
        assertEquals(6, grid.getAdapter().getItemCount());
        assertEquals(2, ((GridLayoutManager) grid.getLayoutManager()).getSpanSizeLookup().getSpanSize(0));
        assertEquals(1, ((GridLayoutManager) grid.getLayoutManager()).getSpanSizeLookup().getSpanSize(1));
        assertTrue(item(grid, 3).itemView.isSelected());

        item(grid, 1).itemView.performClick();
        assertTrue(item(grid, 1).itemView.isSelected());
        assertFalse(item(grid, 3).itemView.isSelected());
        assertEquals("Lock type 2", ((TextView) item(grid, 1).itemView.findViewById(R.id.choice_text)).getText().toString());
        click(lockType, R.id.bg_done_btn);
        assertTrue(lockType.isFinishing());
        assertEquals(1, prefs.getInt(app.getString(R.string.LOCK_TYPE_PREF_KEY), -1));
        // Type 1 is mask2, a rounded square: unlike mask1's circle, it covers the point near a
        // corner.
        Bitmap key = PinImageManager.getInstance().getPinImage(0);
        assertEquals(255, Color.alpha(key.getPixel(key.getWidth() / 8, key.getHeight() / 8)));

        click(customize, R.id.set_lock_type_btn);
        lockType = next(LockTypeSetActivity.class);
        grid = lockType.findViewById(R.id.bg_recycler_view);
        item(grid, 4).itemView.performClick();
        lockType.onBackPressed();
        assertTrue(lockType.isFinishing());
        assertEquals(1, prefs.getInt(app.getString(R.string.LOCK_TYPE_PREF_KEY), -1));
    }

    boolean checked(DateTimeFormatActivity screen, int id) {
        return ((CheckBox) screen.findViewById(id)).isChecked();
    }

    @Test
    public void dateTimeTogglesAreSavedOnlyByDone() {
        CustomizeActivity customize = openCustomize();
        click(customize, R.id.set_lock_screen_details_btn);
        DateTimeFormatActivity screen = next(DateTimeFormatActivity.class);
        click(screen, R.id.enable_date_btn);
        click(screen, R.id.enable_sms_btn);
        click(screen, R.id.time_am_pm_btn);
        assertFalse(checked(screen, R.id.enable_date_checkbox));
        assertFalse(checked(screen, R.id.enable_sms_checkbox));
        screen.onBackPressed();
        for (int key : new int[]{R.string.DATE_ON_PREF_KEY, R.string.SMS_ON_PREF_KEY, R.string.TIME_FORMAT_PREF_KEY}) {
            assertFalse(prefs.contains(app.getString(key)));
        }

        click(customize, R.id.set_lock_screen_details_btn);
        screen = next(DateTimeFormatActivity.class);
        assertTrue(checked(screen, R.id.enable_date_checkbox));
        click(screen, R.id.enable_date_btn);
        click(screen, R.id.enable_battery_btn);
        click(screen, R.id.enable_battery_btn);
        click(screen, R.id.enable_missed_call_btn);
        click(screen, R.id.time_am_pm_btn);
        click(screen, R.id.time_24h_btn);
        click(screen, R.id.time_am_pm_btn);
        click(screen, R.id.date_done_btn);
        assertTrue(screen.isFinishing());
        assertFalse(prefs.getBoolean(app.getString(R.string.DATE_ON_PREF_KEY), true));
        assertTrue(prefs.getBoolean(app.getString(R.string.BATTERY_ON_PREF_KEY), false));
        assertFalse(prefs.getBoolean(app.getString(R.string.MISSED_CALL_ON_PREF_KEY), true));
        assertTrue(prefs.getBoolean(app.getString(R.string.SMS_ON_PREF_KEY), false));
        assertEquals(0, prefs.getInt(app.getString(R.string.TIME_FORMAT_PREF_KEY), -1));
    }

    @Test
    public void dateFormatDialogShowsTodayInEachFormatAndSavesTheTappedOne() {
        prefs.edit().putInt(app.getString(R.string.DATE_FORMAT_PREF_KEY), 2).commit();
        CustomizeActivity customize = openCustomize();
        click(customize, R.id.set_lock_screen_details_btn);
        DateTimeFormatActivity screen = next(DateTimeFormatActivity.class);
        click(screen, R.id.set_date_format_btn);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof DateFormatDialog);
        RecyclerView list = dialog.findViewById(R.id.date_format_recycler);
        String[] formats = app.getResources().getStringArray(R.array.date_formats);
        assertEquals(formats.length, list.getAdapter().getItemCount());
        TextView fifth = item(list, 4).itemView.findViewById(R.id.choice_text);
        assertEquals(new SimpleDateFormat(formats[4], Locale.getDefault()).format(new Date()), fifth.getText().toString());
        assertTrue(item(list, 2).itemView.isSelected());

        item(list, 4).itemView.performClick();
        assertTrue(item(list, 4).itemView.isSelected());
        assertFalse(item(list, 2).itemView.isSelected());
        dialog.findViewById(R.id.date_format_done_btn).performClick();
        idle();
        assertFalse(dialog.isShowing());
        assertEquals(4, prefs.getInt(app.getString(R.string.DATE_FORMAT_PREF_KEY), -1));
    }
}
