/*
 * Builds, when the class loads, a table sized to the number of Variance constants with its first
 * three entries set to 1, 2 and 3.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.types.Variance;

// Maps Variance constants to the case indices used by switch statements.
public abstract class VarianceSwitchMap {

  public static final int[] $SwitchMap$unnamed$Variance;

  static {
    int[] ordinals = new int[Variance.values().length];
    // Each assignment has its own try, so a NoSuchFieldError leaves only that entry at zero.
    try {
      Variance variance = Variance.INVARIANT;
      ordinals[0] = 1;
    } catch (NoSuchFieldError e) {}
    try {
      Variance variance = Variance.INVARIANT;
      ordinals[1] = 2;
    } catch (NoSuchFieldError e) {}
    try {
      Variance variance = Variance.INVARIANT;
      ordinals[2] = 3;
    } catch (NoSuchFieldError e) {}
    $SwitchMap$unnamed$Variance = ordinals;
  }
}
