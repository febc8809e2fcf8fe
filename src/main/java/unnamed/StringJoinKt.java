/*
 * joinToString joins a list with a separator, and bits of i stand for arguments left at their
 * defaults. fail always throws UnsupportedOperationException with the given message.
 */
package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function1;

public abstract class StringJoinKt {
    public static String joinToString(int i, String str, List list, Function1 transform) {
        // Bit 1 resets the separator to ", " and bit 32 drops the transform. For example, i = 33
        // with [1, 2] yields "1, 2".
        if ((i & 1) != 0) {
            str = ", ";
        }
        if ((i & 32) != 0) {
            transform = null;
        }
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append((CharSequence) "");
        i = list.size();
        int i2 = 0;
        for (int i3 = 0; i3 < i; i3++) {
            Object obj = list.get(i3);
            i2++;
            // The separator goes before every element except the first, so an empty list yields
            // "".
            if (i2 > 1) {
                stringBuilder.append((CharSequence) str);
            }
            if (transform != null) {
                stringBuilder.append((CharSequence) transform.invoke(obj));
            } else {
                // Without a transform, a null or CharSequence element is appended directly (null
                // appears as "null"), a Character is appended as a char, and anything else is
                // appended through toString.
                if (obj != null ? obj instanceof CharSequence : true) {
                    stringBuilder.append((CharSequence) obj);
                } else if (obj instanceof Character) {
                    stringBuilder.append(((Character) obj).charValue());
                } else {
                    stringBuilder.append((CharSequence) obj.toString());
                }
            }
        }
        stringBuilder.append((CharSequence) "");
        return stringBuilder.toString();
    }

    public static final void fail(String str) {
        throw new UnsupportedOperationException(str);
    }
}
