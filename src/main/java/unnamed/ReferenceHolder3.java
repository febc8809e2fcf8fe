/*
 * Holds two process-wide untyped AtomicReference slots, shared by every caller through static
 * fields of this abstract class.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

public abstract class ReferenceHolder3 {
  public static final AtomicReference primaryRef =
      new AtomicReference<>();
  public static final AtomicReference secondaryRef =
      new AtomicReference<>();

  static {
    new AtomicBoolean();
  }
}
