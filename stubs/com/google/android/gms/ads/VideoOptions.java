/*
 * Stand-in for Google Mobile Ads, which no reachable registry serves: how a native ad's video plays. The stand-in serves no ad, so nothing reads it.
 */
package com.google.android.gms.ads;

public class VideoOptions {

    public static class Builder {

        public VideoOptions build() {
            return new VideoOptions();
        }
    }
}
