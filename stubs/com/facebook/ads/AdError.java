/*
 * Stand-in for the Facebook Audience Network SDK, which no reachable registry serves: the error an
 * ad listener is told of. It serves no ad.
 */
package com.facebook.ads;

public class AdError {
}
