/*
 * Routes ad lifecycle callbacks to whichever of three holders is set. Each callback is
 * synchronized on this object, copies its holder into a local and does nothing when that holder is
 * null. Click, close, exit, fetch, impression, loaded and metadata events go to adWrapper's
 * listeners. Failure and open go to interstitialHolder. Adapter failure and ad request go to
 * adapterHolder.
 */
package unnamed;
import com.google.common.util.concurrent.SettableFuture;

import com.et.reader.database.DatabaseHelper;
import in.slike.player.v3.AdWrapper;
import com.google.android.gms.dynamic.IObjectWrapper;


public final class AdListenerProxy extends AdListenerBase implements ResultCallback2 {
    public AdWrapper adWrapper;
    public AdapterInitCallback adapterHolder;
    public ResultData interstitialHolder;

    @Override
    public final synchronized void setInterstitialListener(ResultData gServicesHelper) {
        this.interstitialHolder = gServicesHelper;
    }

    @Override
    public final synchronized void onAdClicked(IObjectWrapper adObjectWrapper) {
        AdWrapper adWrapper = this.adWrapper;
        if (adWrapper != null) {
            adWrapper.clickListener.onAdClicked();
        }
    }

    @Override
    public final synchronized void onAdClosed(IObjectWrapper adObjectWrapper) {
        AdWrapper adWrapper = this.adWrapper;
        if (adWrapper != null) {
            adWrapper.closeListener.zzc();
        }
    }

    @Override
    public final synchronized void onAdExit(IObjectWrapper adObjectWrapper) {
        AdWrapper adWrapper = this.adWrapper;
        if (adWrapper != null) {
            adWrapper.exitListener.zzdr();
        }
    }

    @Override
    public final synchronized void onAdFailed(IObjectWrapper adObjectWrapper, int n) {
        ResultData gServicesHelper = this.interstitialHolder;
        if (gServicesHelper != null) {
            // The error code from the failure callback is passed on unchanged.
            gServicesHelper.reportError(n);
        }
    }

    @Override
    public final synchronized void onAdFetch(IObjectWrapper adObjectWrapper) {
        AdWrapper adWrapper = this.adWrapper;
        if (adWrapper != null) {
            // Each fetch dispatches a freshly built event object rather than a shared one.
            adWrapper.eventListener.dispatch(new DatabaseHelper(14));
        }
    }

    @Override
    public final synchronized void onAdImpression() {
        AdWrapper adWrapper = this.adWrapper;
        if (adWrapper != null) {
            adWrapper.eventListener.zzb();
        }
    }

    @Override
    public final synchronized void onAdLoaded(IObjectWrapper adObjectWrapper) {
        AdWrapper adWrapper = this.adWrapper;
        if (adWrapper != null) {
            // The wrapped ad object reaches the wrapper's own onAdLoaded unchanged, so the wrapper
            // can read the loaded ad from it.
            adWrapper.onAdLoaded(adObjectWrapper);
        }
    }

    @Override
    public final synchronized void onAdMetadata(IObjectWrapper adObjectWrapper, RewardItemParcel zzbwv2) {
        AdWrapper adWrapper = this.adWrapper;
        if (adWrapper != null) {
            adWrapper.closeListener.onMetadata(zzbwv2);
        }
    }

    @Override
    public final synchronized void onAdOpened(IObjectWrapper adObjectWrapper) {
        ResultData gServicesHelper = this.interstitialHolder;
        if (gServicesHelper != null) {
            // Takes the holder's own lock while still holding this object's lock, then completes
            // the holder's secondary future with null. Any code that locks the holder first and
            // then this listener could deadlock with it.
            synchronized (gServicesHelper) {
                ((SettableFuture)gServicesHelper.secondary).set(null);
            }
        }
    }

    @Override
    public final synchronized void onAdapterFailed() {
        AdapterInitCallback providerHolder2 = this.adapterHolder;
        if (providerHolder2 != null) {
            // String.valueOf makes a null adapter name print as "null" in the warning instead of
            // throwing.
            android.util.Log.w("Ads", "Fail to initialize adapter ".concat(String.valueOf(((CallbackHolder2)providerHolder2.callback).name)));
        }
    }

    @Override
    public final synchronized void onAdRequest(IObjectWrapper adObjectWrapper) {
        AdapterInitCallback providerHolder2 = this.adapterHolder;
        // When an adapter holder is set, hands an AdRunnable built from that holder to the
        // loader's executor instead of running the work inline.
        if (providerHolder2 != null) {
            ((AdLoader2)providerHolder2.loader).executor.execute(new AdRunnable(providerHolder2, 25));
        }
    }
}
