package unnamed;

public final class CancelTrigger extends FutureBase {

  /**
   * Moves this future from the unset state to the completed value. Returns {@code true} if this
   * call changed the state.
   */
  public final boolean tryCancel(Object argument) {
    // Compare-and-set lets only one caller win, so complete runs once.
    if (atomicHelper.casValue(this, null, completedValue)) {
      complete(this);
      return true;
    }

    return false;
  }
}
