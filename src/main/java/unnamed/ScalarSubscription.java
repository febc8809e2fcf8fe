/*
 * Delivers one value through a state kept in the AtomicInteger: 0 is fresh, 1 is polling mode, 2
 * is emitting and 3 is finished or disposed. run emits once and completes. getCount instead
 * switches to polling, after which poll hands out the value exactly once.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

public final class ScalarSubscription extends AtomicInteger implements Countable, Runnable {
    private static final long serialVersionUID = 3880992722410194083L;
    public final StreamObserver child;
    public final Object value;

    public ScalarSubscription(StreamObserver child, Object obj) {
        this.child = child;
        this.value = obj;
    }

    @Override
    public void dispose() {
        set(3);
    }

    @Override
    public boolean isDisposed() {
        return get() == 3;
    }

    @Override
    public boolean isEmpty() {
        return get() != 1;
    }

    @Override
    public Object poll() {
        if (get() != 1) {
            return null;
        }
        lazySet(3);
        return this.value;
    }

    @Override
    public void run() {
        // The compare-and-set from 0 to 2 lets only one caller emit, and never after dispose,
        // clear or getCount.
        if (get() == 0 && compareAndSet(0, 2)) {
            Object obj = this.value;
            StreamObserver child = this.child;
            child.onNext(obj);
            // Completes only if the state is still 2, so a dispose during onNext stops onComplete.
            if (get() == 2) {
                lazySet(3);
                child.onComplete();
            }
        }
    }

    @Override
    public void clear() {
        lazySet(3);
    }

    @Override
    public int getCount() {
        // Returns 1 and enters polling mode, so isEmpty turns false and poll can return the value.
        lazySet(1);
        return 1;
    }

    @Override
    public boolean offer(Object obj) {
        throw new UnsupportedOperationException("Should not be called!");
    }
}
