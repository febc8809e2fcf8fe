// Stand-in for the Amazon Publisher Services (APS) display-ads SDK (not served by any registry):
// answers from the system configuration (smallest width of 600dp or more counts as a tablet).
package com.amazon.device.ads;

import android.content.res.Resources;

public final class DtbDeviceDataRetriever {

    private DtbDeviceDataRetriever() {
    }

    public static boolean isTablet() {
        return Resources.getSystem().getConfiguration().smallestScreenWidthDp >= 600;
    }
}
