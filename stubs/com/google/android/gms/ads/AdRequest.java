/*
 * Stand-in for Google Mobile Ads, which no reachable registry serves: an ad request. The stand-in serves no ad, so nothing reads it.
 */
package com.google.android.gms.ads;

public class AdRequest {

    /** The code an ad request gets when no ad is served. */
    public static final int ERROR_CODE_NO_FILL = 3;

    public static class Builder {

        public Builder addTestDevice(String deviceId) {
            return this;
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
