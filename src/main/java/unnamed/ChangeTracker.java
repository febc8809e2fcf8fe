/*
 * Records a key in a map when a new value differs from an old one, for strings, integers and
 * booleans. Strings are compared case-insensitively. A value that appears where the old one was
 * null is recorded, and a null that replaces a non-null old value is recorded as a null entry.
 * Values of differing types record nothing.
 */
package unnamed;

import java.util.HashMap;
import java.util.Locale;

public final class ChangeTracker {
    /**
     * The arguments are the key, the new value, the old value and the target map. Example: new
     * "ABC" with old "abc" records nothing, and new 5 with old "5" also records nothing because
     * the types differ.
     */
    public void putChangedValue(String str, Object obj, Object obj2, HashMap hashMap) {
        if (obj2 != null) {
            if (!(obj instanceof String)) {
                if (obj instanceof Integer) {
                    if ((obj2 instanceof Integer) && !obj.equals(obj2)) {
                        hashMap.put(str, obj);
                        return;
                    }
                    return;
                } else if (!(obj instanceof Boolean)) {
                    if (obj == null) {
                        hashMap.put(str, null);
                        return;
                    }
                    return;
                } else if ((obj2 instanceof Boolean) && !obj.equals(obj2)) {
                    hashMap.put(str, obj);
                    return;
                } else {
                    return;
                }
            } else if (obj2 instanceof String) {
                Locale locale = Locale.ROOT;
                String str2 = (String) obj;
                locale.getClass();
                String lowerCase = str2.toLowerCase(locale);
                String str3 = (String) obj2;
                String lowerCase2 = str3.toLowerCase(locale);
                if (!lowerCase.equals(lowerCase2)) {
                    hashMap.put(str, obj);
                    return;
                }
                return;
            } else {
                return;
            }
        } else if (obj != null) {
            hashMap.put(str, obj);
        }
    }
}
