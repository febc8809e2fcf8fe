/*
 * Holds a shared accessibility key for the magnifier position and reports magnifier support from
 * API 28 onward.
 */
package unnamed;

import android.os.Build;

/**
 * Magnifier helpers.
 */
public abstract class MagnifierSupport {
  public static final AccessibilityKey magnifierPositionKey =
      new AccessibilityKey("MagnifierPositionInRoot");

  public static boolean isMagnifierSupported() {
    return Build.VERSION.SDK_INT >= Build.VERSION_CODES.P;
  }
}
