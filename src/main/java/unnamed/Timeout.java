/*
 * Holds an optional timeout length in nanoseconds and an optional absolute deadline on the
 * System.nanoTime clock; the setters return this for chaining. throwIfReached checks for thread
 * interruption before it checks the deadline.
 */
package unnamed;

import java.io.InterruptedIOException;
import java.util.concurrent.TimeUnit;

public class Timeout {
  public static final NoneTimeout NONE = new NoneTimeout();

  public boolean hasDeadline;
  public long deadlineNanoTime;
  public long timeoutNanos;

  public Timeout() {
  }

  public Timeout timeout(long timeout, TimeUnit unit) {
    unit.getClass();
    // Negative values go to ThrowHelper and are not stored; zero is accepted.
    if (timeout < 0) {
      ThrowHelper.throwIllegalArgumentAppend(timeout, "timeout < 0: ");
      return null;
    }
    this.timeoutNanos = unit.toNanos(timeout);
    return this;
  }

  public boolean hasDeadline() {
    return hasDeadline;
  }

  public long deadlineNanoTime() {
    if (!hasDeadline) {
      ThrowHelper.throwIllegalStateMessage("No deadline");
      return 0L;
    }
    return deadlineNanoTime;
  }

  public Timeout deadlineNanoTime(long deadlineNanoTime) {
    this.hasDeadline = true;
    this.deadlineNanoTime = deadlineNanoTime;
    return this;
  }

  public Timeout clearTimeout() {
    this.timeoutNanos = 0;
    return this;
  }

  public Timeout clearDeadline() {
    this.hasDeadline = false;
    return this;
  }

  public void throwIfReached() throws InterruptedIOException {
    if (Thread.currentThread().isInterrupted()) {
      throw new InterruptedIOException("interrupted");
    }

    // Comparing the difference rather than the raw values keeps the test correct across nanoTime
    // overflow; for example, deadline 100 and now 150 give -50, so it throws.
    if (hasDeadline && deadlineNanoTime - System.nanoTime() <= 0) {
      throw new InterruptedIOException("deadline reached");
    }
  }
}
