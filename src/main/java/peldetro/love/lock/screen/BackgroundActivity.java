/*
 * Lets the user pick a lock-screen background from the gallery or the camera, rotate and crop it,
 * then stores it as a 720x1280 PNG in app-private storage and records its path in shared
 * preferences. A click on camera or crop-done may first show a Facebook or Google interstitial;
 * the chosen action is stored in pendingFacebookAction or pendingGoogleAction and run by that ad's
 * close callback, or at once when no ad is loaded. The camera or gallery result arrives in
 * onActivityResult, which decodes the image and shows the crop panel. getCroppedImageAsync then
 * hands the crop to CropCompleteListener, which scales, displays and saves it. The static
 * backgroundBitmap and prefs are shared by every instance, and the gallery path first passes
 * through the runtime storage-permission check.
 */
package peldetro.love.lock.screen;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.StrictMode;
import android.provider.MediaStore;
import android.provider.Settings;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.CardView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.startapp.android.publish.adsCommon.StartAppAd;
import com.theartofdev.edmodo.cropper.CropImageView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import unnamed.AdConfig;
import unnamed.BaseActivity;
import unnamed.CameraUtils;
import unnamed.LockState;
import unnamed.PinImageManager;

@SuppressLint("WrongConstant")
public class BackgroundActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Holds exactly one permission; onRequestPermissionsResult compares grantResults.length
     * against this array's length, so adding entries changes when that check passes.
     */
    private static String[] storagePermissions = new String[]{Manifest.permission.READ_EXTERNAL_STORAGE};
    CardView cameraButton;
    /**
     * Stays null until launchCamera sets it or onCreate restores it; if a camera result arrives
     * while it is null, new File(null) throws and the catch in onActivityResult shows a toast and
     * finishes.
     */
    String cameraImagePath;
    CardView cropDoneButton;
    TextView cropDoneText;
    RelativeLayout cropHolderLayout;
    CropImageView cropImageView;
    /**
     * Set either from the saved file in loadCurrentBackground or from a finished crop;
     * saveBackgroundImage writes whatever it holds and does nothing while it is null.
     */
    public static Bitmap backgroundBitmap;
    CardView galleryButton;
    /**
     * Absolute path of the saved PNG, or empty when preferences name a background but the file is
     * gone.
     */
    String backgroundPath;
    ImageView currentBackgroundImage;
    Typeface font;
    static SharedPreferences prefs;
    SharedPreferences.Editor prefsEditor;
    private InterstitialAd googleInterstitial;
    private com.facebook.ads.InterstitialAd facebookInterstitial;
    // Action to run once the interstitial closes: 2 = launch camera, 3 = finish cropping
    private int pendingGoogleAction, pendingFacebookAction;
    CardView rotateLeftButton;
    CardView rotateRightButton;
    CardView setDoneButton;

    /**
     * Called once at startup and again after every close, so a fresh ad can be ready for the next
     * click.
     */
    private void loadAd() {
        googleInterstitial.loadAd(new AdRequest.Builder().addTestDevice("SEE_YOUR_LOGCAT_TO_GET_YOUR_DEVICE_ID").build());
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_background);
        // Restores the camera output path after the activity is recreated while the camera app was
        // in front.
        if (savedInstanceState != null) {
            this.cameraImagePath = savedInstanceState.getString("cameraImagePath");
        }
        // The field is static, so every instance shares the most recently assigned preferences
        // object.
        prefs = getSharedPreferences(getPackageName(), MODE_PRIVATE);
        this.prefsEditor = prefs.edit();
        // The font asset name comes from a string resource; only the crop-done label uses it.
        this.font = Typeface.createFromAsset(getAssets(), getString(R.string.font_name));
        StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());
        this.galleryButton = (CardView) findViewById(R.id.gallery_image_btn);
        this.cameraButton = (CardView) findViewById(R.id.camera_image_btn);
        this.setDoneButton = (CardView) findViewById(R.id.bg_set_done_btn);
        this.galleryButton.setOnClickListener(this);
        this.cameraButton.setOnClickListener(this);
        this.setDoneButton.setOnClickListener(this);
        this.currentBackgroundImage = (ImageView) findViewById(R.id.current_bg_image);
        // Must run after prefs is assigned and currentBackgroundImage is found, since it reads one
        // and writes the other.
        loadCurrentBackground();
        this.cropHolderLayout = (RelativeLayout) findViewById(R.id.crop_holder_layout);
        // The crop panel stays hidden until an image comes back in onActivityResult, which shows
        // it.
        this.cropHolderLayout.setVisibility(View.GONE);
        this.cropDoneButton = (CardView) findViewById(R.id.image_crop_done_btn);
        this.rotateLeftButton = (CardView) findViewById(R.id.rotate_left_btn);
        this.rotateRightButton = (CardView) findViewById(R.id.rotate_right_btn);
        this.cropDoneButton.setOnClickListener(this);
        this.rotateLeftButton.setOnClickListener(this);
        this.rotateRightButton.setOnClickListener(this);
        this.cropDoneText = (TextView) findViewById(R.id.image_crop_done_text);
        this.cropDoneText.setTypeface(this.font);
        this.cropImageView = (CropImageView) findViewById(R.id.crop_image_view);
        // Receives the result of every getCroppedImageAsync call, whether it comes from a click or
        // from an ad close.
        this.cropImageView.setOnGetCroppedImageCompleteListener(new CropCompleteListener());
        // Created even when ads are disabled, so onClick can query it either way.
        this.facebookInterstitial = new com.facebook.ads.InterstitialAd(this, AdConfig.facebookPlacementId);
        if (AdConfig.adsEnabled) {
            this.facebookInterstitial.loadAd();
            try {
                this.facebookInterstitial.setAdListener(new InterstitialAdListener() {
                    public void onAdLoaded(com.facebook.ads.Ad ad) {
                    }

                    // Runs the action stored before show: 2 launches the camera, 3 starts the crop
                    // and hides the panel. The ad is then reloaded for the next click.
                    public void onInterstitialDismissed(com.facebook.ads.Ad ad) {
                        if (BackgroundActivity.this.pendingFacebookAction == 2) {
                            try {
                                BackgroundActivity.this.launchCamera();
                            } catch (IOException error) {
                                error.printStackTrace();
                            }
                        } else if (BackgroundActivity.this.pendingFacebookAction == 3) {
                            // The crop request is issued before the panel is hidden; the result
                            // arrives later in CropCompleteListener.
                            BackgroundActivity.this.cropImageView.getCroppedImageAsync();
                            BackgroundActivity.this.cropHolderLayout.setVisibility(View.GONE);
                        }
                        BackgroundActivity.this.facebookInterstitial.loadAd();
                    }

                    public void onLoggingImpression(com.facebook.ads.Ad ad) {
                    }

                    public void onInterstitialDisplayed(com.facebook.ads.Ad ad) {
                    }

                    public void onError(com.facebook.ads.Ad ad, com.facebook.ads.AdError error) {
                    }

                    public void onAdClicked(com.facebook.ads.Ad ad) {
                    }
                });
            } catch (Exception error) {
            }
        }
        // Created even when ads are disabled; the listener and the ad unit are only set up when
        // they are enabled.
        this.googleInterstitial = new InterstitialAd(this);
        if (AdConfig.adsEnabled) {
            try {
                this.googleInterstitial.setAdUnitId(AdConfig.startAppId);
                this.googleInterstitial.setAdListener(new AdListener() {
                    public void onAdClosed() {
                        if (BackgroundActivity.this.pendingGoogleAction == 2) {
                            try {
                                BackgroundActivity.this.launchCamera();
                            } catch (IOException error) {
                                error.printStackTrace();
                            }
                        } else if (BackgroundActivity.this.pendingGoogleAction == 3) {
                            BackgroundActivity.this.cropImageView.getCroppedImageAsync();
                            BackgroundActivity.this.cropHolderLayout.setVisibility(View.GONE);
                        }
                        // Reloads through loadAd so the next click can show an interstitial again.
                        BackgroundActivity.this.loadAd();
                    }

                    public void onAdLoaded() {
                    }
                });
                loadAd();
            } catch (Exception error2) {
            }
        }
    }

    /**
     * With no stored preference the bundled drawable is shown and backgroundPath is left
     * untouched. Otherwise the stored value only acts as a flag: the image is always read from the
     * fixed file filesDir/<packageName>/lockscreen_background.png.
     */
    private void loadCurrentBackground() {
        if (prefs.getString(getString(R.string.BG_IMAGE_PREF_KEY), "").equalsIgnoreCase("")) {
            this.currentBackgroundImage.setImageResource(R.drawable.lock_bg);
            return;
        }
        File outputDir = new File(getFilesDir().getAbsolutePath() + File.separator + getPackageName());
        // Creates the folder ahead of saveBackgroundImage, which writes to the same place.
        if (!outputDir.exists()) {
            outputDir.mkdirs();
        }
        File imageFile = new File(outputDir, "lockscreen_background.png");
        if (imageFile.exists()) {
            backgroundBitmap = BitmapFactory.decodeFile(imageFile.getAbsolutePath());
            this.currentBackgroundImage.setImageBitmap(backgroundBitmap);
            this.backgroundPath = imageFile.getAbsolutePath();
            return;
        }
        // A preference without its file leaves the image view as the layout set it.
        this.backgroundPath = "";
    }

    /**
     * Overwrites the single fixed PNG and then stores its absolute path under the background key.
     * If the write throws, the preference is left as it was and a toast is shown.
     */
    private void saveBackgroundImage() {
        if (backgroundBitmap != null) {
            File outputDir = new File(getFilesDir().getAbsolutePath() + File.separator + getPackageName());
            if (!outputDir.exists()) {
                outputDir.mkdirs();
            }
            File imageFile = new File(outputDir, "lockscreen_background.png");
            FileOutputStream fileOutputStream = null;
            try {
                fileOutputStream = new FileOutputStream(imageFile);
                // PNG is lossless, so the quality value of 100 has no effect on the output.
                backgroundBitmap.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream);
                fileOutputStream.flush();
                fileOutputStream.close();
                this.backgroundPath = imageFile.getAbsolutePath();
                MediaScannerConnection.scanFile(this, new String[]{imageFile.toString()}, null, new ScanCompletedListener());
                // commit writes synchronously, so the path is stored before this method returns.
                this.prefsEditor.putString(getString(R.string.BG_IMAGE_PREF_KEY), this.backgroundPath);
                this.prefsEditor.commit();
            } catch (Exception e) {
                Log.e("CROP_TEST", e.toString());
                Toast.makeText(getApplicationContext(), "Something went wrong!", Toast.LENGTH_SHORT).show();
            } finally {
                try {
                    // Closes the stream when an exception skipped the close inside the try block.
                    if (fileOutputStream != null) fileOutputStream.close();
                } catch (IOException e) {
                    Log.e("CROP_TEST", e.toString());
                }
            }
        }
    }

    /**
     * Request code 1 is handled by case 1 of onActivityResult, which reads the picked image from
     * data.getData().
     */
    void pickFromGallery() {
        Intent galleryIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        galleryIntent.setType("image/*");
        startActivityForResult(galleryIntent, 1);
    }

    /**
     * Does nothing on a device without a camera. An IOException while creating the photo file goes
     * to the callers, which only print it.
     */
    private void launchCamera() throws IOException {
        if (CameraUtils.hasCamera(this)) {
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            File photoFile = CameraUtils.getCameraPhotoFile(this);
            // The path is kept in a field because RESULT_OK from the camera carries no image. The
            // picture is read back from this file in onActivityResult request code 0, so it must
            // be set before the intent starts. onSaveInstanceState keeps it.
            this.cameraImagePath = photoFile.getAbsolutePath();
            Log.v("CAMERA_TEST", this.cameraImagePath);
            // The camera writes the full image to photoFile instead of returning a thumbnail.
            intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(photoFile));
            startActivityForResult(intent, 0);
        }
    }

    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The camera may outlive this process, and its photo is read back from this path.
        outState.putString("cameraImagePath", this.cameraImagePath);
    }

    /**
     * Leaving through Home clears the LockState flag, and onResume sets it again when the user
     * returns.
     */
    protected void onUserLeaveHint() {
        super.onUserLeaveHint();
        LockState.getInstance().setLocked(false);
    }

    protected void onResume() {
        super.onResume();
        LockState.getInstance().setLocked(true);
        // Re-initialised on every resume with this activity as its context.
        PinImageManager.getInstance().init(this);
    }

    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bg_set_done_btn:
                // The done button only leaves the screen; the background is saved earlier, when a
                // crop completes.
                onBackPressed();
                return;
            case R.id.camera_image_btn:
                // For the camera button the Facebook interstitial takes priority over Google's.
                // The crop-done case below checks them in the opposite order. If neither is ready,
                // the action runs at once.
                if (this.facebookInterstitial != null && this.facebookInterstitial.isAdLoaded()) {
                    this.pendingFacebookAction = 2;
                    this.facebookInterstitial.show();
                    return;
                } else if (this.googleInterstitial.isLoaded() && this.googleInterstitial != null) {
                    this.pendingGoogleAction = 2;
                    this.googleInterstitial.show();
                    return;
                } else {
                    try {
                        // The camera starts first; a StartApp ad, when a tag is configured, is
                        // shown straight after.
                        launchCamera();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    if (AdConfig.startAppAdTag != "") {
                        StartAppAd.showAd(this);
                        return;
                    }
                    return;
                }
            case R.id.gallery_image_btn:
                openGallery();
                return;
            case R.id.image_crop_done_btn:
                // A loaded Google ad is shown first; otherwise, if no Facebook ad is loaded
                // either, the crop runs right away.
                if (this.googleInterstitial.isLoaded() && this.googleInterstitial != null) {
                    this.pendingGoogleAction = 3;
                    this.googleInterstitial.show();
                    return;
                } else if (this.facebookInterstitial == null || !this.facebookInterstitial.isAdLoaded()) {
                    this.cropImageView.getCroppedImageAsync();
                    this.cropHolderLayout.setVisibility(View.GONE);
                    if (AdConfig.startAppAdTag != "") {
                        StartAppAd.showAd(this);
                        return;
                    }
                    return;
                } else {
                    this.pendingFacebookAction = 3;
                    this.facebookInterstitial.show();
                    return;
                }
            case R.id.rotate_left_btn:
                // Rotation changes the image held by the crop view, so it has to happen before
                // crop-done to affect the saved result.
                this.cropImageView.rotateImage(-90);
                return;
            case R.id.rotate_right_btn:
                this.cropImageView.rotateImage(90);
                return;
            default:
                return;
        }
    }

    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Bitmap bitmap;
        // Cancelled or failed picks leave the current background and crop view untouched.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                // The photo file is announced to the media scanner before it is decoded. Both
                // loads use the same 720 and 1280 values that CropCompleteListener scales to, but
                // the camera passes 0 and the gallery 1 in the fourth argument.
                case 0:
                    try {
                        Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                        File cameraFile = new File(this.cameraImagePath);
                        Log.v("CROP_TEST", "chosenImagePath = " + this.cameraImagePath);
                        Uri scanUri = Uri.fromFile(cameraFile);
                        mediaScanIntent.setData(scanUri);
                        sendBroadcast(mediaScanIntent);
                        // Any failure here, such as a missing or unreadable file, ends in the
                        // catch below, which shows a toast and closes the activity.
                        bitmap = CameraUtils.loadScaledRotated(scanUri, 720, 1280, 0, this.cameraImagePath, this);
                        Log.v("BITMAP_DECODE_TEST", bitmap.getWidth() + "x" + bitmap.getHeight());
                        this.cropHolderLayout.setVisibility(View.VISIBLE);
                        this.cropImageView.setImageBitmap(bitmap);
                        return;
                    } catch (Exception e) {
                        Toast.makeText(getApplicationContext(), "Something went wrong!", Toast.LENGTH_SHORT).show();
                        finish();
                        return;
                    }
                case 1:
                    try {
                        // A null data intent throws at this point and also ends in the
                        // toast-and-finish branch.
                        Uri uri = data.getData();
                        bitmap = CameraUtils.loadScaledRotated(uri, 720, 1280, 1, this.cameraImagePath, this);
                        this.cropHolderLayout.setVisibility(View.VISIBLE);
                        this.cropImageView.setImageBitmap(bitmap);
                        return;
                    } catch (Exception e2) {
                        Toast.makeText(getApplicationContext(), "Something went wrong!", Toast.LENGTH_SHORT).show();
                        finish();
                        return;
                    }
                default:
                    return;
            }
        }
    }

    /**
     * Below API 23 the permission is granted at install time, so the picker opens directly. When
     * the system suggests a rationale, a dialog is shown first and its OK button makes the
     * request. Otherwise the request is made at once. Request code 0 matches the check in
     * onRequestPermissionsResult.
     */
    void openGallery() {
        if (Build.VERSION.SDK_INT < 23) {
            pickFromGallery();
        } else if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            pickFromGallery();
        } else if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.READ_EXTERNAL_STORAGE)) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle(getString(R.string.permission_have_to_grant));
            builder.setPositiveButton(getString(R.string.ok), new PermissionRequestClickListener());
            builder.create().show();
        } else {
            ActivityCompat.requestPermissions(this, storagePermissions, 0);
        }
    }

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 0) {
            // Only one permission is requested, so grantResults[0] is its result. The length check
            // also guards the empty array returned when the request is interrupted.
            if (grantResults.length == storagePermissions.length && grantResults[0] == PackageManager.PERMISSION_DENIED) {
                // A denial with no rationale to show means the system will not prompt again, so
                // the dialog offers a route to the app's settings page instead.
                if (!ActivityCompat.shouldShowRequestPermissionRationale(this, permissions[0])) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(this);
                    builder.setTitle(getString(R.string.permission_have_to_grant));
                    builder.setNegativeButton(getString(R.string.settings), new SettingsClickListener());
                    builder.setPositiveButton(getString(R.string.ok), new CancelClickListener());
                    builder.create().show();
                }
            } else if (grantResults.length == storagePermissions.length && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // A grant continues straight to the picker the user asked for.
                pickFromGallery();
            }
        }
    }

    /**
     * Reached from the done button as well as from the system back key.
     */
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * OK button of the denial dialog; it only dismisses the dialog.
     */
    class CancelClickListener implements DialogInterface.OnClickListener {

        public void onClick(DialogInterface dialog, int which) {
            dialog.cancel();
        }
    }

    /**
     * Passed to scanFile in saveBackgroundImage; nothing depends on the scan finishing.
     */
    class ScanCompletedListener implements MediaScannerConnection.OnScanCompletedListener {

        public void onScanCompleted(String path, Uri uri) {
        }
    }

    class CropCompleteListener implements CropImageView.OnGetCroppedImageCompleteListener {

        /**
         * A failed crop delivers no bitmap: a toast shows and the current background stays.
         */
        public void onGetCroppedImageComplete(CropImageView view, Bitmap bitmap, Exception error) {
            if (bitmap == null) {
                Toast.makeText(BackgroundActivity.this.getApplicationContext(), "Something went wrong!", Toast.LENGTH_SHORT).show();
                return;
            }
            // Scales to exactly 720x1280 without filtering, whatever the crop's shape, so a
            // 500x500 crop is stretched to 720 wide and 1280 high.
            BackgroundActivity.backgroundBitmap = Bitmap.createScaledBitmap(bitmap, 720, 1280, false);
            BackgroundActivity.this.currentBackgroundImage.setImageBitmap(BackgroundActivity.backgroundBitmap);
            // The save runs after the preview update and reads the static field that was just
            // assigned.
            BackgroundActivity.this.saveBackgroundImage();
        }
    }

    /**
     * Makes the same request, with code 0, as the direct path in openGallery.
     */
    class PermissionRequestClickListener implements DialogInterface.OnClickListener {

        public void onClick(DialogInterface dialog, int which) {
            ActivityCompat.requestPermissions(BackgroundActivity.this, BackgroundActivity.storagePermissions, 0);
        }
    }

    /**
     * Opens this package's app-details page in system settings, where the user can grant storage
     * access by hand.
     */
    class SettingsClickListener implements DialogInterface.OnClickListener {

        public void onClick(DialogInterface dialog, int which) {
            Intent intent = new Intent();
            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            intent.addCategory(Intent.CATEGORY_DEFAULT);
            intent.setData(Uri.parse("package:" + BackgroundActivity.this.getPackageName()));
            // Settings opens in its own task and leaves no entry behind when the user returns.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
            intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
            BackgroundActivity.this.startActivity(intent);
        }
    }
}
