package unnamed;

/**
 * Joins values into one string, the way a chain of string additions does: every part is appended
 * in order with no separator, and a null part is written as "null".
 */
public final class TextConcat {

    private TextConcat() {
    }

    public static String concat(Object... parts) {
        StringBuilder sb = new StringBuilder();
        for (Object part : parts) {
            sb.append(part);
        }
        return sb.toString();
    }

    public static String plus(Object first, Object second) {
        return concat(first, second);
    }

    public static String combine(Object... parts) {
        return concat(parts);
    }
}
