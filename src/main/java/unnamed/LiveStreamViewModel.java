/*
 * Holds live-stream state for a screen: two observable data holders, a retry count, a refresh
 * interval and a poll runnable. Fetching is started in the view model's coroutine scope.
 */
package unnamed;


import androidx.lifecycle.ViewModelKt;
import android.os.Handler;

import com.et.reader.views.liveStream.LiveStreamParams;

public final class LiveStreamViewModel extends androidx.lifecycle.ViewModel {

    public Handler handler;
    public int retryCount;
    public final com.et.market.views.livestream.LiveStreamRepository requestCache = new com.et.market.views.livestream.LiveStreamRepository();
    public final SettableLiveData streamStatus = new SettableLiveData();
    public final SettableLiveData streamData = new SettableLiveData();
    public int refreshIntervalSeconds = 15;
    public String streamId;
    public final CacheHolder pollRunnable;

    public LiveStreamViewModel() {
        pollRunnable = new CacheHolder(this, 13);
    }

    public final void startStream(String streamId, LiveStreamParams params, boolean isRefresh) {
        // The fetch runs in viewModelScope, so it is cancelled when the view model is cleared.
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, null, new LiveStreamFetchCoroutine(this, streamId, params, isRefresh, null), 3);
    }
}
