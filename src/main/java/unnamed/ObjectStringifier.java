/*
 * Turns nested values into compact text in which default values vanish: null, empty strings, zero
 * Integer, Long and Double values and false all print as the empty string. Lists and Maps recurse
 * with a depth counter and gain brackets or braces only when nested. toStringValue starts at depth
 * 0.
 */
package unnamed;

import android.text.TextUtils;

import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public abstract class ObjectStringifier {
    public static String stringify(int depth, Object obj) {
        // Depth rises by one per nested List or Map level, so a collection that contains itself
        // stops here instead of overflowing the stack.
        if (depth > 10) {
            return "ERROR: Recursive toString calls";
        }
        if (obj == null) {
            return "";
        }
        if (obj instanceof String) {
            if (TextUtils.isEmpty((String) obj)) {
                return "";
            }
            return obj.toString();
        } else if (obj instanceof Integer) {
            if (((Integer) obj).intValue() == 0) {
                return "";
            }
            return obj.toString();
        } else if (obj instanceof Long) {
            if (((Long) obj).longValue() == 0) {
                return "";
            }
            return obj.toString();
        } else if (obj instanceof Double) {
            if (((Double) obj).doubleValue() == 0.0d) {
                return "";
            }
            return obj.toString();
        } else if (obj instanceof Boolean) {
            if (!((Boolean) obj).booleanValue()) {
                return "";
            }
            return obj.toString();
        } else if (obj instanceof List) {
            StringBuilder sb = new StringBuilder();
            // Only nested lists get brackets, so [1, 2] prints as 1, 2 at depth 0 but as [1, 2] as
            // a map value. The separator test measures against the length after the bracket, so
            // the first element gets no leading comma.
            if (depth > 0) {
                sb.append("[");
            }
            int length = sb.length();
            for (Object next : (List) obj) {
                if (sb.length() > length) {
                    sb.append(", ");
                }
                sb.append(stringify(depth + 1, next));
            }
            if (depth > 0) {
                sb.append("]");
            }
            return sb.toString();
        } else if (!(obj instanceof Map)) {
            return obj.toString();
        } else {
            StringBuilder mapText = new StringBuilder();
            boolean braceOpened = false;
            int contentStart = 0;
            // Entries are sorted by key; entries whose value prints empty are skipped.
            for (Map.Entry entry : new TreeMap<Object, Object>((Map) obj).entrySet()) {
                String value = stringify(depth + 1, entry.getValue());
                if (!TextUtils.isEmpty(value)) {
                    // The opening brace is written only at the first non-empty entry, so a nested
                    // map whose values all print empty yields an empty string rather than {}.
                    if (depth > 0 && !braceOpened) {
                        mapText.append("{");
                        contentStart = mapText.length();
                        braceOpened = true;
                    }
                    if (mapText.length() > contentStart) {
                        mapText.append(", ");
                    }
                    // Keys must be Strings or this cast throws ClassCastException, and the TreeMap
                    // copy already needs mutually comparable, non-null keys. Example: {b=[1, 2],
                    // a=0} at depth 0 skips a and prints b=[1, 2].
                    mapText.append((String) entry.getKey());
                    mapText.append('=');
                    mapText.append(value);
                }
            }
            if (braceOpened) {
                mapText.append("}");
            }
            return mapText.toString();
        }
    }

    public abstract void applyTo(ObjectStringifier stringifier);

    public static String toStringValue(Object obj) {
        return stringify(0, obj);
    }
}
