// Stand-in for the PubMatic OpenWrap SDK's Google Ad Manager event handler (not served by any
// registry): the banner view it is given never fills, so it never builds an Ad Manager request.
// Uses the Google Mobile Ads stand-in under stubs/src/com/google/android/gms/ads.
package com.pubmatic.sdk.openwrap.eventhandler.dfp;

import android.content.Context;

import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.pubmatic.sdk.openwrap.banner.POBBannerEvent;
import com.pubmatic.sdk.openwrap.core.POBBid;

public class DFPBannerEventHandler extends POBBannerEvent {

    private DFPConfigListener configListener;

    public DFPBannerEventHandler(Context context, String adUnitId, AdSize... adSizes) {
    }

    /** Kept for the Ad Manager request, which this stand-in never builds. */
    public void setConfigListener(DFPConfigListener configListener) {
        this.configListener = configListener;
    }

    public interface DFPConfigListener {
        void configure(AdManagerAdView view, AdManagerAdRequest.Builder requestBuilder, POBBid bid);
    }
}
