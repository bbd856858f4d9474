/*
 * Stand-in for Google Mobile Ads (under the names the app gives it), which no reachable registry serves: the native ad loader. It serves no ad: every request tells the ad listener that it failed,
 * so the caller's fallback runs.
 */
package unnamed;

import android.content.Context;

public class NativeLoader {

    private final AdStateListener listener;

    private NativeLoader(AdStateListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdQuery request) {
        if (listener != null) {
            listener.onAdFailedToLoad(AdStateListener.NO_FILL);
        }
    }

    public static class Builder {

        private AdStateListener listener;

        public Builder(Context context, String adUnitId) {
        }

        public Builder forAppInstallAd(AppInstallAd.OnLoadedListener onLoadedListener) {
            return this;
        }

        public Builder forContentAd(ContentAd.OnLoadedListener onLoadedListener) {
            return this;
        }

        public Builder withNativeOptions(NativeOptions options) {
            return this;
        }

        public Builder withAdListener(AdStateListener listener) {
            this.listener = listener;
            return this;
        }

        public NativeLoader build() {
            return new NativeLoader(listener);
        }
    }
}
