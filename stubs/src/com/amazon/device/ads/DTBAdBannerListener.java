// Stand-in for the Amazon Publisher Services (APS) display-ads SDK (not served by any registry):
// banner events; this stand-in never shows a banner, so none is ever delivered.
package com.amazon.device.ads;

import android.view.View;

public interface DTBAdBannerListener {

    void onAdLoaded(View view);

    void onAdFailed(View view);

    void onAdError(View view);

    void onAdClicked(View view);

    void onAdOpen(View view);

    void onAdClosed(View view);

    void onAdLeftApplication(View view);

    void onImpressionFired(View view);
}
