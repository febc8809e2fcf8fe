/*
 * Applies a mapping function to each value of a reactive stream, both when values are pushed
 * through onNext and when they are pulled through poll from the fused queue. A null mapped result
 * is rejected with a NullPointerException.
 */
package unnamed;

import io.reactivex.exceptions.Exceptions;
import java.util.Objects;

public final class MapSubscriber extends SubscriberBase {
    public final FlagKey mapper;

    @Override
    public final void onNext(Object value) {
        // Once the stream has terminated, late values are dropped silently.
        if (this.done) {
        } else {
            Object mapped;
            try {
                Object result = this.mapper.validateNonEmptyString(value);
                Objects.requireNonNull(result, "The mapper function returned a null value.");
                mapped = result;
            } catch (Throwable error) {
                // Fatal errors are rethrown; any other error cancels upstream and ends the stream
                // through onError, so no further values are forwarded.
                Exceptions.throwIfFatal(error);
                this.upstream.dispose();
                this.onError(error);
                return;
            }

            this.downstream.onNext(mapped);
        }
    }

    @Override
    public final Object poll() {
        Object value = this.queue.poll();
        // A null from the queue means it is empty and is passed through; exceptions from the
        // mapper reach the caller of poll instead of going to onError.
        if (value != null) {
            Object result = this.mapper.validateNonEmptyString(value);
            Objects.requireNonNull(result, "The mapper function returned a null value.");
            return result;
        } else {
            return null;
        }
    }

    public MapSubscriber(StreamObserver downstream, FlagKey mapper) {
        super(downstream);
        this.mapper = mapper;
    }

}
