package unnamed;

import com.google.android.gms.dynamic.IObjectWrapper;

import android.os.IInterface;

import com.google.android.gms.ads.internal.client.zzdr;
import com.google.android.gms.ads.internal.client.zzdy;

/**
 * Binder interface for the ad loader. Its methods are called through IInterface and may cross
 * process boundaries.
 */
public interface IAdLoaderService extends IInterface {
    void initialize(IObjectWrapper adObjectWrapper, AdEventCallback adEventCallback);

    void setAdRequestInfo(zzdr adRequestInfo);

    void setVolumeMuted(boolean muted);

    zzdy getVideoController();
}
