// Stand-in for the Google Mobile Ads SDK (not served by any registry): ads never fill.
package com.google.android.gms.ads.rewarded;

/** The reward a rewarded ad grants; no ad ever loads, so none is ever earned. */
public interface RewardItem {

    String getType();

    int getAmount();
}
