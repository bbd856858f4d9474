/*
 * Stand-in for the Facebook Audience Network SDK, which no reachable registry serves: the
 * interstitial ad. It serves no ad: a() (load) tells the listener that it failed, b() (loaded?)
 * is always false, and c() (show) shows nothing.
 */
package com.facebook.ads;

import android.content.Context;

public class i implements a {

    private l listener;

    public i(Context context, String placementId) {
    }

    public void a() {
        if (listener != null) {
            listener.a(this, new c());
        }
    }

    public void a(l listener) {
        this.listener = listener;
    }

    public boolean b() {
        return false;
    }

    public boolean c() {
        return false;
    }
}
