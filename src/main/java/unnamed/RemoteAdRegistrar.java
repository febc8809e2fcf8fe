/*
 * Registers a view together with a map of related views with the ads client resolved from the
 * view's context, once, in the constructor. Nothing is sent when no client is returned or the map
 * is empty, and a RemoteException is only logged.
 */
package unnamed;

import android.os.RemoteException;
import android.view.View;

import android.util.Log;
import com.google.android.gms.internal.ads.zzbue;

import java.util.HashMap;

public final class RemoteAdRegistrar {
    public final View view;
    public final AdsClient client;

    public RemoteAdRegistrar(RegistrarBuilder builder) {
        this.view = builder.view;
        HashMap viewMap = builder.viewMap;
        this.client = ServiceHub.getAdsClient(this.view.getContext());
        if (this.client != null) {
            if (!viewMap.isEmpty()) {
                try {
                    this.client.registerViews(new zzbue(new AdRequestInfo(this.view), new AdRequestInfo(viewMap)));
                } catch (RemoteException e) {
                    Log.e("Ads", "Failed to call remote method.");
                }
            }
        }
    }
}
