/*
 * Stand-in for the Facebook Audience Network SDK, which no reachable registry serves: an ad, as the
 * app's code names it. It serves no ad.
 */
package com.facebook.ads;

public interface a {
}
