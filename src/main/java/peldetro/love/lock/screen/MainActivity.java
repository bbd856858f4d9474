/*
 * Runs the app's home screen. It turns the lock screen on or off, leads the user through the
 * phone-state, overlay and device-maker auto-start permissions, and shows native, banner and
 * interstitial ads from three ad libraries around its buttons. The lock flag lives in shared
 * preferences named after the package, and updateLockState writes it and starts or stops
 * LockScreenService to match the check box. Enabling runs as a chain: phone-state permission, then
 * an optional auto-start dialog, then checkOverlayPermission, then checkPassword, which opens
 * PasswordDialog when no PIN is stored and flips the check box otherwise. Steps that leave for a
 * settings screen come back through onActivityResult by request code. Buttons that show an
 * interstitial first record which action to run when it closes.
 */
package peldetro.love.lock.screen;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.CardView;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.NativeAd;
import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.formats.NativeAppInstallAd;
import com.google.android.gms.ads.formats.NativeAppInstallAdView;
import com.google.android.gms.ads.formats.NativeContentAd;
import com.google.android.gms.ads.formats.NativeContentAdView;
import com.nostra13.universalimageloader.cache.memory.impl.WeakMemoryCache;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.startapp.android.publish.ads.banner.Banner;
import com.startapp.android.publish.ads.nativead.NativeAdDetails;
import com.startapp.android.publish.ads.nativead.NativeAdPreferences;
import com.startapp.android.publish.ads.nativead.StartAppNativeAd;
import com.startapp.android.publish.adsCommon.Ad;
import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.adListeners.AdEventListener;

import java.util.ArrayList;
import java.util.List;

import peldetro.love.lock.screen.ads.Ads_FirstActivity;
import peldetro.love.lock.screen.services.LockScreenService;
import peldetro.love.lock.screen.services.OverlayPermissionIntentService;

import unnamed.AdConfig;
import unnamed.LockState;
import unnamed.ChoiceListener;
import unnamed.PasswordDialog;
import unnamed.UniversalDialog;
import unnamed.BaseActivity;

/**
 * The activity is its own click, check-change and dialog-choice listener, so UniversalDialog
 * answers arrive in onChoice and every card tap arrives in onClick.
 */
@SuppressLint("WrongConstant")
public class MainActivity extends BaseActivity implements View.OnClickListener, CompoundButton.OnCheckedChangeListener, ChoiceListener {

    /**
     * Holds the one runtime permission this screen asks for; the retry and request listeners pass
     * this array to requestPermissions.
     */
    private static String[] permissions = {Manifest.permission.READ_PHONE_STATE};
    /**
     * Request code 0 is sent with the permission request and matched again in
     * onRequestPermissionsResult.
     */
    private static int permissionRequestCode = 0;
    /**
     * Gates the enable button: while false, a tap shows the permission dialog instead of starting
     * the enable chain.
     */
    private boolean permissionGranted;

    /**
     * Opened in onCreate with the package name as file name; the same name is also used as the key
     * for the 1/0 lock int.
     */
    static SharedPreferences prefs;
    /**
     * Read once in onCreate, and read again when the password dialog closes, so an empty value
     * there means no PIN is stored.
     */
    public static String pinCode;
    /**
     * Public and static; the only assignment here is loadApp setting it to false.
     */
    public static boolean appLoaded;

    Typeface typeface;
    Toast toast;

    SharedPreferences.Editor prefsEditor;

    CheckBox enableLockscreenCheckBox;
    CardView enableLockscreenButton;
    CardView setPasswordButton;
    CardView customizeButton;

    boolean lockOnEnabled;

    /**
     * Replaced each time showPermissionDialog runs, so it only refers to the latest dialog.
     */
    private AlertDialog.Builder dialogBuilder;
    /**
     * Set by showAutoStartDialog and started by onChoice when the user says yes, so the dialog
     * must be built before a choice can arrive.
     */
    Intent autoStartIntent = null;

    private LinearLayout nativeAdLayout;
    private NativeAdDetails nativeAd;
    private ImageView freeAppImage;
    private TextView freeAppTitle;
    /**
     * Built with the activity during field setup, before onCreate runs; loadNativeAd reads its
     * results in the receive callback.
     */
    private StartAppNativeAd startAppNativeAd = new StartAppNativeAd(this);


    //Admob, Startapp, Facebook
    private InterstitialAd interstitialAd;
    private Banner startAppBanner;
    private com.facebook.ads.InterstitialAd facebookInterstitial;

    /**
     * 1 means run the password action after the interstitial closes and 2 means open
     * CustomizeActivity; onClick sets one just before show(), and the default 0 makes a close only
     * reload the next ad.
     */
    private int adAction, facebookAdAction;

