/*
 * Supplies a raw Set of entries through one getter.
 */
package unnamed;

import java.util.Set;

public interface SetProvider {
    Set getEntries();
}
