/*
 * A TimeoutBase that ignores every timeout and deadline: both setters return this unchanged and
 * clearDeadline does nothing.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

public final class NoOpTimeout extends TimeoutBase {

    @Override
    public final TimeoutBase timeout(long duration, TimeUnit timeUnit) {
        return this;
    }

    @Override
    public final TimeoutBase deadlineNanoTime(long nanoTime) {
        return this;
    }

    @Override
    public final void clearDeadline() {
    }
}
