// Stand-in for the PubMatic OpenWrap SDK (not served by any registry): banners never fill; a load
// ends in the listener's onAdFailed, posted to the main looper.
package com.pubmatic.sdk.openwrap.banner;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

import com.pubmatic.sdk.common.POBError;

public class POBBannerView extends FrameLayout {

    // Error code reported for a banner that found no ad.
    private static final int NO_FILL = 1002;

    private POBBannerViewListener listener;

    public POBBannerView(Context context, String pubId, int profileId, String adUnitId, POBBannerEvent eventHandler) {
        super(context);
    }

    public void setListener(POBBannerViewListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onAdFailed(POBBannerView.this, new POBError(NO_FILL, "No ads available"));
                }
            }
        });
    }

    /** Refresh is never scheduled here, since no ad ever fills. */
    public void pauseAutoRefresh() {
    }

    public void destroy() {
        listener = null;
    }

    public abstract static class POBBannerViewListener {

        public void onAdReceived(POBBannerView view) {
        }

        public void onAdFailed(POBBannerView view, POBError error) {
        }

        public void onAdOpened(POBBannerView view) {
        }

        public void onAdClosed(POBBannerView view) {
        }

        public void onAppLeaving(POBBannerView view) {
        }
    }
}
