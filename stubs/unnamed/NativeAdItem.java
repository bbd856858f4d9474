/*
 * Stand-in for Google Mobile Ads (under the names the app gives it), which no reachable registry serves: a native ad. The stand-in serves no ad, so none is ever made.
 */
package unnamed;

import android.graphics.drawable.Drawable;

public abstract class NativeAdItem {

    public abstract static class Image {

        public abstract Drawable getDrawable();
    }
}
