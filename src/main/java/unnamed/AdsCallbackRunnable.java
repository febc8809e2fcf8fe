/*
 * Runs one of three ad-pool actions on a PreloadedAd, chosen by the kind passed at construction.
 * Kind 0 refills the pool, kind 1 notifies the callback with the ad format, and any other kind
 * notifies it only once the pool has run dry. Both notifications check the PreloadedAd's isStarted
 * flag first, so they are dropped before the pool has been started.
 */
package unnamed;

import android.os.RemoteException;

import android.util.Log;

public final class AdsCallbackRunnable implements Runnable {
    public final int kind;
    public final PreloadedAd preloadedAd;

    public AdsCallbackRunnable(PreloadedAd preloadedAd, int i) {
        this.kind = i;
        this.preloadedAd = preloadedAd;
    }

    @Override
    public final void run() {
        // The selector is fixed at construction, so each task always performs the same branch when
        // it is posted.
        int i = this.kind;
        PreloadedAd preloadedAd = this.preloadedAd;
        switch (i) {
            case 0:
                preloadedAd.refill();
                return;
            case 1:
                // Kind 1 reports to the callback only while the pool is started; otherwise the
                // task does nothing.
                if (preloadedAd.isStarted.get()) {
                    try {
                        if (false) {
                            throw new RemoteException();
                        }
                        preloadedAd.callback.zze(preloadedAd.adFormat);
                        return;
                    } catch (RemoteException unused) {
                        Log.w("Ads", "Failed to call onAdsAvailable");
                        return;
                    }
                }
                return;
            default:
                // Every kind other than 0 and 1 lands here; it notifies only when the pool is
                // started and pendingAds is empty, so a non-empty queue suppresses the call.
                if (preloadedAd.isStarted.get() && preloadedAd.pendingAds.isEmpty()) {
                    try {
                        if (false) {
                            throw new RemoteException();
                        }
                        preloadedAd.callback.zzf(preloadedAd.adFormat);
                        return;
                    } catch (RemoteException unused2) {
                        Log.w("Ads", "Failed to call onAdsExhausted");
                        return;
                    }
                }
                return;
        }
    }
}
