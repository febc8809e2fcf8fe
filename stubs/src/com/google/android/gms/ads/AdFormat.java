// Stand-in for the Google Mobile Ads SDK (not served by any registry): the ad formats that preloading keys on.
package com.google.android.gms.ads;

/** Ad formats, numbered in declaration order. */
public enum AdFormat {
    BANNER, INTERSTITIAL, REWARDED, REWARDED_INTERSTITIAL, NATIVE, APP_OPEN_AD;

    /** The format with the given number, or null when none has it. */
    public static AdFormat getAdFormat(int value) {
        AdFormat[] formats = values();
        return value >= 0 && value < formats.length ? formats[value] : null;
    }
}
