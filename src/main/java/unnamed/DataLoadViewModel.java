/*
 * Exposes result and loading state as observable holders and starts a data load on request.
 * Without a context, loadData posts an ErrorResult built from null and stops. Otherwise it
 * launches a task in the view model's scope, which ties the task to the view model's lifetime. The
 * repository is built lazily on first use.
 */
package unnamed;


import androidx.lifecycle.ViewModelKt;

import android.content.Context;

import com.et.reader.primeTab.repository.PrimeTabRepository;

public final class DataLoadViewModel extends androidx.lifecycle.ViewModel {

    public final SourceMediatorLiveData mutableResultState = new SourceMediatorLiveData(1);
    public final SourceMediatorLiveData resultState = mutableResultState;
    public final SourceMediatorLiveData mutableLoadingState = new SourceMediatorLiveData(1);
    public final SourceMediatorLiveData loadingState = mutableLoadingState;
    public final SynchronizedLazy lazyDelegate = LazyFactory3.lazy(() -> new PrimeTabRepository());

    public final void loadData(Context context) {
        if (context == null) {
            ErrorResult error = new ErrorResult(null);
            this.mutableResultState.setValue(error);
            return;
        }

        // Loads asynchronously in the view model's scope
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, null, new SuspendTask5(this, null, 26), 3);
    }

    public final SourceMediatorLiveData getResultState() {
        return this.resultState;
    }
}
