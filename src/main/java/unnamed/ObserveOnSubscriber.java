/*
 * Moves upstream signals onto a TaskWorker and replays them from there to the downstream observer.
 * onNext, onComplete and onError store state or enqueue items, then use the atomic counter so that
 * only the call raising it from zero schedules run. run drains until the counter falls back to
 * zero. The queue is a SingleProducerQueue of prefetch size, or the upstream itself when it agrees
 * to fuse. When the downstream fuses with this object, run only signals readiness and the
 * downstream pulls items through poll.
 */
package unnamed;

public final class ObserveOnSubscriber extends AtomicFusionBase implements StreamObserver, Runnable {
    private static final long serialVersionUID = 6576896619930983584L;
    public final StreamObserver downstream;
    /**
     * Set once the downstream asks for fusion. From then on, run emits onNext(null) wake-ups
     * instead of items.
     */
    public boolean outputFused;
    public volatile boolean done;
    public Throwable error;
    public ObjectQueue2 queue;
    public volatile boolean cancelled;
    public StreamHandle upstream;
    /**
     * Mode granted by upstream fusion. 1 sets done at once and drains the upstream's queue; 2 uses
     * the upstream's queue but waits for signals; 0 fills a queue of this object's own.
     */
    public int sourceMode;
    public final TaskWorker worker;
    public final int prefetch;

    public ObserveOnSubscriber(StreamObserver actual, TaskWorker worker, int prefetch) {
        this.downstream = actual;
        this.worker = worker;
        this.prefetch = prefetch;
    }

    @Override
    public final void cancel() {
        if (!this.cancelled) {
            this.cancelled = true;
            this.upstream.cancel();
            this.worker.cancel();
            // The queue is cleared only if no drain is running, since getAndIncrement returning 0
            // means this call owns the drain. A running drain sees cancelled and clears the queue
            // itself. In fused output, the downstream polls the queue directly.
            if (!this.outputFused && this.getAndIncrement() == 0) {
                this.queue.clear();
            }
        }

    }

    @Override
    public final int requestFusion() {
        this.outputFused = true;
        // Always grants mode 2, so the downstream must wait for onNext(null) wake-ups before
        // polling.
        return 2;
    }

    /**
     * An error ends the stream as soon as done is seen, even if items are still queued. Normal
     * completion waits until the queue is empty.
     */
    public final boolean checkTerminated(boolean d, boolean empty, StreamObserver a) {
        if (this.cancelled) {
            this.queue.clear();
            return true;
        } else {
            if (d) {
                Throwable e = this.error;
                if (e != null) {
                    this.cancelled = true;
                    this.queue.clear();
                    a.onError(e);
                    this.worker.cancel();
                    return true;
                }

                if (empty) {
                    this.cancelled = true;
                    a.onComplete();
                    this.worker.cancel();
                    return true;
                }
            }

            return false;
        }
    }

    @Override
    public final void clear() {
        this.queue.clear();
    }

    @Override
    public final void onSubscribe(StreamHandle s) {
        if (StreamHandles.validate(this.upstream, s)) {
            this.upstream = s;
            if (s instanceof FusedQueue) {
                FusedQueue f = (FusedQueue) s;
                int m = f.requestFusion();
                if (m == 1) {
                    this.sourceMode = m;
                    this.queue = f;
                    // In mode 1 the upstream is already complete, so done is set and a drain is
                    // scheduled at once, without waiting for onComplete.
                    this.done = true;
                    this.downstream.onSubscribe(this);
                    if (this.getAndIncrement() == 0) {
                        this.worker.schedule(this);
                    }

                    return;
                }

                if (m == 2) {
                    this.sourceMode = m;
                    this.queue = f;
                    this.downstream.onSubscribe(this);
                    return;
                }
            }

            // Without fusion, items are buffered in a queue sized by prefetch and filled by
            // onNext.
            this.queue = new SingleProducerQueue(this.prefetch);
            this.downstream.onSubscribe(this);
        }

    }

    @Override
    public final boolean isEmpty() {
        return this.queue.isEmpty();
    }

    @Override
    public final void onComplete() {
        if (!this.done) {
            this.done = true;
            if (this.getAndIncrement() == 0) {
                this.worker.schedule(this);
            }
        }

    }

    @Override
    public final void onError(Throwable t) {
        if (this.done) {
            // A signal after termination is not forwarded downstream; it goes to the global
            // RxJavaPlugins error handler.
            io.reactivex.plugins.RxJavaPlugins.onError(t);
        } else {
            this.error = t;
            this.done = true;
            if (this.getAndIncrement() == 0) {
                this.worker.schedule(this);
            }
        }

    }

    @Override
    public final void onNext(Object t) {
        if (!this.done) {
            // In mode 2 the item stays in the upstream's own queue, so this call only triggers a
            // drain.
            if (this.sourceMode != 2) {
                this.queue.offer(t);
            }

            if (this.getAndIncrement() == 0) {
                this.worker.schedule(this);
            }
        }

    }

    @Override
    public final Object poll() {
        return this.queue.poll();
    }

    @Override
    public final void run() {
        if (this.outputFused) {
            // missed holds the signals consumed by this pass, and addAndGet(-missed) returns those
            // that arrived meanwhile. Example: two onNext calls during a pass raise the counter
            // from 1 to 3; subtracting 1 leaves 2, so another pass runs and then subtracts 2.
            int missed = 1;

            while (true) {
                if (this.cancelled) {
                    return;
                }

                boolean d = this.done;
                Throwable ex = this.error;
                if (d && ex != null) {
                    this.cancelled = true;
                    this.downstream.onError(this.error);
                    this.worker.cancel();
                    return;
                }

                // Tells the downstream that items may be ready in the shared queue for it to poll.
                this.downstream.onNext(null);
                if (d) {
                    this.cancelled = true;
                    ex = this.error;
                    StreamObserver a = this.downstream;
                    if (ex != null) {
                        a.onError(ex);
                    } else {
                        a.onComplete();
                    }

                    this.worker.cancel();
                    return;
                }

                missed = this.addAndGet(-missed);
                if (missed == 0) {
                    return;
                }
            }
        } else {
            ObjectQueue2 q = this.queue;
            StreamObserver a = this.downstream;
            int missed = 1;

            while (!this.checkTerminated(this.done, q.isEmpty(), a)) {
                while (true) {
                    // done is read before polling, so a null poll seen after done means the queue
                    // is truly drained.
                    boolean d = this.done;

                    Object v;
                    try {
                        v = q.poll();
                    } catch (Throwable e) {
                        // After throwIfFatal, a failing poll cancels the upstream and the worker,
                        // empties the queue and reports the error downstream.
                        Flows.throwIfFatal(e);
                        this.cancelled = true;
                        this.upstream.cancel();
                        q.clear();
                        a.onError(e);
                        this.worker.cancel();
                        return;
                    }

                    boolean empty;
                    if (v == null) {
                        empty = true;
                    } else {
                        empty = false;
                    }

                    if (this.checkTerminated(d, empty, a)) {
                        return;
                    }

                    // An empty queue without termination ends the drain, unless more signals
                    // arrived meanwhile; in that case the outer loop checks termination again.
                    if (empty) {
                        missed = this.addAndGet(-missed);
                        if (missed == 0) {
                            return;
                        }
                        break;
                    }

                    a.onNext(v);
                }
            }
        }
    }
}
