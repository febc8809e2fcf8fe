// Stand-in for the Amazon Publisher Services (APS) display-ads SDK (not served by any registry):
// an ad the APS SDK delivered; this stand-in never fetches one, so none is ever created by it.
package com.amazon.aps.ads;

import com.amazon.device.ads.DTBAdResponse;

public class ApsAd extends DTBAdResponse {
}
