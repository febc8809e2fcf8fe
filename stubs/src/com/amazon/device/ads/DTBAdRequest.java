// Stand-in for the Amazon Publisher Services (APS) display-ads SDK (not served by any registry):
// every bid request ends in the callback's onFailure with a no-fill error, posted to the main looper.
package com.amazon.device.ads;

import android.os.Handler;
import android.os.Looper;

public class DTBAdRequest {

    private DTBAdSize[] sizes = new DTBAdSize[0];
    private DTBAdCallback callback;

    public void setSizes(DTBAdSize... sizes) {
        this.sizes = sizes;
    }

    public void loadAd(final DTBAdCallback callback) {
        this.callback = callback;
        if (callback == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onFailure(new AdError(AdError.ErrorCode.NO_FILL, "No bid available"));
            }
        });
    }

    // The bid request run for the callback loadAd was last given: it ends the same way.
    public void loadAdRequest() {
        loadAd(callback);
    }

    // Auto refresh is never turned on here, so there is never an ad to refresh.
    public void refreshAd() {
    }
}
