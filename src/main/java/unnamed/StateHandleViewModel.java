package unnamed;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

/**
 * Holds the SavedStateHandle a back-stack entry hands to its destinations (navigation's
 * package-private NavBackStackEntry.SavedStateViewModel, built by SwitchingFunction1 kind 5 from
 * the creation extras).
 */
public final class StateHandleViewModel extends ViewModel {
    public final SavedStateHandle handle;

    public StateHandleViewModel(SavedStateHandle handle) {
        this.handle = handle;
    }

    public final SavedStateHandle getHandle() {
        return this.handle;
    }
}
