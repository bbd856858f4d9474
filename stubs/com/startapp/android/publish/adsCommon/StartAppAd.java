/*
 * Stand-in for the StartApp SDK, which no reachable registry serves: the full-screen ad. It serves no ad, so showAd shows nothing.
 */
package com.startapp.android.publish.adsCommon;

import android.content.Context;

public class StartAppAd extends Ad {

    public StartAppAd(Context context) {
    }

    public static void showAd(Context context) {
    }
}
