package unnamed;

import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.Set;

public class SetUtils extends CommonUtils {
  public SetUtils() {
    super(0);
  }

  /**
   * Creates a {@code HashSet} sized for and containing the given elements.
   */
  public static HashSet newHashSet(Object... elements) {
    HashSet set = new HashSet(kotlin.collections.MapsKt.mapCapacity(elements.length));
    kotlin.collections.ArraysKt.toCollection(elements, set);
    return set;
  }

  /**
   * Creates a {@code LinkedHashSet} sized for and containing the given elements in order.
   */
  public static Set newLinkedHashSet(Object... elements) {
    // The set keeps the array's order. A duplicate keeps the position of its first occurrence.
    LinkedHashSet set = new LinkedHashSet(kotlin.collections.MapsKt.mapCapacity(elements.length));
    kotlin.collections.ArraysKt.toCollection(elements, set);
    return set;
  }

  /**
   * The argument is ignored. This behaves exactly like the no-argument constructor.
   */
  public SetUtils(int i) {
    super(0);
  }
}
