package unnamed;

import android.os.IInterface;

public interface AdsCallbackListener extends IInterface{


    void onAdLoaded(com.google.android.gms.ads.internal.client.zze adData);

    void onAdClosed();

    void onError(int code);
}
