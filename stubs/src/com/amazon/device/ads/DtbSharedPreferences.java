// Stand-in for the Amazon Publisher Services (APS) display-ads SDK (not served by any registry):
// this stand-in stores nothing, so there is nothing to clear.
package com.amazon.device.ads;

public final class DtbSharedPreferences {

    private DtbSharedPreferences() {
    }

    public static void clearStorage() {
    }
}
