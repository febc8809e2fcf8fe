package unnamed;

import com.google.android.gms.ads.AdError;

/**
 * Stand-in for the Google Mobile Ads mediation load callback (absent from the ads stand-in): the
 * adapter reports a loaded ad, getting its event callback back, or a failure.
 */
public interface MediationLoadCallback<A, C> {

    C onSuccess(A ad);

    void onFailure(AdError adError);

    void onFailure(String error);
}
