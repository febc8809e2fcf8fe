/*
 * Holds a stock report screen's state and one-off events and starts its loads as coroutines in the
 * ViewModel scope, so they are cancelled when the ViewModel is cleared.
 */
package unnamed;


import androidx.lifecycle.ViewModelKt;
import java.util.LinkedHashMap;

public final class StockReportViewModel
extends androidx.lifecycle.ViewModel {
    public final LazyRef lazyValue = LazyFactory.create(new ValueProvider(21));
    public final LinkedHashMap cache = new LinkedHashMap<>();
    public final LinkedHashMap secondaryCache = new LinkedHashMap<>();
    public final ObservableState mutableState = new ObservableState(1);
    /**
     * The same objects are exposed under a second name; getState and getEvents return them.
     */
    public final ObservableState state = this.mutableState;
    public final ObservableEvent mutableEvents = new ObservableEvent();
    public final ObservableEvent events = this.mutableEvents;

    public final void load(String key) {
        // The keyed load runs a KeyedViewModelTask for the given string; the keyless overload
        // below runs a ViewModelTask.
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, null, new KeyedViewModelTask(this, key, null, 28), 3);
    }

    public final ObservableState getState() {
        return this.state;
    }

    public final ObservableEvent getEvents() {
        return this.events;
    }

    public final void load() {
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, null, new ViewModelTask(this, null, 14), 3);
    }
}
