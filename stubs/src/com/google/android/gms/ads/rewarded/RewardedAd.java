// Stand-in for the Google Mobile Ads SDK (not served by any registry): ads never fill.
package com.google.android.gms.ads.rewarded;

/** A rewarded full-screen ad; no load ever delivers one. */
public abstract class RewardedAd {
}
