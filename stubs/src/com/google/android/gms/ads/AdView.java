// Stand-in for the Google Mobile Ads SDK (not served by any registry): ads never fill.
package com.google.android.gms.ads;

import android.content.Context;

/** A banner view; see BaseAdView for the (never filling) load. */
public final class AdView extends BaseAdView {

    public AdView(Context context) {
        super(context);
    }
}
