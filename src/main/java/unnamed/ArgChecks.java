/*
 * Index and range checks that throw IndexOutOfBoundsException with a message naming the broken
 * bound, plus lenient formatting helpers. format fills %s slots through safeToString, so a failing
 * toString never stops a message from being built. The check methods choose their message by which
 * bound failed, often through badPositionIndex.
 */
package unnamed;

import java.util.logging.Level;
import java.util.logging.Logger;

public abstract class ArgChecks {
    public static String format(String template, Object... args) {
        StringBuilder sb = new StringBuilder(template.length() + (args.length * 16));
        int argIndex = 0;
        int templateStart = 0;
        // Each %s consumes one argument, left to right. Example: format("a %s b", 1, 2) appends "a
        // " and "1", finds no further %s, then adds " b" and the leftover " [2]", giving "a 1 b
        // [2]". Placeholders beyond the argument count stay as a literal %s.
        while (argIndex < args.length) {
            int placeholderStart = template.indexOf("%s", templateStart);
            if (placeholderStart == -1) {
                break;
            }
            sb.append(template, templateStart, placeholderStart);
            sb.append(safeToString(args[argIndex]));
            templateStart = placeholderStart + 2;
            argIndex++;
        }
        sb.append(template, templateStart, template.length());
        if (argIndex < args.length) {
            String str = " [";
            while (argIndex < args.length) {
                sb.append(str);
                sb.append(safeToString(args[argIndex]));
                argIndex++;
                str = ", ";
            }
            sb.append(']');
        }
        return sb.toString();
    }

    /**
     * Assumes the index is already out of range: a non-negative index is reported as too large
     * without being compared to size. A negative size is handed to
     * ThrowHelper.throwIllegalArgument instead.
     */
    public static String badPositionIndex(int index, int size, String desc) {
        if (index < 0) {
            return String.format("%s (%s) must not be negative", desc, Integer.valueOf(index));
        }
        if (size >= 0) {
            return String.format("%s (%s) must not be greater than size (%s)", desc, Integer.valueOf(index), Integer.valueOf(size));
        }
        ThrowHelper.throwIllegalArgument(CompatHelpers.concatIntAndString(size, "negative size: "));
        return null;
    }

    public static void checkIndex(int index, int size) {
        // Valid indexes run from 0 to size - 1; for example checkIndex(5, 5) fails with "index (5)
        // must be less than size (5)".
        if (index < 0 || index >= size) {
            String msg;
            if (index < 0) {
                msg = String.format("%s (%s) must not be negative", "index", Integer.valueOf(index));
            } else {
                if (size < 0) {
                    ThrowHelper.throwIllegalArgument(CompatHelpers.concatIntAndString(size, "negative size: "));
                    return;
                }
                msg = String.format("%s (%s) must be less than size (%s)", "index", Integer.valueOf(index), Integer.valueOf(size));
            }
            throw new IndexOutOfBoundsException(msg);
        }
    }

    public static void checkPositionIndex(int index, int size) {
        // Unlike checkIndex, index may equal size, the position just past the last element.
        if (index < 0 || index > size) {
            ThrowSupport.throwIndexOutOfBounds(badPositionIndex(index, size, "index"));
        }
    }

    public static String safeToString(Object obj) {
        if (obj == null) {
            return "null";
        }
        try {
            return obj.toString();
        } catch (Exception e) {
            String valueOf = String.valueOf(obj.getClass().getName());
            String valueOf2 = String.valueOf(Integer.toHexString(System.identityHashCode(obj)));
            StringBuilder append = new StringBuilder((valueOf.length() + 1) + valueOf2.length()).append(valueOf).append("@").append(valueOf2);
            String toString = append.toString();
            Logger.getLogger("com.google.common.base.Strings").logp(Level.WARNING, "com.google.common.base.Strings", "lenientToString", "Exception during lenientFormat for ".concat(toString), e);
            String valueOf3 = String.valueOf(e.getClass().getName());
            return "<" + toString + " threw " + valueOf3 + ">";
        }
    }

    public static void checkPositionIndexes(int start, int end, int size) {
        if (start < 0 || end < start || end > size) {
            // A bad start is reported first, then a bad end, and the inverted range only when both
            // lie within 0..size. Start 3, end 2 and size 5 give "end index (2) must not be less
            // than start index (3)".
            throw new IndexOutOfBoundsException(start >= 0 && start <= size ? (end >= 0 && end <= size) ? String.format("end index (%s) must not be less than start index (%s)", Integer.valueOf(end), Integer.valueOf(start)) : badPositionIndex(end, size, "end index") : badPositionIndex(start, size, "start index"));
        }
    }
}
