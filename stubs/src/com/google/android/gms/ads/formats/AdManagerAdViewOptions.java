// Stand-in for the Google Mobile Ads SDK (not served by any registry): ads never fill.
package com.google.android.gms.ads.formats;

/** Options for Ad Manager banners loaded through AdLoader; the callers set none. */
public final class AdManagerAdViewOptions {

    private AdManagerAdViewOptions() {
    }

    public static final class Builder {

        public AdManagerAdViewOptions build() {
            return new AdManagerAdViewOptions();
        }
    }
}
