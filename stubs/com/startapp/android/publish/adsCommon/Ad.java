/*
 * Stand-in for the StartApp SDK, which no reachable registry serves: an ad. It serves no ad.
 */
package com.startapp.android.publish.adsCommon;

public class Ad {
}
