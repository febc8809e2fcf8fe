/*
 * Binder-capable callback that reports a load result, a close, or an integer error code.
 */
package unnamed;

import android.os.IInterface;

public interface AdsCallbackListener extends IInterface{


    void onAdLoaded(AdErrorParcel adData);

    void onAdClosed();

    void onError(int code);
}
