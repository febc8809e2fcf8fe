// Stand-in for the Amazon Publisher Services (APS) display-ads SDK (not served by any registry).
package com.amazon.device.ads;

public interface DTBAdCallback {

    void onFailure(AdError adError);

    void onSuccess(DTBAdResponse response);
}
