/*
 * Declares one lookup that turns a Context, a string key and a ResourceLookup2 into an IntTriple.
 */
package unnamed;

import android.content.Context;

public interface ModuleLookupPolicy {
    IntTriple lookup(Context context, String key, ResourceLookup2 resourceLookup);
}
