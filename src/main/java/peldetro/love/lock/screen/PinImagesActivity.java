/*
 * Lets the user attach a picture to each of the ten digit buttons of the PIN pad layout chosen in
 * preferences. Tapping a digit stores its slot in pendingPinIndex and shows a picker. The picture
 * comes from the gallery (after a runtime storage permission check) or the camera and returns
 * through onActivityResult into a CropImageView. The asynchronous crop result is then scaled,
 * written as a PNG, flagged in shared preferences and handed to PinImageManager. Before the camera
 * opens or the crop is taken, a loaded interstitial may be shown, and the action is deferred
 * through a pending action code until the ad closes.
 */
package peldetro.love.lock.screen;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.StrictMode;
import android.provider.MediaStore;
import android.provider.Settings;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.CardView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

import unnamed.AdConfig;
import unnamed.BaseActivity;
import unnamed.CameraUtils;
import unnamed.LockState;
import unnamed.PinImageManager;
import unnamed.ResetImagesDialog;

@SuppressLint("WrongConstant")
public class PinImagesActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Holds exactly one permission, and onRequestPermissionsResult compares grantResults.length
     * against this length, so a result is acted on only when it carries exactly one entry.
     */
    private static String[] storagePermissions = {Manifest
            .permission.READ_EXTERNAL_STORAGE};
    /**
     * Static, so the chosen slot survives a new instance in the same process; it is also saved to
     * and restored from the state bundle. -1 means no slot is chosen. It stays set from
     * selectPinSlot, through the camera or gallery round trip and the crop, until hideImagePicker
     * clears it.
     */
    private static int pendingPinIndex = -1;
    private InterstitialAd googleInterstitial;
    CardView resetImagesButton;
    CardView imageCropDoneButton;
    CardView rotateLeftButton;
    CardView rotateRightButton;
    CardView showPinTextButton;
    CardView setPinImagesDoneButton;
    CardView galleryImageButton;
    CardView cameraImageButton;
    TextView showPinText;
    TextView clickOnPinText;
    LinearLayout pinHolder;
    CardView imagePickerHolder;
    /**
     * Last crop result, already scaled to 250 by 250; savePinImage writes it, and onBackPressed
     * drops it before finishing.
     */
    Bitmap croppedImage;
    RelativeLayout cropHolder;
    CropImageView cropImageView;
    ImageView[] pinButtons;
    TextView[] pinTexts;
    private com.facebook.ads.InterstitialAd facebookInterstitial;
    boolean pinTextVisible;
    /**
     * Index into pinLayouts read from preferences, defaulting to 0 when unset; it must lie between
     * 0 and 5, or the layout lookup in onCreate throws.
     */
    int lockType;
    int[] pinLayouts;
    String[] pins;
    /**
     * Absolute path of the file the camera app was told to write to; openCamera sets it and the
     * camera branch of onActivityResult reads it back, which is why it is kept in the saved state.
     */
    String cameraImagePath;
    Typeface font;
    LayoutInflater inflater;
    SharedPreferences.Editor preferencesEditor;
    static SharedPreferences preferences;
    StartAppAd startAppAd;
    /**
     * Code 2 means open the camera and code 3 means take the crop once the Google interstitial
     * closes; facebookPendingAction uses the same codes for the Facebook ad.
     */
    private int googlePendingAction;
    private int facebookPendingAction;

    private void loadAd() {

        // Called once from onCreate and again each time the Google ad closes, so a fresh ad is
        // ready for the next camera or crop action.
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice("SEE_YOUR_LOGCAT_TO_GET_YOUR_DEVICE_ID")
                .build();

        googleInterstitial.loadAd(adRequest);

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pin_images);
        // When the activity is recreated, for example after the process was killed while the
        // camera app was in front, these two values let onActivityResult find the photo and
        // savePinImage find the slot.
        if (savedInstanceState != null) {
            cameraImagePath = savedInstanceState.getString("cameraImagePath");
            pendingPinIndex = savedInstanceState.getInt("pendingPinIndex", -1);
        }


        font = Typeface.createFromAsset(getAssets(), getString(R.string.font_name));


        StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());

        showPinText = (TextView) this.findViewById(R.id.show_pin_text_text);
        showPinText.setTypeface(font);

        setPinImagesDoneButton = (CardView) this.findViewById(R.id.set_pin_images_done_btn);
        setPinImagesDoneButton.setOnClickListener(this);

        showPinTextButton = (CardView) this.findViewById(R.id.show_pin_text_btn);
        showPinTextButton.setOnClickListener(this);

        resetImagesButton = (CardView) this.findViewById(R.id.reset_images_btn);
        resetImagesButton.setOnClickListener(this);

        clickOnPinText = (TextView) this.findViewById(R.id.click_on_pin_text);
        clickOnPinText.setTypeface(font);

        pinHolder = (LinearLayout) this.findViewById(R.id.pin_holder);

        imagePickerHolder = (CardView) this.findViewById(R.id.image_picker_holder);
        // The picker starts hidden and only appears after a digit is tapped; tapping the holder
        // itself hides it again through onClick.
        imagePickerHolder.setVisibility(View.GONE);
        imagePickerHolder.setOnClickListener(this);

        galleryImageButton = (CardView) this.findViewById(R.id.gallery_image_btn);
        galleryImageButton.setOnClickListener(this);

        cameraImageButton = (CardView) this.findViewById(R.id.camera_image_btn);
        cameraImageButton.setOnClickListener(this);

        cropHolder = (RelativeLayout) this.findViewById(R.id.crop_holder_layout);
        cropHolder.setVisibility(View.GONE);

        imageCropDoneButton = (CardView) this.findViewById(R.id.image_crop_done_btn);
        imageCropDoneButton.setOnClickListener(this);

        rotateLeftButton = (CardView) this.findViewById(R.id.rotate_left_btn);
        rotateLeftButton.setOnClickListener(this);

        rotateRightButton = (CardView) this.findViewById(R.id.rotate_right_btn);
        rotateRightButton.setOnClickListener(this);

        cropImageView = (CropImageView) this.findViewById(R.id.crop_image_view);
        cropImageView.setOnGetCroppedImageCompleteListener(new CropCompleteListener());

        // The file is named after the package, and the static field means every instance shares
        // the same object.
        preferences = getSharedPreferences(String.valueOf(getPackageName()), MODE_PRIVATE);
        preferencesEditor = preferences.edit();

        lockType = preferences.getInt((getString(R.string.LOCK_TYPE_PREF_KEY)), 0);

        inflater = (LayoutInflater) this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        pinLayouts = new int[6];
        pinLayouts[0] = R.layout.pin_layout_1;
        pinLayouts[1] = R.layout.pin_layout_2;
        pinLayouts[2] = R.layout.pin_layout_3;
        pinLayouts[3] = R.layout.pin_layout_4;
        pinLayouts[4] = R.layout.pin_layout_5;
        pinLayouts[5] = R.layout.pin_layout_6;

        // The holder is cleared before the layout for lockType is inflated and added, so exactly
        // one pad is shown.
        pinHolder.removeAllViews();

        pinHolder.addView(inflater.inflate(pinLayouts[lockType], null));

        pinButtons = new ImageView[10];

        // These lookups search the activity's view tree, so they only succeed because the pad
        // layout was added to pinHolder just above. All six layouts must define these ten ids, or
        // the loop below throws on a null button.
        pinButtons[0] = (ImageView) this.findViewById(R.id.pin_btn_0);
        pinButtons[1] = (ImageView) this.findViewById(R.id.pin_btn_1);
        pinButtons[2] = (ImageView) this.findViewById(R.id.pin_btn_2);
        pinButtons[3] = (ImageView) this.findViewById(R.id.pin_btn_3);
        pinButtons[4] = (ImageView) this.findViewById(R.id.pin_btn_4);
        pinButtons[5] = (ImageView) this.findViewById(R.id.pin_btn_5);
        pinButtons[6] = (ImageView) this.findViewById(R.id.pin_btn_6);
        pinButtons[7] = (ImageView) this.findViewById(R.id.pin_btn_7);
        pinButtons[8] = (ImageView) this.findViewById(R.id.pin_btn_8);
        pinButtons[9] = (ImageView) this.findViewById(R.id.pin_btn_9);

        for (ImageView btn : pinButtons) {
            btn.setOnClickListener(this);
        }

        pinTexts = new TextView[10];

        pinTexts[0] = (TextView) this.findViewById(R.id.pin_txt_0);
        pinTexts[1] = (TextView) this.findViewById(R.id.pin_txt_1);
        pinTexts[2] = (TextView) this.findViewById(R.id.pin_txt_2);
        pinTexts[3] = (TextView) this.findViewById(R.id.pin_txt_3);
        pinTexts[4] = (TextView) this.findViewById(R.id.pin_txt_4);
        pinTexts[5] = (TextView) this.findViewById(R.id.pin_txt_5);
        pinTexts[6] = (TextView) this.findViewById(R.id.pin_txt_6);
        pinTexts[7] = (TextView) this.findViewById(R.id.pin_txt_7);
        pinTexts[8] = (TextView) this.findViewById(R.id.pin_txt_8);
        pinTexts[9] = (TextView) this.findViewById(R.id.pin_txt_9);

        pinTextVisible = false;

        Typeface pinTextFont = Typeface.createFromAsset(getAssets(),
                getString(R.string.pin_numbers_font));

        // Digit labels start hidden and pinTextVisible starts false to match; togglePinText keeps
        // the two in step.
        for (TextView txt : pinTexts) {
            txt.setTypeface(pinTextFont);
            txt.setVisibility(View.INVISIBLE);
        }

        pins = new String[10];

        pins[0] = "";
        pins[1] = "";
        pins[2] = "";
        pins[3] = "";
        pins[4] = "";
        pins[5] = "";
        pins[6] = "";
        pins[7] = "";
        pins[8] = "";
        pins[9] = "";

        // Needs pinButtons filled first, since it sets an image on each of the ten buttons.
        refreshPinImages();

        // reklame

        startAppAd = new StartAppAd(this);
        // Created whether or not ads are enabled, so the null checks in onClick pass. With ads off
        // it is never loaded, and onClick takes its direct branch.
        facebookInterstitial = new com.facebook.ads.InterstitialAd(this, AdConfig.facebookPlacementId);

        if (AdConfig.adsEnabled){
            facebookInterstitial.loadAd();

            try {
                facebookInterstitial.setAdListener(new InterstitialAdListener() {

                    @Override
                    public void onAdLoaded(com.facebook.ads.Ad ad) {

                    }

                    @Override
                    public void onAdClicked(com.facebook.ads.Ad ad) {

                    }

                    @Override
                    public void onLoggingImpression(com.facebook.ads.Ad ad) {

                    }

                    @Override
                    public void onInterstitialDisplayed(com.facebook.ads.Ad ad) {

                    }

                    @Override
                    public void onInterstitialDismissed(com.facebook.ads.Ad ad) {
                        // Runs the action that onClick deferred when it showed this ad. Code 2
                        // opens the camera; code 3 takes the crop and hides the crop view. Another
                        // ad is then requested for the next time.
                        if (facebookPendingAction == 2) {
                            try {
                                openCamera();
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        } else if (facebookPendingAction == 3) {
                            cropImageView.getCroppedImageAsync();
                            cropHolder.setVisibility(View.GONE);
                        }

                        facebookInterstitial.loadAd();

                    }

                    @Override
                    public void onError(com.facebook.ads.Ad ad, com.facebook.ads.AdError error) {

                    }
                });
            } catch (Exception e) {

            }
        }

        googleInterstitial = new InterstitialAd(this);

        if (AdConfig.adsEnabled){
            try {
                googleInterstitial.setAdUnitId(AdConfig.interstitialAdUnitId);

                googleInterstitial.setAdListener(new AdListener() {
                    @Override
                    public void onAdClosed() {
                        // Mirrors the Facebook dismiss handler using googlePendingAction, then
                        // loadAd requests the next Google ad.
                        if (googlePendingAction == 2) {
                            try {
                                openCamera();
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        } else if (googlePendingAction == 3) {
                            cropImageView.getCroppedImageAsync();
                            cropHolder.setVisibility(View.GONE);
                        }

                        loadAd();
                    }

                    @Override
                    public void onAdLoaded() {

                    }
                });

                // First Google ad request; later ones come from onAdClosed.
                loadAd();

            } catch (Exception e) {

            }
        }


    }

    /**
     * Deliberately stores no superclass state. The camera path and the pending slot are kept,
     * since the camera may outlive this process.
     */
    @SuppressLint("MissingSuperCall")
    @Override
    protected void onSaveInstanceState(Bundle savedInstanceState) {
        savedInstanceState.putString("cameraImagePath", cameraImagePath);
        savedInstanceState.putInt("pendingPinIndex", pendingPinIndex);
    }

    @Override
    protected void onUserLeaveHint() {
        super.onUserLeaveHint();
        // onUserLeaveHint fires when the user leaves by choice, such as by pressing Home, and this
        // clears the shared lock flag; onResume sets it again.
        LockState.getInstance().setLocked(false);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each return to the screen sets the flag again and reinitialises PinImageManager with
        // this context.
        LockState.getInstance().setLocked(true);
        PinImageManager.getInstance().init(this);
    }

    /**
     * Flips pinTextVisible and shows or hides all ten digit labels to match. INVISIBLE rather than
     * GONE keeps each label's space, so the pad does not shift.
     */
    private void togglePinText() {
        if (!pinTextVisible) {
            pinTextVisible = true;

            for (TextView txt : pinTexts) {
                txt.setVisibility(View.VISIBLE);
            }
        } else if (pinTextVisible) {
            pinTextVisible = false;

            for (TextView txt : pinTexts) {
                txt.setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * Reinitialises PinImageManager, then copies its image for each index from 0 to 9 onto the
     * matching button, so button i always shows slot i.
     */
    void refreshPinImages() {
        PinImageManager.getInstance().init(this);

        for (int i = 0; i < pinButtons.length; i++) {
            pinButtons[i].setImageBitmap(PinImageManager.getInstance().getPinImage(i));
        }
    }

    /**
     * Writes croppedImage for slot pinIndex; for example, slot 3 goes to images/pin_image_3.png.
     * It then sets that slot's key from PIN_IMAGES_PREF_KEYS to true, updates PinImageManager and
     * redraws the buttons. pinIndex must be 0 to 9, as set by selectPinSlot. With no cropped image
     * nothing is written, but the picker is still hidden and the slot cleared.
     */
    void savePinImage(int pinIndex) {
        Log.v("GET_PIN_IMAGE", "setStoredImage " + pinIndex);

        if (croppedImage != null) {
            Log.v("GET_PIN_IMAGE", "croppedImage != null");
            // The type argument is the data directory's absolute path, so the folder sits under
            // that subpath of the app-specific external files directory. If getExternalFilesDir
            // returns null, the exception leaves this method and CropCompleteListener shows a
            // toast and finishes.
            File file = new File(getExternalFilesDir(Environment.getDataDirectory()
                    .getAbsolutePath()).getAbsolutePath() + File.separator + "images");

            if (!file.exists()) {
                file.mkdirs();
            }

            FileOutputStream out = null;
            try {
                out = new FileOutputStream(new File(file,
                        "pin_image_" + pinIndex + ".png"));

                // The quality value is ignored for PNG, which is lossless; an existing file for
                // the same slot is overwritten.
                croppedImage.compress(Bitmap.CompressFormat.PNG, 100, out);

                out.flush();
                out.close();

                // Scans the external storage root; the completion listener does nothing.
                MediaScannerConnection.scanFile(this, new String[]{String.valueOf(Environment
                        .getExternalStorageDirectory())}, null, new ScanCompletedListener());

                // The flag is written only after the file has closed without error; commit writes
                // synchronously, so the flag is stored before the method continues.
                preferencesEditor.putBoolean(getResources().getStringArray(R.array
                        .PIN_IMAGES_PREF_KEYS)[pinIndex], true);
                preferencesEditor.commit();
            } catch (Exception e) {
                Log.e("CROP_TEST", e.toString());
            } finally {
                try {
                    if (out != null) out.close();
                } catch (IOException e) {
                    Log.e("CROP_TEST", e.toString());
                }
            }

            // The manager receives the bitmap directly before refreshPinImages redraws all ten
            // buttons.
            PinImageManager.getInstance().setPinImage(pinIndex, croppedImage);

            refreshPinImages();
        }

        // Runs whether or not there was a cropped image; it resets pendingPinIndex to -1 and
        // closes the picker.
        hideImagePicker();
    }

    void hideImagePicker() {
        pendingPinIndex = -1;
        imagePickerHolder.setVisibility(View.GONE);
    }

    /**
     * Remembers the tapped slot until the crop is saved or hideImagePicker runs.
     */
    void selectPinSlot(int pin) {
        pendingPinIndex = pin;
        imagePickerHolder.setVisibility(View.VISIBLE);
    }

    void openGallery() {
        Intent galleryIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        galleryIntent.setType("image/*");
        // Request code 1 routes the result to the gallery branch of onActivityResult.
        startActivityForResult(galleryIntent, 1);
    }

    /**
     * Does nothing when CameraUtils reports no camera. The path is stored before launching because
     * the camera app writes to the EXTRA_OUTPUT file, and the result for request code 0 carries no
     * path of its own.
     */
    private void openCamera() throws IOException {
        if (CameraUtils.hasCamera(this)) {
            Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            File cameraPhotoFile = CameraUtils.getCameraPhotoFile(this);
            cameraImagePath = cameraPhotoFile.getAbsolutePath();
            Log.v("CAMERA_TEST", cameraImagePath);
            cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(cameraPhotoFile));
            startActivityForResult(cameraIntent, 0);
        }
    }

    /**
     * Reloads and redraws the pad only if ResetImagesDialog.imagesReset is set when the dialog is
     * dismissed; otherwise the buttons keep their images.
     */
    void showResetDialog() {
        final ResetImagesDialog dialog = new ResetImagesDialog(this, font);
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                if (ResetImagesDialog.imagesReset) {
                    PinImageManager.getInstance().loadPinImages();
                    refreshPinImages();
                }
            }
        });

        dialog.show();
    }

    @Override
    public void onClick(View v) {
        String startAppAdTag = "";

        switch (v.getId()) {
            case R.id.set_pin_images_done_btn:
                onBackPressed();
                break;

            case R.id.show_pin_text_btn:
                togglePinText();
                break;

            case R.id.reset_images_btn:
                showResetDialog();
                break;

            case R.id.image_picker_holder:
                hideImagePicker();
                break;

            case R.id.rotate_left_btn:
                cropImageView.rotateImage(-90);
                break;

            case R.id.rotate_right_btn:
                cropImageView.rotateImage(90);
                break;

            // Tries the Google ad first, then Facebook. If either is loaded, the crop waits for
            // that ad's close handler through code 3. Otherwise the crop starts at once, and
            // getCroppedImageAsync later delivers its result to CropCompleteListener.
            case R.id.image_crop_done_btn:
                if (googleInterstitial.isLoaded()
                        && googleInterstitial != null) {
                    googlePendingAction = 3;
                    googleInterstitial.show();

                } else
                    if (facebookInterstitial != null && facebookInterstitial.isAdLoaded()) {
                        facebookPendingAction = 3;
                        facebookInterstitial.show();

                } else {
                    cropImageView.getCroppedImageAsync();
                    cropHolder.setVisibility(View.GONE);

                    if (AdConfig.startAppAdTag != startAppAdTag) {
                        StartAppAd.showAd(this);
                    }
                }
                break;

            // Uses the opposite order, Facebook first and then Google, with code 2; with neither
            // loaded, the camera opens straight away.
            case R.id.camera_image_btn:
                if (facebookInterstitial != null && facebookInterstitial.isAdLoaded()) {
                    facebookPendingAction = 2;
                    facebookInterstitial.show();

                } else if (googleInterstitial.isLoaded()
                        && googleInterstitial != null) {
                    googlePendingAction = 2;
                    googleInterstitial.show();

                } else {
                    try {
                        openCamera();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }

                    if (AdConfig.startAppAdTag != startAppAdTag) {
                        StartAppAd.showAd(this);
                    }
                }
                break;

            // The storage permission check runs before the gallery opens.
            case R.id.gallery_image_btn:
                pickFromGallery();
                break;

            // Each digit button selects its own slot, from 0 to 9.
            case R.id.pin_btn_0:
                selectPinSlot(0);
                break;

            case R.id.pin_btn_1:
                selectPinSlot(1);
                break;

            case R.id.pin_btn_2:
                selectPinSlot(2);
                break;

            case R.id.pin_btn_3:
                selectPinSlot(3);
                break;

            case R.id.pin_btn_4:
                selectPinSlot(4);
                break;

            case R.id.pin_btn_5:
                selectPinSlot(5);
                break;

            case R.id.pin_btn_6:
                selectPinSlot(6);
                break;

            case R.id.pin_btn_7:
                selectPinSlot(7);
                break;

            case R.id.pin_btn_8:
                selectPinSlot(8);
                break;

            case R.id.pin_btn_9:
                selectPinSlot(9);
                break;

            default:
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // Back closes the innermost open layer first: the picker, then the crop view (dropping its
        // bitmap), and only then the screen. Closing the picker here does not reset
        // pendingPinIndex.
        if (imagePickerHolder.getVisibility() == View.VISIBLE) {
            imagePickerHolder.setVisibility(View.GONE);
        } else if (cropHolder.getVisibility() == View.VISIBLE) {
            cropHolder.setVisibility(View.GONE);
            cropImageView.setImageBitmap(null);
        } else {
            croppedImage = null;
            System.gc();
            finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.v("CROP_TEST", "onActivityResult");
        // Cancelled or failed results are ignored, leaving the picker as it was.
        if (resultCode == RESULT_OK) {
            Log.v("CROP_TEST", "result OK");
            switch (requestCode) {
                case 0:
                    Log.v("CROP_TEST", "result from camera");
                    // Broadcasts a media scan request for the new photo file before it is decoded.
                    Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                    File f = new File(cameraImagePath);
                    Log.v("CROP_TEST", "chosenImagePath = " + cameraImagePath);
                    Uri contentUri = Uri.fromFile(f);
                    mediaScanIntent.setData(contentUri);
                    this.sendBroadcast(mediaScanIntent);

                    try {
                        // The 400 by 400 size, source flag 0 and the saved camera path all go to
                        // CameraUtils.loadScaledRotated.
                        int imageSize = 400;
                        int uriSource = 0;
                        Bitmap pickedImage = CameraUtils.loadScaledRotated(contentUri,
                                imageSize, imageSize, uriSource, cameraImagePath, this);

                        Log.v("BITMAP_DECODE_TEST", pickedImage.getWidth() + "x"
                                + pickedImage.getHeight());

                        // The picker is hidden directly rather than through hideImagePicker, so
                        // pendingPinIndex keeps the slot until the crop is saved.
                        imagePickerHolder.setVisibility(View.GONE);
                        cropHolder.setVisibility(View.VISIBLE);
                        cropImageView.setImageBitmap(pickedImage);
                    } catch (IOException e) {
                        Toast.makeText(getApplicationContext(), getString(R.string.toast_text), Toast
                                .LENGTH_LONG).show();
                    }

                    break;

                case 1:
                    Log.v("CROP_TEST", "result from gallery");
                    try {
                        int imageSize = 400;
                        int uriSource = 1;
                        // For the gallery, the picked image's URI comes from the returned intent,
                        // and the source flag is 1.
                        Bitmap pickedImage = CameraUtils.loadScaledRotated(data.getData(),
                                imageSize, imageSize, uriSource, cameraImagePath, this);

                        imagePickerHolder.setVisibility(View.GONE);
                        cropHolder.setVisibility(View.VISIBLE);
                        cropImageView.setImageBitmap(pickedImage);

                    } catch (FileNotFoundException e) {
                        e.printStackTrace();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    break;

                default:
                    break;
            }
        }

    }

    /**
     * From Android 6 the read permission is checked at runtime. If granted, the gallery opens; if
     * a rationale is needed, a dialog whose OK button re-requests the permission appears;
     * otherwise the system prompt is shown with request code 0. Earlier versions grant the
     * permission at install and open the gallery directly.
     */
    void pickFromGallery() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission
                    .READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                openGallery();
            } else {
                if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission
                        .READ_EXTERNAL_STORAGE)) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(this);
                    builder.setTitle(getString(R.string.permission_have_to_grant));
                    builder.setPositiveButton(getString(R.string.ok), new RequestPermissionListener());
                    builder.create().show();
                } else {
                    ActivityCompat.requestPermissions(this, storagePermissions, 0);
                }
            }
        } else {
            openGallery();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[]
            grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // A single denial with no rationale to show means the user chose not to be asked again, so
        // the dialog offers the app settings page instead. A grant opens the gallery. Other
        // results, such as an empty array from a cancelled prompt or a denial that still allows a
        // rationale, do nothing.
        if (requestCode == 0) {
            if (grantResults.length == storagePermissions.length && grantResults[0] == PackageManager
                    .PERMISSION_DENIED) {
                if (!ActivityCompat.shouldShowRequestPermissionRationale(this, permissions[0])) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(this);
                    builder.setTitle(getString(R.string.permission_have_to_grant));
                    builder.setNegativeButton(getString(R.string.settings), new OpenSettingsListener());
                    builder.setPositiveButton(getString(R.string.ok), new CancelDialogListener());
                    builder.create().show();
                }
            } else if (grantResults.length == storagePermissions.length && grantResults[0] ==
                    PackageManager.PERMISSION_GRANTED) {
                openGallery();
            }
        }
    }

    /**
     * OK button of the dialog shown after a permanent denial; it only dismisses the dialog.
     */
    class CancelDialogListener implements DialogInterface.OnClickListener {

        @Override
        public void onClick(DialogInterface dialog, int which) {
            dialog.cancel();
        }

    }

    /**
     * OK button of the rationale dialog; it re-requests the permission with code 0, so
     * onRequestPermissionsResult handles the answer.
     */
    class RequestPermissionListener implements DialogInterface.OnClickListener {

        @Override
        public void onClick(DialogInterface dialogInterface, int i) {
            ActivityCompat.requestPermissions(PinImagesActivity.this, storagePermissions, 0);
        }

    }

    class OpenSettingsListener implements DialogInterface.OnClickListener {

        @Override
        public void onClick(DialogInterface dialogInterface, int i) {
            // Opens this app's details page in system settings, where the permission can be
            // granted by hand. The flags start the page in its own task and keep it out of the
            // history stack and out of recents.
            Intent intent = new Intent();
            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            intent.addCategory(Intent.CATEGORY_DEFAULT);
            intent.setData(Uri.parse("package:" + getPackageName()));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
            intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
            startActivity(intent);
        }

    }

    /**
     * Receives the result of getCroppedImageAsync and saves it to the slot held in
     * pendingPinIndex.
     */
    class CropCompleteListener implements CropImageView.OnGetCroppedImageCompleteListener {

        @Override
        public void onGetCroppedImageComplete(CropImageView view, Bitmap bitmap, Exception error) {
            // A failed crop delivers no bitmap, and the slot keeps its image.
            if (bitmap == null) {
                Toast.makeText(PinImagesActivity.this, "Something went wrong!", Toast
                        .LENGTH_SHORT).show();
                return;
            }
            // Every crop is resized to 250 by 250 pixels without filtering before it is saved.
            croppedImage = Bitmap.createScaledBitmap(bitmap, 250, 250, false);

            try {
                // An exception from savePinImage shows the toast and closes the screen.
                savePinImage(pendingPinIndex);
            } catch (Exception e) {
                Toast.makeText(PinImagesActivity.this, "Something went wrong!", Toast
                        .LENGTH_SHORT).show();
                finish();
            }


        }

    }

    /**
     * Empty callback passed to scanFile in savePinImage.
     */
    class ScanCompletedListener implements MediaScannerConnection.OnScanCompletedListener {

        @Override
        public void onScanCompleted(String path, Uri uri) {

        }

    }

}
