/*
 * Stand-in for Google Mobile Ads, which no reachable registry serves: a native ad. The stand-in serves no ad, so none is ever made.
 */
package com.google.android.gms.ads.formats;

import android.graphics.drawable.Drawable;

public abstract class NativeAd {

    public abstract static class Image {

        public abstract Drawable getDrawable();
    }
}
