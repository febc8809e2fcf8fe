/*
 * ViewModel exposing two live-data holders and launching fetch coroutines in its viewModelScope,
 * so running work is cancelled when the ViewModel is cleared. Both fetch methods pass this
 * ViewModel, the key and both maps to a suspend function.
 */
package unnamed;


import androidx.lifecycle.ViewModelKt;
import java.util.HashMap;

public final class ViewModelState2 extends androidx.lifecycle.ViewModel {
    public final SynchronizedLazy cacheLazy;
    public final SettableLiveData primaryFlow;
    public final SettableLiveData primaryFlowRef;
    public final SettableLiveData secondaryFlow;
    public final SettableLiveData secondaryFlowRef;

    public ViewModelState2() {
        SynchronizedLazy lazySynchronized = LazyFactory3.lazy(new ValueFactory(28));
        this.cacheLazy = lazySynchronized;
        SettableLiveData primary = new SettableLiveData();
        this.primaryFlow = primary;
        // Each holder is stored twice, and the getters return the Ref field, which is the same
        // instance.
        primaryFlowRef = primary;
        SettableLiveData secondary = new SettableLiveData();
        this.secondaryFlow = secondary;
        secondaryFlowRef = secondary;
    }

    public final SettableLiveData getSecondaryFlow() {
        SettableLiveData result = secondaryFlowRef;
        return result;
    }

    public final SettableLiveData getPrimaryFlow() {
        SettableLiveData result = primaryFlowRef;
        return result;
    }

    public final void fetchWithParams(String key, HashMap params, HashMap extras) {
        // A null key fails here with a NullPointerException before any coroutine starts;
        // fetchAndNotify has no such check.
        key.getClass();
        CoroutineLauncher.launch(
            ViewModelKt.getViewModelScope(this),
            null,
            null,
            (kotlin.jvm.functions.Function2<Object, Object, Object>) (scope, continuation) ->
                    LoadNetworkStateCoroutineKt.loadNetworkStateCoroutine(this, key, params, extras, (kotlin.coroutines.Continuation) continuation),
            3
        );
    }

    public final void fetchAndNotify(String key, HashMap params, HashMap extras) {
        CoroutineLauncher.launch(
            ViewModelKt.getViewModelScope(this),
            null,
            null,
            (kotlin.jvm.functions.Function2<Object, Object, Object>) (scope, continuation) ->
                    FetchAndNotifyCoroutineKt.fetchAndNotifyCoroutine(this, key, params, extras, (kotlin.coroutines.Continuation) continuation),
            3
        );
    }
}
