/*
 * Keeps saved state for a set of per-key handles across a SavedStateRegistry round trip.
 * restoreState consumes the registry's bundle once, merges it with any pendingState into a new
 * pendingState, sets restored and forces the lazy handles holder into being. getBundle builds the
 * outgoing bundle from pendingState plus each handle's non-empty state under its key, then clears
 * restored so the next restoreState consumes again.
 */
package unnamed;

import androidx.compose.ui.modifier.EmptyMap;
import androidx.savedstate.SavedStateRegistryOwner;
import androidx.lifecycle.ViewModelStoreOwner;

import android.os.Bundle;

import java.util.Arrays;
import java.util.Map;
import java.util.Set;

import kotlin.Pair;

public final class SavedStateHandleHolder implements BundleProvider {
    public final SavedStateRegistryOwner owner;
    /**
     * Lazy holder of the per-key handles, built from the ViewModelStoreOwner on first getValue in
     * restoreState or getBundle.
     */
    public final Lazy handlesProvider;
    public boolean restored;
    public Bundle pendingState;

    public SavedStateHandleHolder(SavedStateRegistryOwner savedStateRegistryOwner, ViewModelStoreOwner viewModelStoreOwner) {
        this.owner = savedStateRegistryOwner;
        handlesProvider = TuplesKt.lazy(new MultiTaskFunction(viewModelStoreOwner, 22));
    }

    @Override
    public final Bundle getBundle() {
        EmptyMap emptyMap = EmptyMap.INSTANCE;
        emptyMap.getClass();
        // Starts from an empty bundle and copies pendingState in, so restored values still reach
        // the saved output.
        Bundle bundle = AppUtils3.toBundle((Pair[]) Arrays.copyOf(new Pair[0], 0));
        Bundle bundle2 = this.pendingState;
        if (bundle2 != null) {
            ExceptionUnwrapper.putAll(bundle, bundle2);
        }
        for (Map.Entry entry : (Set<Map.Entry>) ((HandlesProviderHolder) this.handlesProvider.getValue()).handles.entrySet()) {
            String str = (String) entry.getKey();
            SavedStateProvider entry2 = ((HandleEntry) entry.getValue()).provider.getSavedStateProvider();
            Bundle saveState = entry2.saveState();
            // Handles whose saved state is empty are skipped, so only keys with data appear in the
            // result.
            if (!AppUtils5.isEmpty(saveState)) {
                ExceptionUnwrapper.putBundle(bundle, str, saveState);
            }
        }
        // Clearing the flag lets the next restoreState read the registry again.
        this.restored = false;
        return bundle;
    }

    public final void restoreState() {
        // Does nothing on repeat calls until getBundle clears the flag.
        if (!this.restored) {
            SavedStateRegistryOwner savedStateRegistryOwner = this.owner;
            savedStateRegistryOwner.getClass();
            // The registry returns null when nothing was saved under this key, and hands each
            // stored bundle out once, so only pendingState is kept in that case.
            Bundle bundle = savedStateRegistryOwner.registry.consumeRestoredStateForKey("androidx.lifecycle.internal.SavedStateHandlesProvider");
            EmptyMap emptyMap = EmptyMap.INSTANCE;
            emptyMap.getClass();
            Bundle bundle2 = AppUtils3.toBundle((Pair[]) Arrays.copyOf(new Pair[0], 0));
            Bundle bundle3 = this.pendingState;
            if (bundle3 != null) {
                ExceptionUnwrapper.putAll(bundle2, bundle3);
            }
            if (bundle != null) {
                ExceptionUnwrapper.putAll(bundle2, bundle);
            }
            this.pendingState = bundle2;
            this.restored = true;
            // Reading the lazy value makes sure the handles holder is created.
            HandlesProviderHolder handlesProviderHolder = (HandlesProviderHolder) this.handlesProvider.getValue();
        }
    }
}
