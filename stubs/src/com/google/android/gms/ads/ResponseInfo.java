// Stand-in for the Google Mobile Ads SDK (not served by any registry): ads never fill.
package com.google.android.gms.ads;

/** Details of a served ad. Nothing is ever served, so no instance exists. */
public final class ResponseInfo {

    private ResponseInfo() {
    }
}
