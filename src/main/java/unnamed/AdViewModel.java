/*
 * View model that starts ad work on the lifecycle library's viewModelScope, which is cancelled
 * when the model is cleared, and exposes results through two live-data holders. loadAd passes the
 * IO dispatcher with its continuation, while fetchAd passes no dispatcher.
 */
package unnamed;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineDispatcher;


import androidx.lifecycle.ViewModelKt;
import android.content.Context;

public final class AdViewModel extends androidx.lifecycle.ViewModel {
    public final SectionDataRepository repository = new SectionDataRepository(0);
    public final SettableLiveData adLiveData = new SettableLiveData();
    public final SettableLiveData errorLiveData = new SettableLiveData();
    /**
     * This is the same object as errorLiveData, so getErrorLiveData hands out the settable holder
     * itself.
     */
    public final SettableLiveData exposedErrorLiveData = errorLiveData;

    public final SettableLiveData getAdLiveData() {
        return this.adLiveData;
    }

    public final SettableLiveData getErrorLiveData() {
        return this.exposedErrorLiveData;
    }

    public final void loadAd(Context context, String str, boolean z) {
        // Throws NullPointerException at once for a null key, before any coroutine is launched.
        str.getClass();
        CoroutineScopeHolder scopeOf = ViewModelKt.getViewModelScope(this);
        CoroutineDispatcher coroutineContext4 = Dispatchers.getDefault();
        CoroutineLauncher.launch(scopeOf, Dispatchers.getIO(), null, new BusinessActionContinuation(this, context, str, z, null), 2);
    }

    public final void fetchAd(String str) {
        str.getClass();
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, null, new SuspendTaskRunner(this, str, null, 26), 3);
    }
}
