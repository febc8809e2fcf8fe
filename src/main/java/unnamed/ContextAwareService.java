package unnamed;

import android.content.Context;

/**
 * The service ServiceFactory8 builds for selector 0: the holder of the app context, the scheduler
 * its background work runs on, and the context itself.
 */
public final class ContextAwareService {
    public final ContextHolder6 contextHolder;
    public final io.reactivex.Scheduler scheduler;
    public final Context context;

    public ContextAwareService(ContextHolder6 contextHolder, io.reactivex.Scheduler scheduler, Context context) {
        this.contextHolder = contextHolder;
        this.scheduler = scheduler;
        this.context = context;
    }
}
