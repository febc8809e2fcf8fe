package unnamed;

import android.content.Context;

/**
 * The SDK's network side for push work: the network client, the network and background
 * schedulers, the app context and the SDK preferences that the push stores and session settings
 * share.
 */
public final class SeldeLixNetworkRepository {
    public final io.reactivex.Scheduler networkScheduler;
    public final io.reactivex.Scheduler backgroundScheduler;
    public final Context context;
    public final ContextHolder6 networkClient;
    public final ConfigOptions preferences;

    public SeldeLixNetworkRepository(io.reactivex.Scheduler networkScheduler, io.reactivex.Scheduler backgroundScheduler, Context context, ContextHolder6 networkClient, ConfigOptions preferences) {
        this.networkScheduler = networkScheduler;
        this.backgroundScheduler = backgroundScheduler;
        this.context = context;
        this.networkClient = networkClient;
        this.preferences = preferences;
    }
}
