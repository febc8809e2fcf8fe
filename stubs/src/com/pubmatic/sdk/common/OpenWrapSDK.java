// Stand-in for the PubMatic OpenWrap SDK (not served by any registry): global settings that this
// stand-in only keeps, since it never sends bid requests.
package com.pubmatic.sdk.common;

import com.pubmatic.sdk.common.models.POBApplicationInfo;

public final class OpenWrapSDK {

    private static POBApplicationInfo applicationInfo;

    private OpenWrapSDK() {
    }

    public static void setApplicationInfo(POBApplicationInfo info) {
        applicationInfo = info;
    }

    public static POBApplicationInfo getApplicationInfo() {
        return applicationInfo;
    }
}
