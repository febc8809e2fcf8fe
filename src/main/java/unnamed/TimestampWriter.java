/*
 * Callback that stores a fixed millisecond timestamp into a Bundle under the key "cldut"; a target
 * that is not a Bundle throws ClassCastException.
 */
package unnamed;

import android.os.Bundle;

public final class TimestampWriter implements ResultCallback13 {
  public final long timestampMillis;

  public TimestampWriter(long timestampMillis) {
    this.timestampMillis = timestampMillis;
  }

  @Override
  public final void onResult(Object target) {
    ((Bundle) target).putLong("cldut", timestampMillis);
  }
}
