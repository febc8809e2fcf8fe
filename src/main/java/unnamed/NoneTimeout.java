package unnamed;

import java.util.concurrent.TimeUnit;

/**
 * The Timeout.NONE instance: it never times out. Setting a timeout or a deadline keeps nothing,
 * and throwIfReached never throws.
 */
public final class NoneTimeout extends Timeout {

  @Override
  public Timeout timeout(long timeout, TimeUnit unit) {
    return this;
  }

  @Override
  public Timeout deadlineNanoTime(long deadlineNanoTime) {
    return this;
  }

  @Override
  public void throwIfReached() {
  }
}
