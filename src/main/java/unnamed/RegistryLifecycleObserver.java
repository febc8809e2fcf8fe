/*
 * Ties one result-registry key to a lifecycle. On start it registers the callback and contract
 * under the key and delivers any result that arrived while it was stopped. On stop it removes the
 * callback but keeps the key, and on destroy it releases the key in the registry.
 */
package unnamed;

import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import android.os.Bundle;

import androidx.activity.result.ActivityResult;

import java.util.LinkedHashMap;
import java.util.Map;

public final class RegistryLifecycleObserver implements LifecycleObserver {

    public final ResultRegistry registry;
    public final String key;
    public final SectionNameSource callback;
    public final ResultContract contract;

    public RegistryLifecycleObserver(ResultRegistry registry, String str, SectionNameSource SectionNameSource, ResultContract contract) {
        this.registry = registry;
        key = str;
        callback = SectionNameSource;
        this.contract = contract;
    }

    @Override
    public final void onStateChanged(LifecycleOwner owner, LifecycleEvent event) {
        Map map = registry.callbacksByKey;
        String str = key;
        if (LifecycleEvent.ON_START == event) {
            map.put(str, new ProductPair(contract, callback));
            LinkedHashMap pendingValues = registry.pendingValues;
            // Each pending value is removed before delivery, so it is handed to the callback only
            // once.
            if (pendingValues.containsKey(str)) {
                Object remove = pendingValues.get(str);
                pendingValues.remove(str);
                callback.onResult(remove);
            }
            Bundle bundle = registry.pendingResults;
            ActivityResult activityResult = (ActivityResult) androidx.core.os.BundleCompat.getParcelable(bundle, str, ActivityResult.class);
            // Stored activity results pass through the contract's parseResult first; the bundle
            // entry is removed so a later start does not deliver it again.
            if (activityResult != null) {
                bundle.remove(str);
                callback.onResult(contract.parseResult(activityResult.a, activityResult.b));
                return;
            }
            return;
        }
        if (LifecycleEvent.ON_STOP == event) {
            map.remove(str);
        } else if (LifecycleEvent.ON_DESTROY == event) {
            registry.unregister(str);
        }
    }
}
