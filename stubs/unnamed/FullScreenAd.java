/*
 * Stand-in for Google Mobile Ads (under the names the app gives it), which no reachable registry serves: the interstitial ad. It serves no ad: a request tells the listener that it failed,
 * isLoaded() is always false, and show() shows nothing, so every caller runs its action at once.
 */
package unnamed;

import android.content.Context;

public class FullScreenAd {

    private AdStateListener listener;

    public FullScreenAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdStateListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdQuery request) {
        if (listener != null) {
            listener.onAdFailedToLoad(AdStateListener.NO_FILL);
        }
    }

    public boolean isLoaded() {
        return false;
    }

    public void show() {
    }
}
