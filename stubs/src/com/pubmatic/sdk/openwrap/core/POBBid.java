// Stand-in for the PubMatic OpenWrap SDK (not served by any registry): this stand-in never wins a
// bid, so none is ever handed to the app.
package com.pubmatic.sdk.openwrap.core;

public class POBBid {
}