    //Image loader
    ImageLoader imageLoader;

    /**
     * Fallback native ad, used only when the other native loader fails; it makes the native layout
     * visible and fills the free-app image and title from the first ad received.
     */
    private void loadNativeAd() {

        AdEventListener listener = new AdEventListener() {
            @Override
            public void onReceiveAd(Ad adObject) {
                nativeAdLayout.setVisibility(View.VISIBLE);
                // Three ads are requested below, but only the first is shown; if the list is
                // empty, nativeAd keeps whatever an earlier load left in it.
                ArrayList<NativeAdDetails> nativeAds = startAppNativeAd.getNativeAds();
                if (nativeAds.size() > 0) {
                    nativeAd = nativeAds.get(0);
                }

                // send impression when displaying the ad views
                if (nativeAd != null) {
                    // The impression is sent before the views are filled, and only when an ad is
                    // held.
                    nativeAd.sendImpression(MainActivity.this);
                    // Views are enabled only here, after an ad exists, and they are skipped if
                    // either was missing from the layout.
                    if (freeAppImage != null && freeAppTitle != null) {
                        freeAppImage.setEnabled(true);
                        freeAppTitle.setEnabled(true);
                        freeAppImage.setImageBitmap(nativeAd.getImageBitmap());
                        freeAppTitle.setText(nativeAd.getTitle());
                    }
                }
            }

            @Override
            public void onFailedToReceiveAd(Ad ad) {

                // Hides the whole native row so no empty free-app slot stays on screen.
                nativeAdLayout.setVisibility(View.GONE);
                if (freeAppTitle != null) {
                }
                Log.e("MyApplication", "Error while loading Ad");
            }
        };

        // Auto bitmap download lets getImageBitmap return a ready image inside onReceiveAd without
        // a separate fetch.
        startAppNativeAd.loadAd(new NativeAdPreferences().setAdsNumber(3).setAutoBitmapDownload(true).
                setPrimaryImageSize(3), listener);
    }

    /**
     * Loads one native ad, of either the app-install or the content kind, into fl_adplaceholder;
     * each kind inflates its own layout and fills it before it is attached.
     */
    private void setupAdLoader() {

        // The fallback row stays hidden unless the fallback loader later gets an ad.
        nativeAdLayout.setVisibility(View.GONE);
        AdLoader.Builder builder = new AdLoader.Builder(this, AdConfig.nativeAdUnitId);
        // OnAppInstallAdLoadedListener implementation.
        builder.forAppInstallAd(new NativeAppInstallAd.OnAppInstallAdLoadedListener() {
            @Override
            public void onAppInstallAdLoaded(NativeAppInstallAd ad) {
                FrameLayout frameLayout =
                        (FrameLayout) findViewById(R.id.fl_adplaceholder);
                NativeAppInstallAdView adView = (NativeAppInstallAdView) getLayoutInflater()
                        .inflate(R.layout.ad_app_install, null);
                populateAppInstallAd(ad, adView);
                // Clears any earlier ad so a second load replaces the view instead of stacking
                // under it.
                frameLayout.removeAllViews();
                frameLayout.addView(adView);
            }
        });

        // OnContentAdLoadedListener implementation.
        builder.forContentAd(new NativeContentAd.OnContentAdLoadedListener() {
            @Override
            public void onContentAdLoaded(NativeContentAd ad) {
                FrameLayout frameLayout =
                        (FrameLayout) findViewById(R.id.fl_adplaceholder);
                NativeContentAdView adView = (NativeContentAdView) getLayoutInflater()
                        .inflate(R.layout.ad_content, null);
                populateContentAd(ad, adView);
                frameLayout.removeAllViews();
                frameLayout.addView(adView);
            }
        });

        // Default video options; they are passed on so that app-install ads can carry video.
        VideoOptions videoOptions = new VideoOptions.Builder()
                .build();

        builder.withNativeAdOptions(new NativeAdOptions.Builder().setVideoOptions(videoOptions).build());

        // Falls back to the StartApp native ad when loading fails
        AdListener adListener = new AdListener() {
            @Override
            public void onAdFailedToLoad(int errorCode) {
                loadNativeAd();
            }
        };
        AdLoader adLoader = builder.withAdListener(adListener).build();
        adLoader.loadAd(new AdRequest.Builder().build());
    }

