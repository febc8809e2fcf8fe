/*
 * Bridges full-screen ad events to a mediation interstitial listener: dismissal is reported as
 * closed and showing as opened, and each call passes the adapter given at construction.
 */
package unnamed;

import com.google.ads.mediation.AbstractAdViewAdapter;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.mediation.MediationInterstitialListener;

public final class InterstitialCallback extends FullScreenContentCallback {
    public final AbstractAdViewAdapter adapter;
    public final MediationInterstitialListener listener;

    public InterstitialCallback(AbstractAdViewAdapter adapter, MediationInterstitialListener listener) {
        this.adapter = adapter;
        this.listener = listener;
    }

    /**
     * Called when ad is dismissed.
     */
    @Override
    public final void onAdDismissedFullScreenContent() {
        // Only these two events are forwarded; every other callback keeps the base class
        // behaviour.
        listener.onAdClosed(adapter);
    }

    /**
     * Called when ad is shown.
     */
    @Override
    public final void onAdShowedFullScreenContent() {
        listener.onAdOpened(adapter);
    }
}
