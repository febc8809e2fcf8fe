/*
 * Binder-backed callback interface for wrapped ad objects: scheduling offline work, forwarding new
 * intents and permission results, binding notice and release.
 */
package unnamed;

import com.google.android.gms.dynamic.IObjectWrapper;

import android.content.Intent;
import android.os.IInterface;

public interface AdsOfflineCallback extends IInterface {
    void scheduleOfflineTask(IObjectWrapper adObjectWrapper, Object offlineRequest);

    void onNewIntent(Intent intent);

    void onRequestPermissionsResult(String[] strArr, int[] iArr, IObjectWrapper adObjectWrapper);

    void onCallbackBound(IObjectWrapper adObjectWrapper);

    void release();
}
