package unnamed;

/**
 * The app's ad settings: whether ads show, the ad services' unit and placement ids, and whether
 * back on the main screen returns to the first screen ("YES") or leaves.
 */
public class AdConfig {

    public static boolean adsEnabled = true;

    public static String nativeAdUnitId = "native-ad-unit";
    public static String interstitialAdUnitId = "interstitial-ad-unit";
    public static String facebookInterstitialId = "facebook-interstitial";
    public static String facebookPlacementId = "facebook-placement";
    public static String startAppId = "startapp-app";
    public static String startAppAdTag = "startapp-tag";

    public static String backToFirstActivity = "YES";
}
