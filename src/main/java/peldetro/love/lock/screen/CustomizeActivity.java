/*
 * Presents a customization menu of four option cards and a done card, and shows native and
 * interstitial ads around the move to each settings screen. onCreate looks up the views, starts a
 * native ad load that falls back to a StartApp native ad on failure, and prepares Facebook and
 * Google interstitials, loading them only when AdConfig.adsEnabled is true. When a card is
 * clicked, onClick either stores a choice code and shows a loaded interstitial, or opens the
 * screen at once. For a shown ad, that ad's dismiss listener later reads the code, opens the
 * matching screen and reloads the ad. onResume and onUserLeaveHint set and clear the shared
 * LockState flag.
 */
package peldetro.love.lock.screen;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v7.widget.CardView;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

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
import com.startapp.android.publish.ads.nativead.NativeAdDetails;
import com.startapp.android.publish.ads.nativead.NativeAdPreferences;
import com.startapp.android.publish.ads.nativead.StartAppNativeAd;
import com.startapp.android.publish.adsCommon.Ad;
import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.adListeners.AdEventListener;

import java.util.ArrayList;
import java.util.List;

import unnamed.AdConfig;
import unnamed.BaseActivity;
import unnamed.LockState;
import unnamed.PinImageManager;

public class CustomizeActivity extends BaseActivity implements View.OnClickListener {

    // layout components
    CardView setLockTypeButton;
    CardView setLockScreenDetailsButton;
    CardView setPinImageButton;
    CardView setBgButton;
    CardView customizeDoneButton;

    // typeface
    Typeface fontTypeface;

    /**
     * Constructed with the activity as context when the instance itself is created, before
     * onCreate runs; loadStartAppNativeAd both requests ads through this object and reads the
     * received list back from it.
     */
    private StartAppNativeAd startAppNativeAd = new StartAppNativeAd(this);

    /**
     * First ad from the most recent StartApp load; it stays null until an ad is received, and
     * freeAppClick sends a click only once it is set.
     */
    private NativeAdDetails startAppNativeDetails;

    /**
     * Image and title views for the StartApp fallback; onReceiveAd enables both and fills them
     * with the ad's bitmap and title.
     */
    private ImageView freeAppImage;

    private TextView freeAppText;
    /**
     * Wraps the StartApp fallback views; hidden on create and by loadNativeAds, made visible only
     * when a StartApp ad is received, and hidden again when that load fails.
     */
    private LinearLayout nativeAdContainer;
    /**
     * Code of the screen to open once the Google interstitial closes: 1 lock type, 2 pin images, 3
     * background, 4 date/time format. It starts at 0, which opens nothing, and is never cleared
     * after use, so every show path in onClick assigns it just before calling show().
     */
    private int adPendingChoice;
    /**
     * Constructed in onCreate whether or not ads are enabled, so the field is set by the time
     * onClick calls isLoaded; it only gets an ad unit and a load request when ads are enabled.
     */
    private InterstitialAd googleInterstitialAd;
    /**
     * Constructed in onCreate regardless of the ads flag but loaded only when ads are enabled;
     * onClick shows it only after isAdLoaded reports true.
     */
    private com.facebook.ads.InterstitialAd facebookInterstitialAd;
    /**
     * Uses the same codes as adPendingChoice and is read by the Facebook listener's
     * onInterstitialDismissed.
     */
    private int fbAdPendingChoice;

    /**
     * Fallback native ad, called only from the Google loader's onAdFailedToLoad. It asks StartApp
     * for three native ads with automatic bitmap download, then binds only the first one to
     * freeAppImage and freeAppText.
     */
    private void loadStartAppNativeAd(){
        AdEventListener adListener = new AdEventListener() {

            @Override
            public void onReceiveAd(Ad ad) {

                // The container is made visible before the list is checked, so it is shown even
                // when the returned list is empty.
                nativeAdContainer.setVisibility(View.VISIBLE);

                // set ad details on UI


                ArrayList<NativeAdDetails> nativeAds = startAppNativeAd.getNativeAds(); // get NativeAds list
                // On an empty list startAppNativeDetails keeps whatever an earlier load stored,
                // which may still be null.
                if(nativeAds.size() > 0){
                    startAppNativeDetails = nativeAds.get(0);
                }

                if (startAppNativeDetails != null) {
                    // The impression is reported as soon as an ad is held, even if the views below
                    // are missing and nothing is displayed.
                    startAppNativeDetails.sendImpression(CustomizeActivity.this);
                    if(freeAppImage != null && freeAppText != null){
                        freeAppImage.setEnabled(true);
                        freeAppText.setEnabled(true);
                        freeAppImage.setImageBitmap(startAppNativeDetails.getImageBitmap());
                        freeAppText.setText(startAppNativeDetails.getTitle());
                    }
                }
            }

            @Override
            public void onFailedToReceiveAd(Ad ad) {
                // Hides the fallback area so no empty placeholder remains; the failure is only
                // logged and no further ad source is tried.
                nativeAdContainer.setVisibility(View.GONE);
                if(freeAppText != null){
                }
                Log.e("MyApplication", "Error while loading Ad");
            }

        };
        startAppNativeAd.loadAd(new NativeAdPreferences().setAdsNumber(3).setAutoBitmapDownload(true)
                .setPrimaryImageSize(3), adListener);
    }

