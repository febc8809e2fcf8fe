// Stand-in for the Google Mobile Ads SDK (not served by any registry): ads never fill.
package com.google.android.gms.ads.nativead;

import android.graphics.drawable.Drawable;
import android.net.Uri;

import java.util.List;

/** A loaded native ad. No load ever succeeds, so no instance is ever delivered. */
public abstract class NativeAd {

    public abstract void destroy();

    public interface OnNativeAdLoadedListener {

        void onNativeAdLoaded(NativeAd nativeAd);
    }

    /** An image asset of a native ad. */
    public abstract static class Image {

        public abstract Drawable getDrawable();

        public abstract double getScale();

        public abstract Uri getUri();

        // The SDK's unnamed size accessors of the image; -1 when the size is unknown.
        public int zza() {
            return -1;
        }

        public int zzb() {
            return -1;
        }
    }

    /** The AdChoices text and icons of a native ad. */
    public abstract static class AdChoicesInfo {

        public abstract List<Image> getImages();

        public abstract CharSequence getText();
    }
}
