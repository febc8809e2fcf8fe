/*
 * Binder interface through which an ad source reports messages, errors and completed loads.
 */
package unnamed;

import android.os.IInterface;

public interface AdEventListener3 extends IInterface {
    void onMessage(String message);

    void onError(AdErrorParcel error);

    void onLoaded();
}
