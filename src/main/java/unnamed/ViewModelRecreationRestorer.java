/*
 * After a recreation, finds each view model in the payload's ViewModel store and attaches it to
 * the payload's saved-state registry and lifecycle through BitUtil.attachHandleController. It then
 * schedules recreation on the registry if the store holds any keys. Payloads that are not
 * ComponentViewModelOwner instances are reported through ThrowingHelper.reportInvalid.
 */
package unnamed;

import android.car.occupantconnection.Payload;

import java.util.Collection;
import java.util.HashSet;
import java.util.LinkedHashMap;

public final class ViewModelRecreationRestorer implements RecreationHook {
    @Override
    public final void onRecreated(Payload payload) {
        if (payload instanceof ComponentViewModelOwner) {
            ViewModelStoreHolder viewModelStore = ((ComponentViewModelOwner) payload).getViewModelStore();
            StateRegistry savedStateRegistry = payload.getSavedStateRegistry();
            viewModelStore.getClass();
            LinkedHashMap map = viewModelStore.stores;
            // Iterating over a copy of the keys keeps the loop valid even if attaching changes the
            // map.
            for (String key : new HashSet<String>((Collection<String>) map.keySet())) {
                ClosableViewModel closableViewModel = (ClosableViewModel) map.get(key);
                // Keys mapped to null are skipped.
                if (closableViewModel == null) {
                    continue;
                }
                BitUtil.attachHandleController(closableViewModel, savedStateRegistry, payload.getLifecycle());
            }
            // This test holds exactly when the map has at least one key, including keys whose
            // value was null.
            if (!new HashSet<Object>((Collection<Object>) map.keySet()).isEmpty()) {
                savedStateRegistry.scheduleRecreation();
            }
            return;
        }
        // Reached only when the payload is not a ComponentViewModelOwner.
        ThrowingHelper.reportInvalid(payload, "Internal error: OnRecreation should be registered only on components that implement ViewModelStoreOwner. Received owner: ");
    }
}
