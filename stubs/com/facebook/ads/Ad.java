/*
 * Stand-in for the Facebook Audience Network SDK, which no reachable registry serves: an ad. It
 * serves no ad.
 */
package com.facebook.ads;

public interface Ad {
}