    /**
     * Fills a content ad view: the asset views are registered first so the getters below return
     * them, and setNativeAd comes last so the SDK sees the filled views.
     */
    private void populateContentAd(NativeContentAd ad, NativeContentAdView adView) {
        adView.setHeadlineView(adView.findViewById(R.id.contentad_headline));
        adView.setImageView(adView.findViewById(R.id.contentad_image));
        adView.setBodyView(adView.findViewById(R.id.contentad_body));
        adView.setCallToActionView(adView.findViewById(R.id.contentad_call_to_action));
        adView.setLogoView(adView.findViewById(R.id.contentad_logo));
        adView.setAdvertiserView(adView.findViewById(R.id.contentad_advertiser));

        ((TextView) adView.getHeadlineView()).setText(ad.getHeadline());
        ((TextView) adView.getBodyView()).setText(ad.getBody());
        ((TextView) adView.getCallToActionView()).setText(ad.getCallToAction());
        ((TextView) adView.getAdvertiserView()).setText(ad.getAdvertiser());

        List<NativeAd.Image> images = ad.getImages();
        // With no images, the image view keeps whatever the layout gave it.
        if (images.size() > 0) {
            ((ImageView) adView.getImageView()).setImageDrawable(images.get(0).getDrawable());
        }

        NativeAd.Image adchoiseIcon = ad.getLogo();
        // INVISIBLE rather than GONE keeps the logo's space, so the layout does not shift when the
        // ad has no logo.
        if (adchoiseIcon == null) {
            adView.getLogoView().setVisibility(View.INVISIBLE);
        } else {
            ((ImageView) adView.getLogoView()).setImageDrawable(adchoiseIcon.getDrawable());
            adView.getLogoView().setVisibility(View.VISIBLE);
        }
        adView.setNativeAd(ad);
    }

    /**
     * Populates a {@link NativeAppInstallAdView} object with data from a given
     * {@link NativeAppInstallAd}.
     *
     * @param nativeAppInstallAd the object containing the ad's assets
     * @param adView             the view to be populated
     */
    private void populateAppInstallAd(NativeAppInstallAd nativeAppInstallAd, NativeAppInstallAdView adView) {
        // The video controller decides below whether the media view or the still image view is
        // used.
        VideoController vc = nativeAppInstallAd.getVideoController();

        vc.setVideoLifecycleCallbacks(new VideoController.VideoLifecycleCallbacks() {
            @Override
            public void onVideoEnd() {
                // Only passes the end event on; nothing else reacts to video end.
                super.onVideoEnd();
            }
        });

        // Set other ad assets.
        adView.setHeadlineView(adView.findViewById(R.id.appinstall_headline));
        adView.setBodyView(adView.findViewById(R.id.appinstall_body));
        adView.setCallToActionView(adView.findViewById(R.id.appinstall_call_to_action));
        adView.setIconView(adView.findViewById(R.id.appinstall_app_icon));
        adView.setPriceView(adView.findViewById(R.id.appinstall_price));
        adView.setStarRatingView(adView.findViewById(R.id.appinstall_stars));
        adView.setStoreView(adView.findViewById(R.id.appinstall_store));

        ((TextView) adView.getHeadlineView()).setText(nativeAppInstallAd.getHeadline());
        ((TextView) adView.getBodyView()).setText(nativeAppInstallAd.getBody());
        ((Button) adView.getCallToActionView()).setText(nativeAppInstallAd.getCallToAction());
        ((ImageView) adView.getIconView()).setImageDrawable(
                nativeAppInstallAd.getIcon().getDrawable());
        // Both views come from the layout; one of them is hidden below depending on video content.
        MediaView mediaView = (MediaView) adView.findViewById(R.id.appinstall_media);
        ImageView mainImageView = (ImageView) adView.findViewById(R.id.appinstall_image);

        // With video, the media view is registered and the image hidden; without it, the image
        // view is registered, the media view hidden and the first image shown if one exists.
        if (vc.hasVideoContent()) {
            adView.setMediaView(mediaView);
            mainImageView.setVisibility(View.GONE);
        } else {
            adView.setImageView(mainImageView);
            mediaView.setVisibility(View.GONE);

            List<NativeAd.Image> images = nativeAppInstallAd.getImages();
            if (images.size() > 0) mainImageView.setImageDrawable(images.get(0).getDrawable());
        }

        // Optional assets are hidden when they are missing.
        if (nativeAppInstallAd.getPrice() == null) {
            // INVISIBLE keeps the space, as with the store and rating views below, so missing
            // assets leave gaps instead of reflowing the card.
            adView.getPriceView().setVisibility(View.INVISIBLE);
        } else {
            adView.getPriceView().setVisibility(View.VISIBLE);
            ((TextView) adView.getPriceView()).setText(nativeAppInstallAd.getPrice());
        }

        if (nativeAppInstallAd.getStore() == null) {
            adView.getStoreView().setVisibility(View.INVISIBLE);
        } else {
            adView.getStoreView().setVisibility(View.VISIBLE);
            ((TextView) adView.getStoreView()).setText(nativeAppInstallAd.getStore());
        }

        // The rating is a Double; floatValue is read only after the null check, so ads without a
        // rating never unbox null.
        if (nativeAppInstallAd.getStarRating() == null) {
            adView.getStarRatingView().setVisibility(View.INVISIBLE);
        } else {
            ((RatingBar) adView.getStarRatingView())
                    .setRating(nativeAppInstallAd.getStarRating().floatValue());
            adView.getStarRatingView().setVisibility(View.VISIBLE);
        }

        // Assign native ad object to the native view.
        adView.setNativeAd(nativeAppInstallAd);
    }

