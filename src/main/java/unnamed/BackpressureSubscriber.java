/*
 * Forwards values to a single RxJava Observer for a FlowableExpandMany parent, and removes itself
 * from that parent when cancelled. Until the fast path is taken, emit checks the cancel flag and
 * the stored index under the object lock, and queues values in a chunked buffer while emitting is
 * set. After that, request delivers each value directly. request turns the COMPLETE marker into
 * onComplete, an ErrorNotification2 into onError, and anything else into onNext.
 */
package unnamed;

public final class BackpressureSubscriber implements CancelHandle {
    public ChunkedBuffer2 buffer;
    public final io.reactivex.Observer downstream;
    public boolean emitting;
    public boolean fastPath;
    public boolean hasNext;
    /**
     * Set by cancel and read outside the lock by emit and request; volatile makes those reads see
     * a cancel done on another thread.
     */
    public volatile boolean hasRequest;
    public long index;
    public final FlowableExpandMany parent;

    public BackpressureSubscriber(io.reactivex.Observer eventSink, FlowableExpandMany flowableExpandMany) {
        this.downstream = eventSink;
        this.parent = flowableExpandMany;
    }

    @Override // unnamed.CancelHandle
    public final void cancel() {
        // Once the flag is set, later calls skip the removal from the parent.
        if (!this.hasRequest) {
            this.hasRequest = true;
            this.parent.remove(this);
        }
    }

    public final void emit(long j, Object obj) {
        if (this.hasRequest) {
            return;
        }
        // After the first value passes the locked checks, fastPath stays true, so later values
        // skip the lock, the index check and the buffering.
        if (!this.fastPath) {
            synchronized (this) {
                if (this.hasRequest || this.index == j) {
                    return;
                }
                if (this.emitting) {
                    // another emission is in progress: queue the value for it
                    ChunkedBuffer2 chunkedBuffer2 = this.buffer;
                    if (chunkedBuffer2 == null) {
                        chunkedBuffer2 = new ChunkedBuffer2(1);
                        this.buffer = chunkedBuffer2;
                    }
                    chunkedBuffer2.append(obj);
                    return;
                }
                this.hasNext = true;
            }
            this.fastPath = true;
        }
        request(obj);
    }

    /**
     * Returns true when cancelled or after a terminal signal and false after an ordinary onNext,
     * so the result tells whether delivery has ended.
     */
    public final boolean request(Object obj) {
        if (this.hasRequest) {
            return true;
        }
        io.reactivex.Observer eventSink = this.downstream;
        if (obj == NotificationMarker.COMPLETE) {
            eventSink.onComplete();
            return true;
        } else if (obj instanceof ErrorNotification2) {
            eventSink.onError(((ErrorNotification2) obj).error);
            return true;
        } else {
            eventSink.onNext(obj);
            return false;
        }
    }
}
