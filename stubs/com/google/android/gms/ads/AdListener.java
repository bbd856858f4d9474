/*
 * Stand-in for Google Mobile Ads, which no reachable registry serves: hears what becomes of an ad. Each method does nothing unless the caller overrides it.
 */
package com.google.android.gms.ads;

public abstract class AdListener {

    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdOpened() {
    }

    public void onAdClosed() {
    }
}