    /**
     * Referenced by the layout as the tap target of the free-app row; it reports a click only when
     * a fallback native ad is held.
     */
    public void freeAppClick(View v) {
        if (nativeAd != null) {
            nativeAd.sendClick(MainActivity.this);
        }
    }

    /**
     * Builds a fresh request for each load; it is called once in onCreate and again after every
     * close so an ad is ready for the next tap.
     */
    private void loadInterstitial() {
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice("SEE_YOUR_LOGCAT_TO_GET_YOUR_DEVICE_ID")
                .build();

        interstitialAd.loadAd(adRequest);
    }

    /**
     * Both branches show the same message, and the OK button of either one asks for the permission
     * again with request code 0.
     */
    private void showPermissionDialog() {
        if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.READ_PHONE_STATE)) {
            dialogBuilder = new AlertDialog.Builder(this);
            dialogBuilder.setMessage(getString(R.string.permission_have_to));
            dialogBuilder.setPositiveButton(getString(R.string.ok), new PermissionRequestListener());
            dialogBuilder.create().show();
        } else {
            dialogBuilder = new AlertDialog.Builder(this);
            dialogBuilder.setMessage(getString(R.string.permission_have_to));
            dialogBuilder.setPositiveButton(getString(R.string.ok), new PermissionRetryListener());
            dialogBuilder.create().show();
        }

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, final @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // On denial the lock is forced off and saved, which also stops the service. If the
        // rationale will not be shown again, the user is offered the app settings screen instead.
        if (requestCode == permissionRequestCode) {
            // Only a one-element result is handled; an empty result, as when the request is
            // interrupted, changes nothing.
            if (grantResults.length == 1 && grantResults[0] == PackageManager.PERMISSION_DENIED) {
                Log.e("TAG", "Check Box Permission Denied");
                permissionGranted = false;
                enableLockscreenCheckBox.setChecked(false);
                // The check box change alone is not saved, since onCheckedChanged only logs, so
                // updateLockState is called to write the off state.
                updateLockState(enableLockscreenCheckBox);

                if (!ActivityCompat.shouldShowRequestPermissionRationale(this, permissions[0])) {
                    //Open app detail settings
                    AlertDialog.Builder builder = new AlertDialog.Builder(this);
                    builder.setTitle(getString(R.string.permission_have_to));
                    builder.setNegativeButton(getString(R.string.settings), new AppSettingsListener());
                    builder.setPositiveButton(getString(R.string.ok), new CancelDialogListener());

                    builder.create().show();
                }

            } else if (grantResults.length == 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                Log.e("TAG", "Check Box Permission Granted");
                permissionGranted = true;
                // Starts the service at once if the saved flag was already on, then carries on
                // with the same enable chain as the enable button.
                loadApp();
                // The flag is read from a separate preferences file, MY_PREF; nothing here writes
                // it, so the auto-start dialog shows whenever the flag is unset and the box is
                // unchecked.
                if (!getSharedPreferences("MY_PREF", MODE_PRIVATE).getBoolean("DONT_SHOW_AUTO_DIALOG", false)) {
                    if (!enableLockscreenCheckBox.isChecked())
                        showAutoStartDialog();
                    else
                        checkOverlayPermission();
                } else
                    checkOverlayPermission();
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Ads, preferences and permission state are set up before initViews, which needs
        // prefsEditor and permissionGranted.
        setContentView(R.layout.activity_main);

        nativeAdLayout = (LinearLayout) findViewById(R.id.ll_native);
        nativeAdLayout.setVisibility(View.GONE);

        freeAppImage = (ImageView) findViewById(R.id.imgFreeApp);
        freeAppTitle = (TextView) findViewById(R.id.txtFreeApp);
        // Hides the fallback row again after starting the loader, as the loader only reports back
        // later.
        if (AdConfig.adsEnabled) {
            setupAdLoader();
            nativeAdLayout.setVisibility(View.GONE);
        }


        if (AdConfig.adsEnabled) {
            startAppBanner = (Banner) findViewById(R.id.startAppBanner);
            startAppBanner.showBanner();
        }

        // The Facebook interstitial is created and loaded whatever the adsEnabled flag says; its
        // listener is attached just after the load call.
        facebookInterstitial = new com.facebook.ads.InterstitialAd(this, AdConfig.facebookInterstitialId);
        facebookInterstitial.loadAd();

        //Facebook ad load
        try {
            facebookInterstitial.setAdListener(new InterstitialAdListener() {
                @Override
                public void onInterstitialDismissed(com.facebook.ads.Ad ad) {
                    // Runs the action onClick deferred for this ad, then loads the next one; for
                    // example, with action 1 and the box unchecked the user gets the enable-first
                    // toast and no dialog.
                    if (facebookAdAction == 1) {
                        if (enableLockscreenCheckBox.isChecked()) {
                            showPasswordDialog();
                        } else {
                            // The previous toast is cancelled first so repeated taps replace the
                            // message rather than queueing several.
                            if (toast != null)
                                toast.cancel();
                            toast = Toast.makeText(MainActivity.this, "Enable lock screen first", Toast.LENGTH_SHORT);
                            toast.show();
                        }
                    } else if (facebookAdAction == 2)
                        startActivity(new Intent(MainActivity.this, CustomizeActivity.class));

                    facebookInterstitial.loadAd();
                }

                @Override
                public void onAdLoaded(com.facebook.ads.Ad ad) {

                }

                @Override
                public void onInterstitialDisplayed(com.facebook.ads.Ad ad) {

                }

                @Override
                public void onAdClicked(com.facebook.ads.Ad ad) {

                }

                @Override
                public void onError(com.facebook.ads.Ad ad, com.facebook.ads.AdError adError) {

                }

                @Override
                public void onLoggingImpression(com.facebook.ads.Ad ad) {

                }
            });
        } catch (Exception e) {
        }

        //Loading interstitial ad
        interstitialAd = new InterstitialAd(this);

        // Without ads enabled the AdMob interstitial has no unit id and is never loaded, so
        // isLoaded stays false and onClick takes the other branches.
        if (AdConfig.adsEnabled) {
            try {
                interstitialAd.setAdUnitId(AdConfig.interstitialAdUnitId);
                interstitialAd.setAdListener(new AdListener() {
                    @Override
                    public void onAdClosed() {
                        // Runs the action the click was waiting for, then loads the next ad.
                        if (adAction == 1) {
                            if (enableLockscreenCheckBox.isChecked()) {
                                showPasswordDialog();
                            } else {
                                if (toast != null)
                                    toast.cancel();
                                toast = Toast.makeText(MainActivity.this, "Enable lock screen first", Toast.LENGTH_SHORT);
                                toast.show();
                            }
                        } else if (adAction == 2)
                            startActivity(new Intent(MainActivity.this, CustomizeActivity.class));

                        loadInterstitial();
                    }

                    @Override
                    public void onAdLoaded() {

                    }
                });

                loadInterstitial();
            } catch (Exception e) {
            }
        }

        prefs = getSharedPreferences(String.valueOf(getPackageName()), Context.MODE_PRIVATE);
        prefsEditor = prefs.edit();

        //lock is on
        lockOnEnabled = prefs.getBoolean(getString(R.string.lock_on_key), false);

        //get the pin code
        pinCode = prefs.getString(getString(R.string.PIN_PREF_KEY), "");

        // The font is given to PasswordDialog each time it opens.
        typeface = Typeface.createFromAsset(getAssets(), getString(R.string.font_name));


        // Below API 23 permissions are granted at install, so the app counts as ready at once.
        if (Build.VERSION.SDK_INT < 23) {
            permissionGranted = true;
            loadApp();
        } else {

            if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
                Log.e("TAG", "PERMISSION ENABLED");
                permissionGranted = true;
                loadApp();
            } else {
                Log.e("TAG", "NO PERMISSION");
                // The app is not loaded here; loading waits for the grant in
                // onRequestPermissionsResult.
                permissionGranted = false;

            }
        }
        initImageLoader();
        initViews();
    }

    /**
     * Sets up the shared ImageLoader singleton once, with in-memory caching, full-color bitmaps
     * and a weak-reference memory cache.
     */
    private void initImageLoader() {
        ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(this)
                .defaultDisplayImageOptions(new DisplayImageOptions.Builder()
                        .cacheInMemory(true).imageScaleType(ImageScaleType.EXACTLY_STRETCHED)
                        .bitmapConfig(Bitmap.Config.ARGB_8888).build())
                .memoryCache(new WeakMemoryCache()).build();
        //Initiate ImageLoader with the config
        imageLoader = ImageLoader.getInstance();
        imageLoader.init(config);
    }

    /**
     * Starts LockScreenService if the saved flag says the lock is on; with the flag off it only
     * resets appLoaded.
     */
    private void loadApp() {
        Log.e("TAG", "Load App is Called");
        appLoaded = false;
        if (lockOnEnabled) {
            Intent intent = new Intent(this, LockScreenService.class);
            startService(intent);
        }
    }


    /**
     * Wires the three cards and the check box, then syncs the box with the saved flag. Without the
     * permission the box is forced off and that off state is saved, which also stops the service.
     */
    private void initViews() {
        Log.e("TAG", "initialize()");

        enableLockscreenButton = (CardView) findViewById(R.id.enable_lockscreen_btn);
        enableLockscreenButton.setOnClickListener(this);

        setPasswordButton = (CardView) findViewById(R.id.set_password_btn);
        setPasswordButton.setOnClickListener(this);

        customizeButton = (CardView) findViewById(R.id.customize_btn);
        customizeButton.setOnClickListener(this);

        enableLockscreenCheckBox = (CheckBox) findViewById(R.id.enable_lockscreen_checkbox);
        enableLockscreenCheckBox.setOnCheckedChangeListener(this);

        if (permissionGranted) {
            enableLockscreenCheckBox.setChecked(lockOnEnabled);
            updateLockState(enableLockscreenCheckBox);
            Log.e("TAG", "App Is Usable");
        } else {
            enableLockscreenCheckBox.setChecked(false);
            updateLockState(enableLockscreenCheckBox);
            Log.e("TAG", "App Is Not Usable");
        }
    }

    /**
     * Opens the PIN dialog and acts when it closes. With no PIN stored the lock flag is saved as
     * off; once a PIN is saved the lock is switched on, but only where overlays are allowed.
     */
    void showPasswordDialog() {
        Log.e("TAG", "Show Dialog Password");

        final PasswordDialog passwordDialog = new PasswordDialog(this, typeface);
        passwordDialog.setCancelable(true);
        passwordDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {

                // Tested first, so a dismissal without any stored PIN always leaves the lock off,
                // whatever passwordSaved says.
                if (pinCode.equals("")) {
                    lockOnEnabled = false;
                    prefsEditor.putBoolean(getString(R.string.lock_on_key), lockOnEnabled);
                    prefsEditor.commit();
                } else if (passwordDialog.passwordSaved) {

                    if (Build.VERSION.SDK_INT < 23) {
                        enableLockscreenCheckBox.setChecked(true);
                        updateLockState(enableLockscreenCheckBox);
                    } else {
                        if (android.provider.Settings.canDrawOverlays(getApplicationContext())) {
                            enableLockscreenCheckBox.setChecked(true);
                            updateLockState(enableLockscreenCheckBox);
                        } else {
                            // The overlay screen is opened without a request code, so
                            // onActivityResult is not called for it and the box stays unchecked
                            // until the user taps enable again.
                            startService(new Intent(MainActivity.this, OverlayPermissionIntentService.class));

                            startActivity(new Intent("android.settings.action.MANAGE_OVERLAY_PERMISSION",
                                    Uri.parse("package:" + getPackageName())));

                        }
                    }

                }
            }
        });
        passwordDialog.show();
    }

    /**
     * Dispatches the three cards. The password card prefers the AdMob interstitial and the
     * customize card prefers the Facebook one; either path runs its action directly when neither
     * ad is loaded.
     */
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.set_password_btn:
                // Records action 1 so the close handler opens the password dialog once the ad is
                // dismissed.
                if (interstitialAd.isLoaded() && interstitialAd != null) {
                    adAction = 1;
                    interstitialAd.show();
                } else if (facebookInterstitial != null && facebookInterstitial.isAdLoaded()) {
                    facebookAdAction = 1;
                    facebookInterstitial.show();
                } else {
                    if (enableLockscreenCheckBox.isChecked()) {
                        showPasswordDialog();
                    } else {
                        if (toast != null)
                            toast.cancel();
                        toast = Toast.makeText(MainActivity.this, "Enable lock screen first", Toast.LENGTH_SHORT);
                        toast.show();
                        // Runs only on the no-interstitial path, after the toast.
                        if (AdConfig.startAppId != "") {
                            StartAppAd.showAd(this);
                        }
                    }
                }
                break;
            case R.id.customize_btn:
                // Customize checks the two networks in the opposite order to the password card.
                if (facebookInterstitial != null && facebookInterstitial.isAdLoaded()) {
                    facebookAdAction = 2;
                    facebookInterstitial.show();
                } else if (interstitialAd.isLoaded() && interstitialAd != null) {
                    adAction = 2;
                    interstitialAd.show();
                } else {
                    startActivity(new Intent(MainActivity.this, CustomizeActivity.class));
                    if (AdConfig.startAppId != "") {
                        StartAppAd.showAd(this);
                    }
                }
                break;
            case R.id.enable_lockscreen_btn:

                // Enabling needs the phone-state permission first; after that the path matches the
                // granted branch of onRequestPermissionsResult.
                if (!permissionGranted) {
                    showPermissionDialog();
                } else if (!getSharedPreferences("MY_PREF", MODE_PRIVATE).getBoolean("DONT_SHOW_AUTO_DIALOG", false)) {
                    if (!enableLockscreenCheckBox.isChecked())
                        showAutoStartDialog();
                    else
                        checkOverlayPermission();
                } else
                    checkOverlayPermission();

                break;
        }

    }

    /**
     * Writes the check box state under two keys and makes the service match it: checked writes 1
     * and starts LockScreenService; unchecked writes 0, stops the service and sends a broadcast
     * whose action is the package name.
     */
    private void updateLockState(CheckBox checkBox) {
        Log.e("TAG", "Change Check Box Value: " + checkBox.isChecked());
        if (checkBox.isChecked()) {
            prefsEditor.putInt(String.valueOf(getPackageName()), 1);
            prefsEditor.commit();
            Intent intent = new Intent(this, LockScreenService.class);

            startService(intent);
        } else {
            prefsEditor.putInt(String.valueOf(getPackageName()), 0);
            prefsEditor.commit();

            Intent intent = new Intent(this, LockScreenService.class);

            stopService(intent);

            // A bare intent with only an action set; receivers registered for the package-name
            // action get the off signal.
            intent = new Intent();
            intent.setAction(getPackageName());
            sendBroadcast(intent);
        }
        // Saved last under the lock key, which onCreate reads to restore the box on the next
        // launch.
        prefsEditor.putBoolean(getString(R.string.lock_on_key), checkBox.isChecked());
        prefsEditor.commit();
    }

    /**
     * End of the enable chain. With no PIN the password dialog opens, and its dismissal decides
     * the lock; with a PIN the box is flipped and saved, so a checked box with PIN set becomes
     * unchecked and the service stops.
     */
    void checkPassword() {

        Log.e("TAG", "Check For Pass");

        if (pinCode.equals("")) {
            showPasswordDialog();
        } else {
            enableLockscreenCheckBox.setChecked(!enableLockscreenCheckBox.isChecked());
            updateLockState(enableLockscreenCheckBox);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Set to true on every resume, and set to false again in onUserLeaveHint when the user
        // leaves with Home.
        LockState.getInstance().setLocked(true);

        // Runtime permissions exist from Marshmallow on
        if (Build.VERSION.SDK_INT >= 23) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
                Log.e("TAG", "NO PERMISSION ON RESUME");
                // Only the box is unchecked here and updateLockState is not called, so the saved
                // lock flag and the running service are left as they were.
                enableLockscreenCheckBox.setChecked(false);
            }
        }

    }


    /**
     * On API 23 and up the overlay permission must be granted before checkPassword runs; otherwise
     * the system screen opens and onActivityResult picks the flow up again.
     */
    public void checkOverlayPermission() {
        if (Build.VERSION.SDK_INT < 23) {
            checkPassword();
        } else {
            if (android.provider.Settings.canDrawOverlays(getApplicationContext())) {
                checkPassword();
            } else {
                startActivityForResult(new Intent("android.settings.action.MANAGE_OVERLAY_PERMISSION",
                        Uri.parse("package:" + getPackageName())), 987456321);
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Exact, case-sensitive match; in both branches this activity finishes.
        if (AdConfig.backToFirstActivity.equals("YES")) {
            startActivity(new Intent(this, Ads_FirstActivity.class));
            finish();
        } else {
            finish();
        }

    }

    /**
     * Only logs, so calling setChecked never saves anything by itself; callers follow it with
     * updateLockState where the state must be kept.
     */
    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        Log.e("TAG", "onCheckChanged Is called: " + b);
    }

    @Override
    protected void onUserLeaveHint() {
        super.onUserLeaveHint();
        LockState.getInstance().setLocked(false);
    }

    /**
     * Picks a maker-specific auto-start settings screen by Build.MANUFACTURER, ignoring case. On
     * other devices, or if building the intent or showing the dialog throws, the flow goes
     * straight to the overlay check.
     */
    private void showAutoStartDialog() {

        String autoStartPackage = "";
        String autoStartActivity = "";

        if (Build.MANUFACTURER.equalsIgnoreCase("Xiaomi")) {
            autoStartPackage = "com.miui.securitycenter";
            autoStartActivity = "com.miui.permcenter.autostart.AutoStartManagementActivity";
        } else if (Build.MANUFACTURER.equalsIgnoreCase("Huawei")) {
            autoStartPackage = "com.huawei.systemmanager";
            autoStartActivity = "com.huawei.systemmanager.optimize.process.ProtectActivity";
        } else if (Build.MANUFACTURER.equalsIgnoreCase("oppo")) {
            autoStartPackage = "com.coloros.safecenter";
            autoStartActivity = "com.coloros.safecenter.permission.startup.StartupAppListActivity";
        } else if (Build.MANUFACTURER.equalsIgnoreCase("vivo")) {
            autoStartPackage = "com.vivo.permissionmanager";
            autoStartActivity = "com.vivo.permissionmanager.activity.BgStartUpManagerActivity";
        } else if (Build.MANUFACTURER.equalsIgnoreCase("Letv")) {
            autoStartPackage = "com.letv.android.letvsafe";
            autoStartActivity = "com.letv.android.letvsafe.AutobootManageActivity";
        }

        // Both names are set together in each branch, so an empty package means no known maker.
        if (!autoStartPackage.equals("") && !autoStartActivity.equals("")) {
            try {
                autoStartIntent = new Intent();
                autoStartIntent.setComponent(new ComponentName(autoStartPackage, autoStartActivity));

                // The activity is passed as the ChoiceListener, so the user's answer comes back
                // through onChoice.
                new UniversalDialog(this, this, getString(R.string.auto_start_message)).show();

            } catch (Throwable e) {
                e.printStackTrace();
                checkOverlayPermission();
            }

        } else
            checkOverlayPermission();

    }

    /**
     * Yes opens the auto-start screen with request code 963258, and onActivityResult resumes the
     * flow; where that screen can't be started, the flow goes on at once. No, or any other id,
     * continues to the overlay check at once.
     */
    @Override
    public void onChoice(int id) {
        if (id == R.id.btnDialogUniversalYes) {
            try {
                startActivityForResult(autoStartIntent, 963258);
                // The hint toast is shown only once the settings screen has started without an
                // exception.
                Toast.makeText(this, "Enable this for " + getString(R.string.app_name), Toast.LENGTH_LONG).show();
            } catch (Exception e) {
                e.printStackTrace();
                checkOverlayPermission();
            }
        } else if (id == R.id.btnDialogUniversalNo) {
            Toast.makeText(this, "Without this, the app might not work properly", Toast.LENGTH_SHORT).show();
            checkOverlayPermission();
        } else {
            checkOverlayPermission();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Coming back from the overlay screen continues only when overlays are now allowed;
        // otherwise the flow stops until the next tap.
        if (requestCode == 987456321) {
            if (Build.VERSION.SDK_INT >= 23 && android.provider.Settings.canDrawOverlays(getApplicationContext())) {
                checkPassword();
            }
        } else if (requestCode == 963258) {
            // Any return from the auto-start screen, whatever its result, goes on to the overlay
            // check.
            checkOverlayPermission();
        }
    }

    /**
     * Used when the system would show a rationale; it asks for the permission again with request
     * code 0.
     */
    class PermissionRetryListener implements DialogInterface.OnClickListener {

        @Override
        public void onClick(DialogInterface dialogInterface, int i) {
            ActivityCompat.requestPermissions(MainActivity.this, permissions, permissionRequestCode);
        }
    }

    /**
     * Used when no rationale would be shown; the request is the same as in the retry listener.
     */
    class PermissionRequestListener implements DialogInterface.OnClickListener {

        @Override
        public void onClick(DialogInterface dialogInterface, int i) {
            ActivityCompat.requestPermissions(MainActivity.this, permissions, permissionRequestCode);

        }
    }

    /**
     * Opens this app's system details page in a new task that stays out of history and the
     * recent-apps list, so back returns here.
     */
    class AppSettingsListener implements DialogInterface.OnClickListener {
        @Override
        public void onClick(DialogInterface dialogInterface, int i) {
            Intent intent = new Intent();
            intent.setAction(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            intent.addCategory(Intent.CATEGORY_DEFAULT);
            intent.setData(Uri.parse("package:" + getPackageName()));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
            intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
            startActivity(intent);
        }
    }

    /**
     * The OK button of the settings prompt only closes the dialog; the lock has already been
     * switched off by then.
     */
    class CancelDialogListener implements DialogInterface.OnClickListener {

        @Override
        public void onClick(DialogInterface dialogInterface, int i) {
            dialogInterface.cancel();
        }
    }
}
