/*
 * Two int lookups by context and string key; resolveValue also takes a flag.
 */
package unnamed;

import android.content.Context;

public interface ResourceLookup2 {
    int resolveStatus(Context context, String key);

    int resolveValue(Context context, String key, boolean flag);
}
