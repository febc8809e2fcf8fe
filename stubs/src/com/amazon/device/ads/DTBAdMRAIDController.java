// Stand-in for the Amazon Publisher Services (APS) display-ads SDK (not served by any registry):
// the controller of an MRAID ad's web view. No ad is ever delivered, so it only keeps the view
// it was given (the SDK's DTBAdView is a WebView).
package com.amazon.device.ads;

import android.webkit.WebView;

public abstract class DTBAdMRAIDController {

    private final WebView adView;

    protected DTBAdMRAIDController(WebView adView) {
        this.adView = adView;
    }

    public WebView getAdView() {
        return adView;
    }
}
