// Stand-in for the Amazon Publisher Services (APS) display-ads SDK (not served by any registry).
package com.amazon.device.ads;

public enum DTBAdNetwork {
    GOOGLE_AD_MANAGER
}
