// Stand-in for the Amazon Publisher Services (APS) display-ads SDK (not served by any registry):
// ad events reported with the ApsAd they concern; this stand-in shows no ads, so none is delivered.
package com.amazon.aps.ads.listeners;

import com.amazon.aps.ads.ApsAd;

public interface ApsAdListener {

    void onAdClicked(ApsAd ad);

    void onAdClosed(ApsAd ad);

    void onAdError(ApsAd ad);

    void onAdFailedToLoad(ApsAd ad);

    void onAdLoaded(ApsAd ad);

    void onAdOpen(ApsAd ad);

    void onImpressionFired(ApsAd ad);

    void onVideoCompleted(ApsAd ad);
}
