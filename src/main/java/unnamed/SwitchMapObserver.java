/*
 * Maps each upstream item to an inner source and forwards only the latest inner's items, disposing
 * the previous inner when a new item arrives. The AtomicInteger value counts pending work, so only
 * one thread at a time runs drain, which emits queued items and delivers termination. current
 * holds the active inner, null between inners, or the TERMINATED sentinel, which blocks new inners
 * after disposal or an error. onSubscribe must come first, since later paths dispose upstream.
 */
package unnamed;

import io.reactivex.exceptions.Exceptions;
import kotlin.jvm.functions.Function2;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

public final class SwitchMapObserver extends AtomicInteger implements StreamObserver, Disposable {
    private static final long serialVersionUID = -3491074160481096299L;
    public final StreamObserver downstream;
    public final Function2 mapper;
    public final int prefetch;
    public final ErrorHolder errors;
    public final AtomicReference current = new AtomicReference();
    public volatile boolean done;
    public Disposable upstream;
    /**
     * Incremented for each item and handed to the inner it creates.
     */
    public volatile long index;
    public volatile boolean cancelled;
    /**
     * Disposed at class load; placing it in current marks the stream finished, and checks compare
     * by identity.
     */
    public static final InnerObserver TERMINATED = new InnerObserver(null, -1L, 1);

    static {
        DisposalUtils.dispose(TERMINATED);
    }

    @Override 
    public final void dispose() {
        if (!this.cancelled) {
            this.cancelled = true;
            this.upstream.dispose();
            // Putting TERMINATED in place first stops onNext from subscribing any later inner. The
            // displaced inner is then disposed.
            InnerObserver previous = (InnerObserver) this.current.getAndSet(TERMINATED);
            if (previous != null) {
                DisposalUtils.dispose(previous);
            }
            AtomicReference errorRef = this.errors;
            errorRef.getClass();
            TerminalThrowable terminal = ExceptionUtils.TERMINATED;
            Throwable error = (Throwable) errorRef.get();
            TerminalThrowable terminal2 = ExceptionUtils.TERMINATED;
            // Takes the pending error and leaves ExceptionUtils.TERMINATED behind, so drain can no
            // longer deliver it. A real error that was never delivered goes to
            // ErrorHandlers.onError instead.
            if (error != terminal2) {
                error = (Throwable) errorRef.getAndSet(terminal2);
            }
            if (error != null && error != terminal2) {
                ErrorHandlers.onError(error);
            }
        }
    }

    @Override 
    public final void onNext(Object value) {
        long index = this.index + 1;
        this.index = index;
        // The old inner is disposed here but stays in current until the swap below replaces it.
        InnerObserver previous = (InnerObserver) this.current.get();
        if (previous != null) {
            DisposalUtils.dispose(previous);
        }
        DispatchUtils source;
        try {
            Object mapped = this.mapper.apply(value);
            Objects.requireNonNull(mapped, "The ObservableSource returned is null");
            source = (DispatchUtils) mapped;
        } catch (Throwable th) {
            Exceptions.throwIfFatal(th);
            this.upstream.dispose();
            onError(th);
            return;
        }
        InnerObserver next = new InnerObserver(this, index, this.prefetch);
        // Retries the swap until it succeeds or TERMINATED appears. If TERMINATED appears, the new
        // inner is dropped unsubscribed. Subscribing only after a successful swap means every
        // subscribed inner was current when subscribed.
        while (true) {
            InnerObserver active = (InnerObserver) this.current.get();
            if (active == TERMINATED) {
                return;
            }
            AtomicReference atomicReference = this.current;
            do {
                if (atomicReference.compareAndSet(active, next)) {
                    source.subscribe(next);
                    return;
                }
            } while (atomicReference.get() == active);
        }
    }

