package unnamed;

import android.os.IInterface;

import com.google.android.gms.ads.internal.client.zzby;

public interface AdRequestCallback extends IInterface {
    void deliverAdResponse(zzby requestParcel, AdObjectWrapper adObjectWrapper);
}
