/*
 * Starts an app-open ad load. load() asks zzbc.zza() for a zzby, applies the stored orientation
 * when one is set, attaches a callback adapter that wraps the caller's AppOpenAdLoadCallback, and
 * then hands it a request built by the zzr factory from the stored zzei. The constructor only
 * stores its arguments, so nothing runs until load() is called. Each call to load() overwrites
 * appOpenAd with the new result.
 */
package unnamed;

import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.ads.internal.client.zzbc;
import com.google.android.gms.ads.internal.client.zzby;
import com.google.android.gms.ads.internal.client.zzei;
import com.google.android.gms.ads.internal.client.zzr;
import com.google.android.gms.ads.internal.client.zzs;
import com.google.android.gms.ads.internal.client.zzy;
import android.util.Log;

public final class AppOpenAdLoader {
    public zzby appOpenAd;
    public final String adUnitId;
    public final zzei adRequest;
    public final zzr adLoaderFactory;
    public final AppOpenAd.AppOpenAdLoadCallback loadCallback;
    public final AdapterCreator listener = new AdapterCreator();
    public final int orientation;
    public final Context context;

    public AppOpenAdLoader(Context context2, String str, zzei adRequest2, int i, AppOpenAd.AppOpenAdLoadCallback appOpenAdLoadCallback) {
        this.context = context2;
        this.adUnitId = str;
        this.adRequest = adRequest2;
        this.orientation = i;
        this.loadCallback = appOpenAdLoadCallback;
        this.adLoaderFactory = zzr.zza;
    }

    /**
     * If zze returns null, the method ends silently and loadCallback is never called; a
     * RemoteException is only logged and likewise never reaches the callback.
     */
    public final void load() {
        zzei generateAdRequest = this.adRequest;
        String str = this.adUnitId;
        Context context2 = this.context;
        try {
            // Taken before the remote calls, so the time later passed to zzq marks the start of
            // this load.
            long currentTimeMillis = System.currentTimeMillis();
            zzs adSize = zzs.zzb();
            zzby loadedAd = zzbc.zza().zze(context2, adSize, str, this.listener);
            this.appOpenAd = loadedAd;
            if (loadedAd != null) {
                int i = this.orientation;
                // 3 means no explicit orientation is requested.
                if (i != 3) {
                    zzy orientationParcel = new zzy(i);
                    loadedAd.zzI(orientationParcel);
                }
                generateAdRequest.zzq(currentTimeMillis);
                // Registered before zzab starts the request, so any result can reach the adapter.
                this.appOpenAd.zzH(new AppOpenAdLoadCallbackAdapter(this.loadCallback, str));
                this.appOpenAd.zzab(this.adLoaderFactory.zza(context2, generateAdRequest));
            }
        } catch (RemoteException e) {
            Log.w("Ads", "#007 Could not call remote method.", e);
        }
    }
}
