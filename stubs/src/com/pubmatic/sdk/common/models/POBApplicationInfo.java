// Stand-in for the PubMatic OpenWrap SDK (not served by any registry): application details for bid
// requests, which this stand-in never sends.
package com.pubmatic.sdk.common.models;

import java.net.URL;

public class POBApplicationInfo {

    private URL storeURL;

    public void setStoreURL(URL storeURL) {
        this.storeURL = storeURL;
    }
}
