/*
 * Drives the main screen under Robolectric through its lock-enable flow. The flow covers the
 * phone-state permission prompt and its denial path, the auto-start prompt shown for listed
 * manufacturers, the overlay-permission check and the PIN dialog. Each test starts the screen,
 * clicks buttons, and checks results through Robolectric shadows of the app and the activity.
 * Permissions and the overlay setting are set on shadows before the step that reads them. lockOn
 * is the shared check that the checkbox and both stored lock values agree.
 */
package peldetro.love.lock.screen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.provider.Settings;
import android.text.method.PasswordTransformationMethod;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowToast;

import peldetro.love.lock.screen.ads.Ads_FirstActivity;
import peldetro.love.lock.screen.services.LockScreenService;
import peldetro.love.lock.screen.services.OverlayPermissionIntentService;
import unnamed.AdConfig;
import unnamed.PasswordDialog;
import unnamed.UniversalDialog;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest extends AppTest {

    /**
     * Fills both fields of the most recently shown dialog and presses its OK button, so it only
     * works while a password dialog is the latest dialog. The two strings are given separately so
     * tests can enter short or mismatched pairs.
     */
    static void enterPin(String first, String second) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.password_edit_1)).setText(first);
        ((EditText) dialog.findViewById(R.id.password_edit_2)).setText(second);
        dialog.findViewById(R.id.dialog_password_ok_btn).performClick();
        idle();
    }

    /**
     * Takes the lock state from the checkbox and asserts that the stored state matches it in two
     * forms: an int under the package-name key (1 on, 0 off) and a boolean under lock_on_key. The
     * defaults are -1 and the opposite of the checkbox, so a missing key fails the check instead
     * of passing by default.
     */
    boolean lockOn(MainActivity main) {
        boolean checked = ((CheckBox) main.findViewById(R.id.enable_lockscreen_checkbox)).isChecked();
        assertEquals(checked ? 1 : 0, prefs.getInt(app.getPackageName(), -1));
        assertEquals(checked, prefs.getBoolean(app.getString(R.string.lock_on_key), !checked));
        return checked;
    }

    /**
     * Grants both things the enable flow checks before the PIN dialog, so tests that call this
     * skip the permission and overlay prompts.
     */
    void grantPhoneStateAndOverlay() {
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        ShadowSettings.setCanDrawOverlays(true);
    }

    @Test
    public void startOpensTheMainScreenAndBackReturnsToTheFirst() {
        MainActivity main = startMain();
        // Back must finish the main screen and also start the first ads activity, not just return
        // to it.
        main.onBackPressed();
        assertTrue(main.isFinishing());
        assertEquals(Ads_FirstActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void enableAsksForThePhonePermissionAndADenialKeepsTheLockOff() {
        MainActivity main = startMain();
        click(main, R.id.enable_lockscreen_btn);
        AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
        // The explanation dialog comes first; only its positive button leads on to the system
        // permission request.
        assertEquals(app.getString(R.string.permission_have_to), shadowOf(ask).getMessage().toString());
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        ShadowActivity.PermissionsRequest request = shadowOf(main).getLastRequestedPermission();
        assertEquals(Manifest.permission.READ_PHONE_STATE, request.requestedPermissions[0]);

        // The answer is delivered by calling onRequestPermissionsResult with the request's own
        // code and permissions, as the system would after a denial.
        main.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{PackageManager.PERMISSION_DENIED});
        assertFalse(lockOn(main));
        AlertDialog offer = ShadowAlertDialog.getLatestAlertDialog();
        // A second, different dialog then offers the app settings; its negative button opens the
        // details page whose data is "package:" plus this package name.
        assertTrue(offer != ask && offer.isShowing());
        offer.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        Intent settings = shadowOf(app).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        assertEquals("package:" + app.getPackageName(), settings.getDataString());
    }

    @Test
    public void aGrantedPhonePermissionContinuesTheEnableFlow() {
        // Overlays are allowed in advance, so once the phone permission is granted nothing stands
        // between it and the PIN dialog.
        ShadowSettings.setCanDrawOverlays(true);
        MainActivity main = startMain();
        click(main, R.id.enable_lockscreen_btn);
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        ShadowActivity.PermissionsRequest request = shadowOf(main).getLastRequestedPermission();

        // The permission is granted on the shadow as well as reported as granted, so a later
        // permission check by the screen also sees it.
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        main.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});
        idle();
        assertTrue(ShadowDialog.getLatestDialog() instanceof PasswordDialog);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void enableSetsAPinAndTurnsTheLockOnThenOff() {
        grantPhoneStateAndOverlay();
        MainActivity main = startMain();
        assertFalse(((CheckBox) main.findViewById(R.id.enable_lockscreen_checkbox)).isChecked());
        // Services started during startup are cleared so that the next started service is the one
        // caused by the enable click.
        shadowOf(app).clearStartedServices();

        click(main, R.id.enable_lockscreen_btn);
        enterPin("1234", "1234");
        assertTrue(lockOn(main));
        assertEquals(LockScreenService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());

        // With the lock on, the same button turns it off without a dialog, stops the service and
        // sends a broadcast whose action is the package name.
        click(main, R.id.enable_lockscreen_btn);
        assertFalse(lockOn(main));
        assertEquals(LockScreenService.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
        Intent sent = shadowOf(app).getBroadcastIntents().get(shadowOf(app).getBroadcastIntents().size() - 1);
        assertEquals(app.getPackageName(), sent.getAction());

        // Turning it on again reuses the stored PIN: the lock comes on and the latest dialog, the
        // earlier PIN dialog, is not showing, so no new one opened.
        click(main, R.id.enable_lockscreen_btn);
        assertTrue(lockOn(main));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void setPinNeedsTheLockOnAndTwoMatchingFourDigitEntries() {
        grantPhoneStateAndOverlay();
        // A stored PIN lets the enable click skip the PIN dialog and is preloaded into the set-PIN
        // dialog's first field.
        prefs.edit().putString(app.getString(R.string.PIN_PREF_KEY), "1111").commit();
        MainActivity main = startMain();
        click(main, R.id.set_password_btn);
        // Set PIN only works while the lock is on; otherwise a toast asks to enable it first.
        assertEquals("Enable lock screen first", ShadowToast.getTextOfLatestToast());

        click(main, R.id.enable_lockscreen_btn);
        assertTrue(lockOn(main));
        click(main, R.id.set_password_btn);
        Dialog dialog = ShadowDialog.getLatestDialog();
        EditText first = dialog.findViewById(R.id.password_edit_1);
        assertEquals("1111", first.getText().toString());

        ImageView eye = dialog.findViewById(R.id.password_visibility_btn);
        // The eye toggles masking: the first click drops the transformation and swaps the icon to
        // btn_no_see, the second restores password masking and eye_view.
        eye.performClick();
        assertNull(first.getTransformationMethod());
        assertEquals(R.drawable.btn_no_see, shadowOf(eye.getDrawable()).getCreatedFromResId());
        eye.performClick();
        assertTrue(first.getTransformationMethod() instanceof PasswordTransformationMethod);
        assertEquals(R.drawable.eye_view, shadowOf(eye.getDrawable()).getCreatedFromResId());

        // Three digits are rejected with the four-digit toast, then "1234" against "1243" with the
        // no-match toast; each time the dialog stays open and the stored PIN stays "1111".
        enterPin("123", "123");
        assertEquals(app.getString(R.string.enter_4_digit_pass), ShadowToast.getTextOfLatestToast());
        enterPin("1234", "1243");
        assertEquals(app.getString(R.string.pass_no_match), ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());
        assertEquals("1111", prefs.getString(app.getString(R.string.PIN_PREF_KEY), ""));

        // Only a matching four-digit pair saves, closes the dialog, updates the static pinCode and
        // leaves the lock on.
        enterPin("4321", "4321");
        assertFalse(dialog.isShowing());
        assertEquals("4321", prefs.getString(app.getString(R.string.PIN_PREF_KEY), ""));
        assertEquals("4321", MainActivity.pinCode);
        assertTrue(lockOn(main));
    }

    @Test
    public void autoStartAskOnListedMakers() {
        // A maker from the list brings up the auto-start dialog on the enable click; overlays are
        // not allowed here, so the overlay step is reached afterwards.
        ShadowBuild.setManufacturer("Xiaomi");
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        MainActivity main = startMain();

        click(main, R.id.enable_lockscreen_btn);
        Dialog ask = ShadowDialog.getLatestDialog();
        assertTrue(ask instanceof UniversalDialog);
        assertEquals(app.getString(R.string.auto_start_message), ((TextView) ask.findViewById(R.id.txtDialogUniversalMessage)).getText().toString());
        ask.findViewById(R.id.btnDialogUniversalYes).performClick();
        // Yes opens the maker's auto-start screen for a result.
        Intent autoStart = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals("com.miui.securitycenter", autoStart.getComponent().getPackageName());

        // Back from the maker's screen, the flow goes on to the overlay check.
        shadowOf(main).receiveResult(autoStart, Activity.RESULT_OK, null);
        // When that screen returns, the flow goes on and, as overlays are still denied, asks for
        // the overlay settings screen for a result.
        assertEquals("android.settings.action.MANAGE_OVERLAY_PERMISSION", shadowOf(main).getNextStartedActivityForResult().intent.getAction());

        click(main, R.id.enable_lockscreen_btn);
        ask = ShadowDialog.getLatestDialog();
        // Ticking the box writes DONT_SHOW_AUTO_DIALOG to MY_PREF at once, before either button is
        // pressed.
        ask.findViewById(R.id.cbxDontShowAgain).performClick();
        assertTrue(app.getSharedPreferences("MY_PREF", Context.MODE_PRIVATE).getBoolean("DONT_SHOW_AUTO_DIALOG", false));
        // No closes the dialog and still carries on to the overlay request.
        ask.findViewById(R.id.btnDialogUniversalNo).performClick();
        idle();
        assertFalse(ask.isShowing());
        assertEquals("android.settings.action.MANAGE_OVERLAY_PERMISSION", shadowOf(main).getNextStartedActivityForResult().intent.getAction());

        // With overlays now allowed, the click goes straight to the PIN dialog.
        ShadowSettings.setCanDrawOverlays(true);
        click(main, R.id.enable_lockscreen_btn);
        assertTrue(ShadowDialog.getLatestDialog() instanceof PasswordDialog);
    }

    @Test
    public void whereTheMakersAutoStartScreenIsMissingYesGoesOnToThePin() {
        ShadowBuild.setManufacturer("Huawei");
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        ShadowSettings.setCanDrawOverlays(true);
        // checkActivities makes starting an intent with no matching activity fail, so the maker's
        // auto-start screen cannot be found; Yes must still carry on to the PIN dialog.
        shadowOf(app).checkActivities(true);
        MainActivity main = startMain();
        click(main, R.id.enable_lockscreen_btn);
        ShadowDialog.getLatestDialog().findViewById(R.id.btnDialogUniversalYes).performClick();
        idle();
        assertTrue(ShadowDialog.getLatestDialog() instanceof PasswordDialog);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void adsSwitchedOffInTheSettingsStayOff() {
        // adsEnabled is static, so finally restores it for the other tests; the check is that
        // startup leaves a switched-off value off.
        AdConfig.adsEnabled = false;
        try {
            startMain();
            assertFalse(AdConfig.adsEnabled);
        } finally {
            AdConfig.adsEnabled = true;
        }
    }

    @Test
    public void withoutOverlayPermissionTheHelperServiceBringsTheMainScreenBack() {
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        MainActivity main = startMain();
        shadowOf(app).clearStartedServices();
        // Overlays are allowed when the enable click checks them and taken away before the PIN is
        // confirmed, so the check after the PIN finds them missing.
        ShadowSettings.setCanDrawOverlays(true);
        click(main, R.id.enable_lockscreen_btn);
        ShadowSettings.setCanDrawOverlays(false);
        enterPin("1234", "1234");

        // Then the helper service starts, the overlay settings screen opens, and the lock stays
        // off.
        Intent helper = shadowOf(app).getNextStartedService();
        assertEquals(OverlayPermissionIntentService.class.getName(), helper.getComponent().getClassName());
        assertEquals("android.settings.action.MANAGE_OVERLAY_PERMISSION", shadowOf(app).getNextStartedActivity().getAction());
        assertFalse(lockOn(main));
    }
}