    /**
     * Requests a Google native ad that can arrive as either an app-install or a content ad. Each
     * kind has its own listener, which inflates the matching layout, fills it through a populate
     * method and swaps it into the fl_adplaceholder frame. Any load failure hands over to
     * loadStartAppNativeAd, whose views live in nativeAdContainer rather than in that frame.
     */
    private void loadNativeAds() {
        // Keeps the StartApp container hidden while the Google ad is tried; only the fallback's
        // onReceiveAd makes it visible.
        nativeAdContainer.setVisibility(View.GONE);

        AdLoader.Builder builder = new AdLoader.Builder(this, AdConfig.nativeAdUnitId);

        builder.forAppInstallAd(new NativeAppInstallAd.OnAppInstallAdLoadedListener() {
            @Override
            public void onAppInstallAdLoaded(NativeAppInstallAd appInstallAd) {
                FrameLayout frameLayout =
                        (FrameLayout) findViewById(R.id.fl_adplaceholder);
                NativeAppInstallAdView adView = (NativeAppInstallAdView) getLayoutInflater()
                        .inflate(R.layout.ad_app_install, null);
                populateAppInstallAdView(appInstallAd, adView);
                // Clearing first means a later ad replaces the current one in the frame instead of
                // stacking beside it.
                frameLayout.removeAllViews();
                frameLayout.addView(adView);

            }
        });
        builder.forContentAd(new NativeContentAd.OnContentAdLoadedListener() {

            @Override
            public void onContentAdLoaded(NativeContentAd contentAd) {
                FrameLayout frameLayout =
                        (FrameLayout) findViewById(R.id.fl_adplaceholder);
                NativeContentAdView adView = (NativeContentAdView) getLayoutInflater()
                        .inflate(R.layout.ad_content, null);
                populateContentAdView(contentAd, adView);
                frameLayout.removeAllViews();
                frameLayout.addView(adView);
            }
        });

        // Default video options are attached to the request; populateAppInstallAdView then uses
        // the ad's video controller to choose between the media view and the static image.
        VideoOptions videoOptions = new VideoOptions.Builder().build();
        NativeAdOptions adOptions = new NativeAdOptions.Builder()
                .setVideoOptions(videoOptions)
                .build();

        builder.withNativeAdOptions(adOptions);

        // fall back to the StartApp native ad when this one fails
        AdLoader adLoader = builder.withAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(int errorCode) {
                loadStartAppNativeAd();
            }
        }).build();

        // Starts the asynchronous request; the outcome arrives later through one of the listeners
        // registered above.
        adLoader.loadAd(new AdRequest.Builder().build());



    }

    /**
     * Registers each asset view on the content ad view, copies the text assets into them, shows
     * the first image when there is one, and hides the logo when the ad has none. setNativeAd is
     * called last, after every asset view has been registered and filled.
     */
    private void populateContentAdView(NativeContentAd nativeContentAd,
                                       NativeContentAdView adView) {
        adView.setHeadlineView(adView.findViewById(R.id.contentad_headline));
        adView.setImageView(adView.findViewById(R.id.contentad_image));
        adView.setBodyView(adView.findViewById(R.id.contentad_body));
        adView.setCallToActionView(adView.findViewById(R.id.contentad_call_to_action));
        adView.setLogoView(adView.findViewById(R.id.contentad_logo));
        adView.setAdvertiserView(adView.findViewById(R.id.contentad_advertiser));

        ((TextView) adView.getHeadlineView()).setText(nativeContentAd.getHeadline());
        ((TextView) adView.getBodyView()).setText(nativeContentAd.getBody());
        ((TextView) adView.getCallToActionView()).setText(nativeContentAd.getCallToAction());
        ((TextView) adView.getAdvertiserView()).setText(nativeContentAd.getAdvertiser());

        List<NativeAd.Image> images = nativeContentAd.getImages();

        // An empty image list leaves the inflated image view unchanged instead of reading a
        // missing first element.
        if (images.size() > 0) {
            ((ImageView) adView.getImageView()).setImageDrawable(images.get(0).getDrawable());
        }

        // Some aren't using a logo and we don't want to show a blank image.
        NativeAd.Image logoImage = nativeContentAd.getLogo();
        if (logoImage == null) {
            // INVISIBLE rather than GONE keeps the logo's space, so the rest of the layout does
            // not shift.
            adView.getLogoView().setVisibility(View.INVISIBLE);
        } else {
            ((ImageView) adView.getLogoView()).setImageDrawable(
                    logoImage.getDrawable());
            adView.getLogoView().setVisibility(View.VISIBLE);
        }

        adView.setNativeAd(nativeContentAd);
    }
    /**
     * Applies the same binding pattern to app-install ads, which add icon, price, store and
     * star-rating assets. The video controller decides whether the media view or the static image
     * view is registered, and the other one is hidden. Price, store and rating are optional and
     * are made INVISIBLE when the ad returns null for them.
     */
    private void populateAppInstallAdView(NativeAppInstallAd nativeAppInstallAd,
                                          NativeAppInstallAdView adView) {
        VideoController videoController = nativeAppInstallAd.getVideoController();

        // The callback only forwards to the default onVideoEnd and adds no behavior of its own.
        videoController.setVideoLifecycleCallbacks(new VideoController.VideoLifecycleCallbacks() {
            @Override
            public void onVideoEnd() {
                super.onVideoEnd();
            }
        });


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
                nativeAppInstallAd.getIcon().getDrawable()
        );

        MediaView mediaView = (MediaView) adView.findViewById(R.id.appinstall_media);
        ImageView mainImageView = (ImageView) adView.findViewById(R.id.appinstall_image);


        // With video, the MediaView is registered and the image hidden; otherwise the ImageView is
        // registered, the MediaView hidden, and the first image from the ad is shown.
        if (videoController.hasVideoContent()) {
            adView.setMediaView(mediaView);
            mainImageView.setVisibility(View.GONE);
        } else {
            adView.setImageView(mainImageView);
            mediaView.setVisibility(View.GONE);

            List<NativeAd.Image> images = nativeAppInstallAd.getImages();
            mainImageView.setImageDrawable(images.get(0).getDrawable());
        }

        if (nativeAppInstallAd.getPrice() == null) {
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

        // The rating is read as a boxed number and converted with floatValue for the RatingBar; a
        // null rating hides the bar instead.
        if (nativeAppInstallAd.getStarRating() == null) {
            adView.getStarRatingView().setVisibility(View.INVISIBLE);
        } else {
            ((RatingBar) adView.getStarRatingView())
                    .setRating(nativeAppInstallAd.getStarRating().floatValue());
            adView.getStarRatingView().setVisibility(View.VISIBLE);
        }
        adView.setNativeAd(nativeAppInstallAd);

    }

    /**
     * Has the public void (View) signature that an android:onClick attribute requires; it reports
     * a click on the held StartApp ad and does nothing before one has been received.
     */
    public void freeAppClick(View view) {
        if (startAppNativeDetails != null) {
           startAppNativeDetails.sendClick(this);

        }
    }

    /**
     * Loads the next Google interstitial. It is called once from onCreate and again from
     * onAdClosed, so a fresh ad can be ready for the next card click; the request also registers a
     * test device entry.
     */
    private void loadInterstitialAd() {

        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice("SEE_YOUR_LOGCAT_TO_GET_YOUR_DEVICE_ID")
                .build();

        // Begin loading your interstitial.
        googleInterstitialAd.loadAd(adRequest);
    }

    /**
     * Order matters here: the views are looked up before loadNativeAds, whose listeners use them,
     * and both interstitials are constructed without condition so onClick never finds their fields
     * null. Loading happens only when AdConfig.adsEnabled is true.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_customize);

        Log.v("PERMISSION_TEST", "customize onCreate");

        // initialize view objects from xml (XML --> JAVA)
        initViews();
        nativeAdContainer = (LinearLayout) findViewById(R.id.ll_native);
        nativeAdContainer.setVisibility(View.GONE);
        freeAppImage = (ImageView) findViewById(R.id.imgFreeApp);
        freeAppText = (TextView) findViewById(R.id.txtFreeApp);
        if(AdConfig.adsEnabled){
            loadNativeAds();
            // Hiding again after starting the asynchronous load keeps the container hidden until a
            // StartApp ad is actually received.
            nativeAdContainer.setVisibility(View.GONE);
        }

        facebookInterstitialAd = new com.facebook.ads.InterstitialAd(this, AdConfig.facebookPlacementId);
        if(AdConfig.adsEnabled){
            // The load starts before the listener is attached; any exception raised while
            // attaching it is caught and ignored.
            facebookInterstitialAd.loadAd();
            try {
                facebookInterstitialAd.setAdListener(new com.facebook.ads.InterstitialAdListener() {
                             // The displayed, error, loaded, clicked and impression callbacks are
                             // left empty, so only dismissal drives navigation.
                             @Override
                             public void onInterstitialDisplayed(com.facebook.ads.Ad ad) {

                             }

                             @Override
                             public void onInterstitialDismissed(com.facebook.ads.Ad ad) {
                                 // Opens the screen chosen in onClick, using the same codes as
                                 // adPendingChoice, then loads the next ad.
                                 if (fbAdPendingChoice == 1) {

                            /* start LockTypeSetActivity */
                                     startActivity(new Intent(CustomizeActivity.this,LockTypeSetActivity.class));

                                 } else if (fbAdPendingChoice == 2) {

                            /* start PinImagesActivity */
                                     startActivity(new Intent(CustomizeActivity.this,PinImagesActivity.class));
                                 } else if (fbAdPendingChoice == 3) {

                            /* start BackgroundActivity */
                                     startActivity(new Intent(CustomizeActivity.this,BackgroundActivity.class));
                                 } else if(fbAdPendingChoice==4){


                                     // start DateTimeFormatActivity
                                     startActivity(new Intent(CustomizeActivity.this,DateTimeFormatActivity.class));
                                 }

                                 facebookInterstitialAd.loadAd();
                             }

                             @Override
                             public void onError(com.facebook.ads.Ad ad, com.facebook.ads.AdError adError) {

                             }

                             @Override
                             public void onAdLoaded(com.facebook.ads.Ad ad) {

                             }

                             @Override
                             public void onAdClicked(com.facebook.ads.Ad ad) {

                             }

                             @Override
                             public void onLoggingImpression(com.facebook.ads.Ad ad) {

                             }
                         }
                );
            }catch (Exception e){}
        }

        // Constructed on every create; the ad unit id, listener and first load are applied only
        // when ads are enabled, so with ads off isLoaded stays false and onClick opens screens
        // directly.
        googleInterstitialAd = new InterstitialAd(this);
        if(AdConfig.adsEnabled) {
            try {
              googleInterstitialAd.setAdUnitId(AdConfig.interstitialAdUnitId);
              googleInterstitialAd.setAdListener(new AdListener() {
                    @Override
                    public void onAdClosed() {
                        // Same codes as the Facebook listener; a code of 0 or any value outside 1
                        // to 4 opens nothing, but the ad is still reloaded.
                        if (adPendingChoice == 1) {

                            /* start LockTypeSetActivity */
                            startActivity(new Intent(CustomizeActivity.this,LockTypeSetActivity.class));

                        } else if (adPendingChoice == 2) {

                            /* start PinImagesActivity */
                            startActivity(new Intent(CustomizeActivity.this,PinImagesActivity.class));
                        } else if (adPendingChoice == 3) {

                            /* start BackgroundActivity */
                            startActivity(new Intent(CustomizeActivity.this,BackgroundActivity.class));
                        } else if(adPendingChoice==4){


                            // start DateTimeFormatActivity
                            startActivity(new Intent(CustomizeActivity.this,DateTimeFormatActivity.class));
                        }

                        loadInterstitialAd();
                    }

                    @Override
                    public void onAdOpened() {
                    }
                });

            // First load of the Google interstitial; any exception from setting the unit id, the
            // listener or this load is caught and ignored, which leaves the ad unloaded.
            loadInterstitialAd();
        }catch (Exception oex){}
    }
    }



    @Override
    protected void onUserLeaveHint() {
        super.onUserLeaveHint();
        // Clears the shared locked flag when the user leaves this screen by Home or a similar
        // action; onResume sets it again when the screen returns.
        LockState.getInstance().setLocked(false);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Sets the shared flag every time this screen comes to the front, including returns from
        // the screens opened in onClick.
        LockState.getInstance().setLocked(true);

        Log.v("PERMISSION_TEST", "customize onResume");
        // Runs PinImageManager.init with this activity on every resume, not only on the first one.
        PinImageManager.getInstance().init(this);
    }

    /**
     * initialize and prepare view objects from xml resource file
     */
    void initViews(){

        fontTypeface = Typeface.createFromAsset(getAssets(), getString(R.string.font_name));

        setBgButton          =   (CardView)findViewById(R.id.set_bg_btn);
        customizeDoneButton  =   (CardView)findViewById(R.id.customize_done_btn);
        setLockTypeButton    =   (CardView)findViewById(R.id.set_lock_type_btn);
        setPinImageButton    =   (CardView)findViewById(R.id.set_pin_image_btn);
        setLockScreenDetailsButton=   (CardView)findViewById(R.id.set_lock_screen_details_btn);

        // All five cards share this activity's onClick, which dispatches on the clicked view's id.
        setBgButton.setOnClickListener(this);
        customizeDoneButton.setOnClickListener(this);
        setLockTypeButton.setOnClickListener(this);
        setPinImageButton.setOnClickListener(this);
        setLockScreenDetailsButton.setOnClickListener(this);

    }

    /**
     * Each option card first tries an interstitial and leaves navigation to that ad's dismiss
     * listener. Only when neither ad is loaded does it open the screen at once and, when the
     * startAppId check passes, also show a StartApp ad. For example, with both interstitials
     * loaded, tapping the pin image card sets fbAdPendingChoice to 2 and shows the Facebook ad,
     * and PinImagesActivity opens once that ad is dismissed.
     */
    @Override
    public void onClick(View v) {



        switch (v.getId()){

            // Set lock type
            case R.id.set_lock_type_btn:


                // start SetLockTypeActivity

                if (googleInterstitialAd.isLoaded() && googleInterstitialAd!=null) {
                    // Set before show() so the close listener sees this card's code.
                    adPendingChoice = 1;
                    googleInterstitialAd.show();
                }
                else if((facebookInterstitialAd != null && facebookInterstitialAd.isAdLoaded() )){

                    fbAdPendingChoice=1;
                    facebookInterstitialAd.show();
                }
                else{
                    // Neither interstitial is ready, so the screen opens immediately instead of
                    // waiting for an ad to close.
                    startActivity(new Intent(this, LockTypeSetActivity.class));
                    if(AdConfig.startAppId!=""){
                     StartAppAd.showAd(this);
                    }
                }



                break;


            // Set lock screen details (date, time etc)
            case R.id.set_lock_screen_details_btn:

                // This card and the pin image card check Facebook before Google; the lock type and
                // background cards check Google first.
                if (facebookInterstitialAd != null && facebookInterstitialAd.isAdLoaded() ) {
                    fbAdPendingChoice=4;
                    facebookInterstitialAd.show();
                }
                else if (googleInterstitialAd.isLoaded() && googleInterstitialAd!=null) {
                adPendingChoice=4;
                googleInterstitialAd.show();
            }else{
                    /* start DateTimeFormatActivity */
                    startActivity(new Intent(this, DateTimeFormatActivity.class));
                    if(AdConfig.startAppId!=""){
                        StartAppAd.showAd(this);
                    }
                }



                break;

            // Choose Pin Image
            case R.id.set_pin_image_btn:

                /* start PinImagesActivity */

                if (facebookInterstitialAd != null && facebookInterstitialAd.isAdLoaded() ) {
                    fbAdPendingChoice=2;
                    facebookInterstitialAd.show();
                }
                else if (googleInterstitialAd.isLoaded() && googleInterstitialAd!=null) {
                    adPendingChoice=2;
                    googleInterstitialAd.show();
                }
                else {
                    /* start PinImagesActivity */
                    startActivity(new Intent(this, PinImagesActivity.class));
                    if(AdConfig.startAppId!=""){
                        StartAppAd.showAd(this);
                    }
                }


                break;

            // set background for lock screen
            case R.id.set_bg_btn:

                if (googleInterstitialAd.isLoaded() && googleInterstitialAd!=null) {
                    adPendingChoice=3;
                    googleInterstitialAd.show();
                }else if (facebookInterstitialAd != null && facebookInterstitialAd.isAdLoaded() ) {
                    fbAdPendingChoice=3;
                    facebookInterstitialAd.show();
                }
                else {
                    /* start BackgroundActivity */
                    startActivity(new Intent(this, BackgroundActivity.class));
                    if(AdConfig.startAppId!=""){
                        StartAppAd.showAd(this);
                    }
                }



                break;

            case R.id.customize_done_btn:

                // Done closes this screen through onBackPressed, which only finishes it.
                onBackPressed();

                break;




        }
    }

    @Override
    public void onBackPressed() {
        finish();
    }


}
