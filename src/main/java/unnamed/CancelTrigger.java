package unnamed;

public final class CancelTrigger extends androidx.concurrent.futures.AbstractResolvableFuture<Object> {

  @Override
  public boolean set(Object value) {
    return super.set(value);
  }

  /**
   * Moves this future from the unset state to the completed value. Returns {@code true} if this
   * call changed the state.
   */
  public final boolean tryCancel(Object argument) {
    // Compare-and-set lets only one caller win, so complete runs once.
    if (set(argument)) {
      return true;
    }

    return false;
  }
}
