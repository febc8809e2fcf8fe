// Stand-in for the Google Mobile Ads SDK (not served by any registry): ads never fill.
package com.google.android.gms.ads.mediation;

/** Marks a class that keys a network extras bundle on a request. */
public interface MediationExtrasReceiver {
}
