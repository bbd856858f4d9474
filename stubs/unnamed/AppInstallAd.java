/*
 * Stand-in for Google Mobile Ads (under the names the app gives it), which no reachable registry serves: an app-install native ad. The stand-in serves no ad, so none is ever made.
 */
package unnamed;

import java.util.List;

public abstract class AppInstallAd extends NativeAdItem {

    public interface OnLoadedListener {

        void onAppInstallAdLoaded(AppInstallAd ad);
    }

    public abstract VideoControl getVideoControl();

    public abstract CharSequence getHeadline();

    public abstract CharSequence getBody();

    public abstract CharSequence getCallToAction();

    public abstract Image getIcon();

    public abstract List<Image> getImages();

    public abstract CharSequence getPrice();

    public abstract CharSequence getStore();

    public abstract Double getStarRating();
}
