/*
 * Supplies a key function; the default type function returns null for any index.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public interface KeyedItem {
    Function1 getKey();
    default Function1 getType() {
        return index -> null;
    }
}
