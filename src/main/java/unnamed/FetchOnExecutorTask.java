/*
 * Kotlin no-argument function that, when invoked, starts a background load for a URL and tag. A
 * ParseOrTrackTask callable is wrapped in an Observable and run on SessionManager's shared
 * executor. Its result is delivered on the Android main thread to an ActionSubscriber built around
 * the stored callback.
 */
package unnamed;

import java.util.concurrent.ExecutorService;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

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
        io.reactivex.Observable feed = io.reactivex.Observable.fromCallable(
                task);
        ExecutorService executor = SessionManager.executor;

        // Subscribing is what starts the work; invoke returns Unit right away without waiting for
        // the result.
        feed.subscribeOn(io.reactivex.schedulers.Schedulers.from(executor))
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(
                        new ActionSubscriber(callback, 3));

        return Unit.INSTANCE;
    }
}
