/*
 * Declares a Binder interface (it extends IInterface) for an ad loader. Callers register
 * listeners, a service proxy, option wrappers and immersive and video settings, and start a load
 * by passing an AdRequestParcel and an AdLoadCallback2 to loadAd or loadAdAsync. The getters
 * expose extras, the loading flag, ad size, ad unit id and ad unit.
 */
package unnamed;

import com.google.android.gms.dynamic.IObjectWrapper;

import android.os.Bundle;
import android.os.IInterface;

import com.google.android.gms.ads.internal.client.zzdo;
import com.google.android.gms.ads.internal.client.zzdr;
import com.google.android.gms.ads.internal.client.zzdy;
import com.google.android.gms.internal.ads.zzbxq;

public interface AdLoaderInterface2 extends IInterface {
    void setAdClickListener(AdCallbackListener listener);

    void setAdListener(zzdo listener);

    void setServiceProxy(ServiceProxy proxy);

    void setAdMetadataListener(zzbxq listener);

    void setAppEventListener(zzdr listener);

    void setCustomOptions(IObjectWrapper options, boolean enabled);

    void setImmersiveMode(boolean immersive);

    void setVideoOptions(IObjectWrapper options);

    void loadAd(AdRequestParcel request, AdLoadCallback2 callback);

    void loadAdAsync(AdRequestParcel request, AdLoadCallback2 callback);

    Bundle getExtras();

    boolean isLoading();

    zzdy getAdSize();

    String getAdUnitId();

    ServiceInterface3 getAdUnit();
}
