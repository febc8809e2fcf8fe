package unnamed;


/**
 * Integer state in which state 3 lapses back to 1 once the configured expiry, in millis, has
 * passed since it was entered.
 */
public final class TimedStateHolder {
  public final Object lock;
  public volatile int state;
  public volatile long stateTimestamp; // in millis
  public final com.google.android.gms.common.util.Clock clock;

  /** Creates a new {@link TimedStateHolder} in state 1. */
  public TimedStateHolder(final com.google.android.gms.common.util.Clock clock) {
    this.lock = new Object();
    this.state = 1;
    this.stateTimestamp = 0;
    this.clock = clock;
  }

  // Checks whether state 3 has expired, and if so, resets it to state 1.
  public final void expireIfStale() {
    final long currentTimeMillis = this.clock.currentTimeMillis();
    synchronized (this.lock) {
      if (this.state == 3
          && this.stateTimestamp + (Long) AdConfigKeys.get(AdConfigKeys.STATE_EXPIRY_FLAG) <= currentTimeMillis) {
        this.state = 1;
      }
    }
  }

  // compare and set new state
  public final void compareAndSetState(final int expectedState, final int newState) {
    // Before setting the new state, reset if timed out
    expireIfStale();
    // Set new state, and set the timestamp if the new state is the time-based one
    final long now = this.clock.currentTimeMillis();
    synchronized (this.lock) {
      // A stale 3 has already become 1 here, so expecting 3 fails after expiry.
      if (this.state == expectedState) {
        this.state = newState;
        if (this.state == 3) {
          this.stateTimestamp = now;
        }
      }
    }
  }
}
