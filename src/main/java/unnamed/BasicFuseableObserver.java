/*
 * Base for an observer between an upstream source and a downstream subscriber. It forwards a
 * terminal event at most once and hands itself to downstream as the handle. onSubscribe must come
 * first: it records the upstream disposable and, when that disposable also supports queue access,
 * keeps it so clear and isEmpty can delegate to it.
 */
package unnamed;

import io.reactivex.disposables.Disposable;


public abstract class BasicFuseableObserver implements Subscriber, QueueDisposable {
    public boolean done;
    public QueueDisposable queueDisposable;
    public final Subscriber downstream;
    public Disposable upstream;

    public BasicFuseableObserver(Subscriber downstream) {
        this.downstream = downstream;
    }

    @Override
    public final void dispose() {
        upstream.dispose();
    }

    @Override
    public final boolean offer(Object obj) {
        throw new UnsupportedOperationException("Should not be called!");
    }

    @Override
    public void onComplete() {
        // The done flag guards against a second terminal event; a repeated completion is dropped.
        if (done) {
            return;
        }
        done = true;
        downstream.onComplete();
    }

    @Override
    public void onError(Throwable throwable) {
        if (done) {
            // An error that arrives after termination goes to UndeliverableErrors rather than
            // downstream.
            UndeliverableErrors.report(throwable);
        } else {
            done = true;
            downstream.onError(throwable);
        }
    }

    @Override
    public final void onSubscribe(Disposable subscription) {
        // Only when validate accepts the pair is the subscription stored and downstream notified
        // with this wrapper.
        if (DisposableHelper.validate(upstream, subscription)) {
            upstream = subscription;
            if (subscription instanceof QueueDisposable) {
                queueDisposable = (QueueDisposable) subscription;
            }
            downstream.onSubscribe(this);
        }
    }

    @Override
    public int requestFusion() {
        // Reports fusion mode 0 unless a subclass overrides this.
        return 0;
    }

    @Override
    public void clear() {
        // queueDisposable is set only when upstream was a QueueDisposable; otherwise it stays null
        // here.
        queueDisposable.clear();
    }

    @Override
    public final boolean isEmpty() {
        return queueDisposable.isEmpty();
    }
}
