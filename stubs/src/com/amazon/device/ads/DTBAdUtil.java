// Stand-in for the Amazon Publisher Services (APS) display-ads SDK (not served by any registry):
// builds a plain Ad Manager request; no bid ever exists, so no bid targeting is added.
// Uses the Google Mobile Ads stand-in under stubs/src/com/google/android/gms/ads.
package com.amazon.device.ads;

import com.google.android.gms.ads.admanager.AdManagerAdRequest;

public final class DTBAdUtil {

    public static final DTBAdUtil INSTANCE = new DTBAdUtil();

    private DTBAdUtil() {
    }

    public static AdManagerAdRequest.Builder createAdManagerAdRequestBuilder(DTBAdResponse response) {
        return new AdManagerAdRequest.Builder();
    }
}
