// Stand-in for the Amazon Publisher Services (APS) display-ads SDK (not served by any registry):
// no bid is ever returned, so no response carries a bid id.
package com.amazon.device.ads;

public class DTBAdResponse {

    public String getBidId() {
        return null;
    }
}
