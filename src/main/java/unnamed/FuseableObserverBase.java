/*
 * Base observer placed between an upstream and a downstream. d accepts an upstream only when
 * ObjectsUtil.validate allows it, also keeps it as queueDisposable when it is a w7a, then passes
 * itself downstream. The done flag lets only the first terminal event through, and a later onError
 * goes to RxPlugins.onError.
 */
package unnamed;

public abstract class FuseableObserverBase implements yz8, w7a {
    public final yz8 downstream;
    public boolean done;
    public w7a queueDisposable;
    public wa3 upstream;

    public FuseableObserverBase(yz8 observer) {
        this.downstream = observer;
    }

    @Override
    public final void a() {
        this.upstream.a();
    }

    @Override
    public int b() {
        return 0;
    }

    @Override
    public final void clear() {
        this.queueDisposable.clear();
    }

    @Override
    public final void d(wa3 disposable) {
        if (ObjectsUtil.validate(this.upstream, disposable)) {
            this.upstream = disposable;
            if (disposable instanceof w7a) {
                this.queueDisposable = (w7a) disposable;
            }
            this.downstream.d(this);
        }
    }

    @Override
    public final boolean isEmpty() {
        // queueDisposable is set only by d with a w7a upstream, so clear and isEmpty need that
        // call first.
        return this.queueDisposable.isEmpty();
    }

    @Override
    public final boolean offer(Object obj) {
        throw new UnsupportedOperationException("Should not be called!");
    }

    @Override
    public final void onComplete() {
        if (this.done) {
            return;
        }
        this.done = true;
        this.downstream.onComplete();
    }

    @Override
    public final void onError(Throwable th) {
        if (this.done) {
            RxPlugins.onError(th);
            return;
        }
        this.done = true;
        this.downstream.onError(th);
    }
}
