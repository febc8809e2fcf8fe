/*
 * Binder-capable listener for ad lifecycle events: loaded, opened, failed to load, closed and
 * clicked.
 */
package unnamed;

import android.os.IInterface;

public interface AdEventCallback extends IInterface {
    void onAdLoaded();
    void onAdOpened();
    void onAdFailedToLoad(AdErrorParcel error);
    void onAdClosed();
    void onAdClicked();
}
