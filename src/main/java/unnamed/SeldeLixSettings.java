package unnamed;

import android.content.Context;

import com.seldelix.entity.keys.GrxAppState;

/**
 * Session-level settings of the SDK: whether the app is in the foreground, followed from the app
 * lifecycle on the background scheduler, plus the network repository, context and event streams
 * the push processor works with.
 */
public final class SeldeLixSettings {
    public final SeldeLixNetworkRepository repository;
    public final Context context;
    public final StoreHolder eventStreams;
    public final AppLifecycleObserver lifecycle;
    public volatile boolean appForeground;

    public SeldeLixSettings(SeldeLixNetworkRepository repository, Context context, StoreHolder eventStreams, AppLifecycleObserver lifecycle, io.reactivex.Scheduler scheduler) {
        this.repository = repository;
        this.context = context;
        this.eventStreams = eventStreams;
        this.lifecycle = lifecycle;
        lifecycle.appState.observeOn(scheduler).subscribe(state -> appForeground = state == GrxAppState.FOREGROUND);
    }
}
