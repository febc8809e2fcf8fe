// Stand-in for the PubMatic OpenWrap SDK (not served by any registry): application details for bid
// requests, which this stand-in never sends.
package com.pubmatic.sdk.common.models;

public class POBApplicationInfo {
}
