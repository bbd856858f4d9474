/*
 * Exercises the two picture screens reached from the customize hub: per-key PIN images and the
 * lock screen background. Each test picture comes from writePicture as a JPEG split into red and
 * blue halves, so after a rotate and crop the tests can tell orientation from where red lands.
 * near compares colours loosely because JPEG and scaling shift them. The camera tests turn on the
 * camera feature and register PhoneProvider for the media authority before opening a screen. Two
 * of them save state and rebuild the activity before the camera result arrives, to check that the
 * pending work survives.
 */
package peldetro.love.lock.screen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.provider.Settings;
import android.view.View;
import android.widget.ImageView;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import unnamed.CameraUtils;

@RunWith(RobolectricTestRunner.class)
public class PicturesTest extends AppTest {

    /** A JPEG as a camera or gallery gives it: red in its first half, blue in its second. */
    static void writePicture(File file, int width, int height) throws Exception {
        // Blue fills the whole picture, then red covers the left half of a landscape or square
        // picture and the top half of a portrait one: for 200 by 100 red is the left 100 by 100,
        // for 100 by 200 the top 100 by 100.
        Bitmap picture = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        picture.eraseColor(Color.BLUE);
        Bitmap red = Bitmap.createBitmap(width >= height ? width / 2 : width, width >= height ? height : height / 2, Bitmap.Config.ARGB_8888);
        red.eraseColor(Color.RED);
        new Canvas(picture).drawBitmap(red, 0, 0, null);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // Quality 100 keeps colours close, but JPEG stays lossy, which is why the checks use
            // near.
            picture.compress(Bitmap.CompressFormat.JPEG, 100, out);
        }
    }

    /**
     * Samples the view's bitmap at a fraction of its size: (0.5, 0.2) on a 250 by 250 bitmap reads
     * pixel (125, 50). It assumes the drawable is a BitmapDrawable and fails otherwise.
     */
    static int bitmapPixel(ImageView view, float x, float y) {
        Bitmap bitmap = ((BitmapDrawable) view.getDrawable()).getBitmap();
        return bitmap.getPixel((int) (x * bitmap.getWidth()), (int) (y * bitmap.getHeight()));
    }

    /**
     * Each colour channel must be within 39 of the expected one; alpha is not compared.
     */
    static boolean near(int color, int expected) {
        return Math.abs(Color.red(color) - Color.red(expected)) < 40 && Math.abs(Color.blue(color) - Color.blue(expected)) < 40
                && Math.abs(Color.green(color) - Color.green(expected)) < 40;
    }

    /**
     * Only VISIBLE counts; INVISIBLE and GONE both give false.
     */
    static boolean shows(Activity activity, int id) {
        return activity.findViewById(id).getVisibility() == View.VISIBLE;
    }

    /** Opens a screen from the customize hub on a phone with a camera and a media provider. */
    static <T extends Activity> T openWithCamera(int button, Class<T> screen) {
        // Both the camera feature and the provider are in place before the hub button is clicked,
        // so they exist when the screen is created.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA, true);
        Robolectric.setupContentProvider(PhoneProvider.class, MediaStore.AUTHORITY);
        click(CustomizeTest.openCustomize(), button);
        return next(screen);
    }

    @Test
    public void aGalleryPictureIsTurnedCroppedSavedAndShownOnItsKeyUntilReset() throws Exception {
        CustomizeActivity customize = CustomizeTest.openCustomize();
        click(customize, R.id.set_pin_image_btn);
        PinImagesActivity pins = next(PinImagesActivity.class);
        ImageView key3 = pins.findViewById(R.id.pin_btn_3);
        // Before any picture, key 3 shows a default image whose centre is near rgb(57, 73, 171)
        // and whose corner is transparent.
        assertTrue(near(bitmapPixel(key3, 0.5f, 0.5f), Color.rgb(57, 73, 171)));
        assertEquals(0, Color.alpha(bitmapPixel(key3, 0.02f, 0.02f)));

        click(pins, R.id.show_pin_text_btn);
        assertTrue(shows(pins, R.id.pin_txt_0));
        click(pins, R.id.show_pin_text_btn);
        assertEquals(View.INVISIBLE, pins.findViewById(R.id.pin_txt_0).getVisibility());

        // Tapping a key opens the picture picker for that key.
        click(pins, R.id.pin_btn_3);
        assertTrue(shows(pins, R.id.image_picker_holder));
        click(pins, R.id.gallery_image_btn);
        // Choosing the gallery first asks for storage permission; a denial leads to the settings
        // offer, whose negative button opens the app details page.
        ShadowActivity.PermissionsRequest request = shadowOf(pins).getLastRequestedPermission();
        assertEquals(Manifest.permission.READ_EXTERNAL_STORAGE, request.requestedPermissions[0]);
        pins.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{PackageManager.PERMISSION_DENIED});
        AlertDialog offer = ShadowAlertDialog.getLatestAlertDialog();
        offer.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(app).getNextStartedActivity().getAction());

        // The same request is then answered as granted, with the permission also granted on the
        // shadow, and the gallery pick intent follows.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        pins.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});
        Intent pick = shadowOf(pins).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        File picked = new File(app.getCacheDir(), "picked.jpg");
        writePicture(picked, 200, 100);
        // The pick result carries a file URI of a 200 by 100 landscape picture; the picker closes
        // and the crop view opens.
        shadowOf(pins).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        assertFalse(shows(pins, R.id.image_picker_holder));
        assertTrue(shows(pins, R.id.crop_holder_layout));

        // Turned right, the red left half comes on top.
        click(pins, R.id.rotate_right_btn);
        // Done saves key 3's picture as a 250 by 250 PNG under images in the app's external files
        // folder and hides the crop view.
        click(pins, R.id.image_crop_done_btn);
        assertFalse(shows(pins, R.id.crop_holder_layout));
        File saved = new File(app.getExternalFilesDir(android.os.Environment.getDataDirectory().getAbsolutePath()), "images/pin_image_3.png");
        Bitmap savedPicture = BitmapFactory.decodeFile(saved.getAbsolutePath());
        assertEquals(250, savedPicture.getWidth());
        assertEquals(250, savedPicture.getHeight());
        // After the right turn the red left half is on top: red near row 20, blue near row 230, on
        // the saved file and on the key alike.
        assertTrue(near(savedPicture.getPixel(125, 20), Color.RED));
        assertTrue(near(savedPicture.getPixel(125, 230), Color.BLUE));
        // The flag for key 3 is the entry at index 3 of PIN_IMAGES_PREF_KEYS.
        String flag3 = app.getResources().getStringArray(R.array.PIN_IMAGES_PREF_KEYS)[3];
        assertTrue(prefs.getBoolean(flag3, false));
        assertTrue(near(bitmapPixel(key3, 0.5f, 0.2f), Color.RED));
        assertTrue(near(bitmapPixel(key3, 0.5f, 0.8f), Color.BLUE));
        assertEquals(0, Color.alpha(bitmapPixel(key3, 0.02f, 0.02f)));

        // The reset dialog's negative button keeps the flag; the positive one must leave it stored
        // as false, since the check defaults to true and would fail on a missing key.
        click(pins, R.id.reset_images_btn);
        Dialog reset = ShadowDialog.getLatestDialog();
        reset.findViewById(R.id.reset_images_negative_btn).performClick();
        idle();
        assertTrue(prefs.getBoolean(flag3, false));
        click(pins, R.id.reset_images_btn);
        ShadowDialog.getLatestDialog().findViewById(R.id.reset_images_positive_btn_text_btn).performClick();
        idle();
        assertFalse(prefs.getBoolean(flag3, true));
        // After a reset the key shows the default image again.
        assertTrue(near(bitmapPixel(key3, 0.5f, 0.5f), Color.rgb(57, 73, 171)));
    }

    @Test
    public void backClosesThePickerThenTheCropViewThenTheScreen() throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        CustomizeActivity customize = CustomizeTest.openCustomize();
        click(customize, R.id.set_pin_image_btn);
        PinImagesActivity pins = next(PinImagesActivity.class);
        click(pins, R.id.pin_btn_7);
        click(pins, R.id.gallery_image_btn);
        Intent pick = shadowOf(pins).getNextStartedActivityForResult().intent;
        File picked = new File(app.getCacheDir(), "picked.jpg");
        writePicture(picked, 100, 100);
        shadowOf(pins).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        // Tapping the key again while cropping reopens the picker over the crop view, giving two
        // layers for back to close.
        click(pins, R.id.pin_btn_7);

        // Each back closes only the top layer: the picker first, then the crop view, and only with
        // neither shown does the screen finish.
        pins.onBackPressed();
        assertFalse(shows(pins, R.id.image_picker_holder));
        assertTrue(shows(pins, R.id.crop_holder_layout));
        pins.onBackPressed();
        assertFalse(shows(pins, R.id.crop_holder_layout));
        assertFalse(pins.isFinishing());
        pins.onBackPressed();
        assertTrue(pins.isFinishing());
    }

    @Test
    public void aCameraPictureBecomesTheSavedBackground() throws Exception {
        BackgroundActivity background = openWithCamera(R.id.set_bg_btn, BackgroundActivity.class);
        ImageView current = background.findViewById(R.id.current_bg_image);
        // With no saved background the current image is the lock_bg drawable.
        assertEquals(R.drawable.lock_bg, shadowOf(current.getDrawable()).getCreatedFromResId());

        click(background, R.id.camera_image_btn);
        Intent capture = shadowOf(background).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.getAction());
        assertTrue(capture.hasExtra(MediaStore.EXTRA_OUTPUT));
        // The photo is a 100 by 200 portrait picture, red on top, written to the file CameraUtils
        // gives; the result below carries no data, so the screen must find the photo by that file.
        writePicture(CameraUtils.getCameraPhotoFile(app), 100, 200);
        // The system may end the app while the camera is open; the screen then comes back from
        // its saved state.
        Bundle state = new Bundle();
        // State is saved while the camera is open and a new activity is built from it with the
        // same intent.
        background.onSaveInstanceState(state);
        background = Robolectric.buildActivity(BackgroundActivity.class, background.getIntent()).setup(state).get();
        // The view is looked up again, as the old one belongs to the discarded activity.
        current = background.findViewById(R.id.current_bg_image);
        background.onActivityResult(0, Activity.RESULT_OK, null);
        assertTrue(shows(background, R.id.crop_holder_layout));

        // Turned left, the red top half goes to the left.
        click(background, R.id.rotate_left_btn);
        // Done saves the background as lockscreen_background.png in a folder named after the
        // package under internal files, stores its path under BG_IMAGE_PREF_KEY, and scales it to
        // 720 by 1280.
        click(background, R.id.image_crop_done_btn);
        File saved = new File(app.getFilesDir(), app.getPackageName() + "/lockscreen_background.png");
        assertEquals(saved.getAbsolutePath(), prefs.getString(app.getString(R.string.BG_IMAGE_PREF_KEY), ""));
        Bitmap savedPicture = BitmapFactory.decodeFile(saved.getAbsolutePath());
        assertEquals(720, savedPicture.getWidth());
        assertEquals(1280, savedPicture.getHeight());
        // After the left turn red is on the left: at mid height, x = 100 is red and x = 620 is
        // blue.
        assertTrue(near(savedPicture.getPixel(100, 640), Color.RED));
        assertTrue(near(savedPicture.getPixel(620, 640), Color.BLUE));
        assertTrue(near(bitmapPixel(current, 0.1f, 0.5f), Color.RED));

        // A crop that fails hands no picture: the saved background stays.
        background.new CropCompleteListener()
                .onGetCroppedImageComplete(null, null, new RuntimeException("crop failed"));
        // The failure only shows a toast: neither the shown image nor the saved file changes.
        assertEquals("Something went wrong!", ShadowToast.getTextOfLatestToast());
        assertTrue(near(bitmapPixel(current, 0.1f, 0.5f), Color.RED));
        assertTrue(near(BitmapFactory.decodeFile(saved.getAbsolutePath()).getPixel(100, 640), Color.RED));
    }

    @Test
    public void aCameraPictureReachesItsKeyAfterTheAppWasEndedWhileTheCameraWasOpen() throws Exception {
        PinImagesActivity pins = openWithCamera(R.id.set_pin_image_btn, PinImagesActivity.class);
        click(pins, R.id.pin_btn_5);
        click(pins, R.id.camera_image_btn);
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, shadowOf(pins).getNextStartedActivityForResult().intent.getAction());
        // A square picture, so red fills the left half.
        writePicture(CameraUtils.getCameraPhotoFile(app), 100, 100);

        Bundle state = new Bundle();
        pins.onSaveInstanceState(state);
        // Ending the process also loses the class's static state.
        Field pending = PinImagesActivity.class.getDeclaredField("pendingPinIndex");
        pending.setAccessible(true);
        pending.setInt(null, -1);
        pins = Robolectric.buildActivity(PinImagesActivity.class, pins.getIntent()).setup(state).get();
        pins.onActivityResult(0, Activity.RESULT_OK, null);
        assertTrue(shows(pins, R.id.crop_holder_layout));
        click(pins, R.id.image_crop_done_btn);
        // Done does not finish the screen; key 5's flag is set and the key shows red at a quarter
        // of its width, the picture's left half.
        assertFalse(pins.isFinishing());
        assertTrue(prefs.getBoolean(app.getResources().getStringArray(R.array.PIN_IMAGES_PREF_KEYS)[5], false));
        assertTrue(near(bitmapPixel((ImageView) pins.findViewById(R.id.pin_btn_5), 0.25f, 0.5f), Color.RED));
    }
}
