/*
 * Stand-in for Google Mobile Ads (under the names the app gives it), which no reachable registry serves: a content native ad. The stand-in serves no ad, so none is ever made.
 */
package unnamed;

import java.util.List;

public abstract class ContentAd extends NativeAdItem {

    public interface OnLoadedListener {

        void onContentAdLoaded(ContentAd ad);
    }

    public abstract CharSequence getHeadline();

    public abstract CharSequence getBody();

    public abstract CharSequence getCallToAction();

    public abstract CharSequence getAdvertiser();

    public abstract List<Image> getImages();

    public abstract Image getLogo();
}
