// Stand-in for the PubMatic OpenWrap SDK (not served by any registry): base type of the ad-server
// event handlers (e.g. the DFP handler) a banner view is built with.
package com.pubmatic.sdk.openwrap.banner;

public abstract class POBBannerEvent {
}
