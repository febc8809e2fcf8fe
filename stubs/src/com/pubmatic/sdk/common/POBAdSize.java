// Stand-in for the PubMatic OpenWrap SDK (not served by any registry): an ad size the app passes
// around; the stand-in's banners never fill, so no size is ever used.
package com.pubmatic.sdk.common;

public class POBAdSize {
}
