package unnamed;

import java.util.concurrent.ExecutorService;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Each invoke builds a new feed for the url and tag and subscribes it on the SessionManager
 * executor. Results are delivered to the callback on the ResultSchedulers scheduler. The task
 * returns Unit, not the result.
 */
public final class FetchOnExecutorTask implements Function0 {
    public final String url;
    public final String tag;
    // The tracker-created listener (SessionManager.createTracker) or the tracked event
    // (SessionManager.trackEvent); ActionSubscriber casts it per action.
    public final Object callback;

    public FetchOnExecutorTask(String url, String tag, Object callback) {
        this.url = url;
        this.tag = tag;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        String url = this.url;
        String tag = this.tag;

        ParseOrTrackTask task = new ParseOrTrackTask(url, tag, 0);
        ReactiveSource feed = new FeedFlowable(
                task, 0);
        ExecutorService executor = SessionManager.executor;
        SchedulerInstance defaultScheduler = SchedulerRegistry.DEFAULT;

        feed.subscribeOn(new ExecutorBackedScheduler(executor))
                .observeOn(ResultSchedulers.get())
                .subscribe(
                        new ActionSubscriber(callback, 3));

        return Unit.INSTANCE;
    }
}
