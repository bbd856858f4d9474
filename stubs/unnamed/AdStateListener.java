/*
 * Stand-in for Google Mobile Ads (under the names the app gives it), which no reachable registry serves: hears what becomes of an ad. Each method does nothing unless the caller overrides it.
 */
package unnamed;

public abstract class AdStateListener {

    /** The code an ad request gets when no ad is served. */
    public static final int NO_FILL = 3;

    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdOpened() {
    }

    public void onAdClosed() {
    }
}
