/*
 * Stand-in for Google Mobile Ads, which no reachable registry serves: what a native ad request asks for. The stand-in serves no ad, so nothing reads it.
 */
package com.google.android.gms.ads.formats;

import com.google.android.gms.ads.VideoOptions;

public class NativeAdOptions {

    public static class Builder {

        public Builder setVideoOptions(VideoOptions videoOptions) {
            return this;
        }

        public NativeAdOptions build() {
            return new NativeAdOptions();
        }
    }
}
