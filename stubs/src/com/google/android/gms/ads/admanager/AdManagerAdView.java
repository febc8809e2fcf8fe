// Stand-in for the Google Mobile Ads SDK (not served by any registry): ads never fill.
package com.google.android.gms.ads.admanager;

import android.content.Context;

import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.BaseAdView;

/** An Ad Manager banner view; see BaseAdView for the (never filling) load. */
public final class AdManagerAdView extends BaseAdView {

    public AdManagerAdView(Context context) {
        super(context);
    }

    /** Nothing is laid out for the sizes, since no ad ever fills the view. */
    public void setAdSizes(AdSize... adSizes) {
    }
}
