/*
 * Holds an enabled set and an insertion-ordered mappings map, with a shared DEFAULT built from an
 * empty set and the default params.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Objects;
import java.util.Set;

public final class RegistryHolder {
   public static final RegistryHolder DEFAULT = new RegistryHolder(EnabledSet.EMPTY, Objects.requireNonNull(AnalyticsParams.DEFAULT));

   public final Set enabledSet;
   public final LinkedHashMap mappings;

   public RegistryHolder(EnabledSet enabledSet, AnalyticsParams params) {
      this.enabledSet = enabledSet;
      // Each holder gets its own new, empty map, and later puts keep their insertion order.
      this.mappings = new LinkedHashMap<>();
   }

}