    public final void drain() {
        // Only the call that moves the counter from 0 runs the loop. Concurrent calls just raise
        // the counter, so the running loop goes round again.
        if (getAndIncrement() == 0) {
            StreamObserver observer = this.downstream;
            AtomicReference atomicReference = this.current;
            int missed = 1;
            while (!this.cancelled) {
                if (this.done) {
                    // Once upstream is done, a pending error wins. Otherwise the stream completes
                    // only when no inner is current, so the last inner finishes first.
                    int empty = atomicReference.get() == null ? 1 : 0;
                    if ((Throwable) this.errors.get() != null) {
                        AtomicReference errorRef = this.errors;
                        errorRef.getClass();
                        TerminalThrowable terminal = ExceptionUtils.TERMINATED;
                        Throwable error = (Throwable) errorRef.get();
                        TerminalThrowable terminal2 = ExceptionUtils.TERMINATED;
                        // Claims the error by swapping in the terminal marker. A null result means
                        // nothing was pending, so the stream completes. Finding the marker already
                        // there means nothing is sent.
                        if (error != terminal2) {
                            error = (Throwable) errorRef.getAndSet(terminal2);
                        }
                        if (error == null) {
                            observer.onComplete();
                            return;
                        }
                        if (error != terminal2) {
                            observer.onError(error);
                        }
                        return;
                    }
                    if (empty != 0) {
                        observer.onComplete();
                        return;
                    }
                }
                InnerObserver active = (InnerObserver) atomicReference.get();
                if (active != null) {
                    ObjectQueue queue = active.queue;
                    if (queue != null) {
                        int retry = 0;
                        while (true) {
                            if (this.cancelled) {
                                return;
                            }
                            // An inner that has been replaced is left behind, and its remaining
                            // items are not emitted.
                            if (active == atomicReference.get()) {
                                if ((Throwable) this.errors.get() != null) {
                                    AtomicReference errorRef = this.errors;
                                    errorRef.getClass();
                                    TerminalThrowable terminal = ExceptionUtils.TERMINATED;
                                    Throwable error = (Throwable) errorRef.get();
                                    TerminalThrowable terminal2 = ExceptionUtils.TERMINATED;
                                    if (error != terminal2) {
                                        error = (Throwable) errorRef.getAndSet(terminal2);
                                    }
                                    if (error == null) {
                                        observer.onComplete();
                                        return;
                                    }
                                    if (error != terminal2) {
                                        observer.onError(error);
                                    }
                                    return;
                                }
                                // done is read before polling, so a null poll together with done
                                // being true proves the inner finished. Reading done afterwards
                                // could lose items queued between the poll and the read.
                                boolean innerDone = active.done;
                                Object polled;
                                try {
                                    polled = queue.poll();
                                } catch (Throwable th) {
                                    // A failing queue ends the whole stream. The error is
                                    // recorded, or sent to ErrorHandlers.onError if the holder
                                    // refuses it, and everything is disposed. Then done is set and
                                    // the outer loop runs again to deliver the error.
                                    Exceptions.throwIfFatal(th);
                                    if (!this.errors.tryAdd(th)) {
                                        ErrorHandlers.onError(th);
                                    }
                                    while (!atomicReference.compareAndSet(active, null) && atomicReference.get() == active) {
                                    }
                                    InnerObserver previous = (InnerObserver) this.current.getAndSet(TERMINATED);
                                    if (previous != null) {
                                        DisposalUtils.dispose(previous);
                                    }
                                    this.upstream.dispose();
                                    this.done = true;
                                    retry = 1;
                                    polled = null;
                                }
                                int empty;
                                if (polled == null) {
                                    empty = 1;
                                } else {
                                    empty = 0;
                                }
                                // Items go downstream. An empty queue on a live inner waits for
                                // the next signal. An empty queue on a finished inner clears
                                // current, so the outer loop can complete or pick up a newer
                                // inner.
                                if (!innerDone || empty == 0) {
                                    if (empty != 0) {
                                        break;
                                    }
                                    observer.onNext(polled);
                                    continue;
                                }
                                while (!atomicReference.compareAndSet(active, null) && atomicReference.get() == active) {
                                }
                            }
                            retry = 1;
                            break;
                        }
                        if (retry != 0) {
                            continue;
                        }
                    }
                }
                // Subtracts the signals already handled. For example, missed 1 with the counter
                // pushed to 3 leaves 2, so the loop runs again and exits once the result is 0.
                missed = addAndGet(-missed);
                if (missed == 0) {
                    return;
                }
            }
            return;
        }
    }

    public SwitchMapObserver(StreamObserver observer, Function2 function2, int i) {
        this.downstream = observer;
        this.mapper = function2;
        this.prefetch = i;
        this.errors = new ErrorHolder();
    }

    @Override
    public final void onSubscribe(Disposable disposable) {
        if (DisposalUtils.validate(this.upstream, disposable)) {
            this.upstream = disposable;
            this.downstream.onSubscribe(this);
        }
    }

    @Override
    public final void onComplete() {
        // Only the first completion counts, and drain waits for the current inner to finish before
        // completing.
        if (!this.done) {
            this.done = true;
            drain();
        }
    }

    @Override
    public final void onError(Throwable th) {
        // Only the first error before done is kept. Later or refused errors go to
        // ErrorHandlers.onError instead of downstream.
        if (!this.done && this.errors.tryAdd(th)) {
            InnerObserver previous = (InnerObserver) this.current.getAndSet(TERMINATED);
            if (previous != null) {
                DisposalUtils.dispose(previous);
            }
            this.done = true;
            drain();
            return;
        }
        ErrorHandlers.onError(th);
    }
}
