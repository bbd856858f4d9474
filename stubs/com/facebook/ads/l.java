/*
 * Stand-in for the Facebook Audience Network SDK, which no reachable registry serves: the
 * interstitial's listener, with the methods the app's code overrides. a(a, c) hears of an error,
 * e(a) of the ad being closed.
 */
package com.facebook.ads;

public interface l {

    void a(a ad);

    void b(a ad);

    void c(a ad);

    void d(a ad);

    void e(a ad);

    void a(a ad, c error);
}
