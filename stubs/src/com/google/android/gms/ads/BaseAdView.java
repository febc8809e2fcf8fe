// Stand-in for the Google Mobile Ads SDK (not served by any registry): ads never fill.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

/**
 * A banner container. It stays empty: every load ends, on the main looper, in the listener's
 * onAdFailedToLoad with a no-fill error (code 3). A destroyed view reports nothing.
 */
public abstract class BaseAdView extends FrameLayout {

    private AdListener adListener;
    private String adUnitId;
    private boolean destroyed;

    protected BaseAdView(Context context) {
        super(context);
    }

    public AdListener getAdListener() {
        return adListener;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    /** Nothing is laid out for the size, since no ad ever fills the view. */
    public void setAdSize(AdSize adSize) {
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /** Always null: no ad is ever served. */
    public ResponseInfo getResponseInfo() {
        return null;
    }

    public void loadAd(AdRequest adRequest) {
        new Handler(Looper.getMainLooper()).post(() -> {
            AdListener listener = adListener;
            if (!destroyed && listener != null) {
                listener.onAdFailedToLoad(new LoadAdError(3, "No fill."));
            }
        });
    }

    public void destroy() {
        destroyed = true;
        adListener = null;
    }
}
