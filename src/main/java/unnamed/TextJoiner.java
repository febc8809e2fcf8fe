package unnamed;

/** String concatenation helpers. */
public final class TextJoiner {
    private TextJoiner() {
    }

    /** text followed by suffix. */
    public static String append(String text, String suffix) {
        return text + suffix;
    }

    /** prefix followed by text. */
    public static String withPrefix(String prefix, String text) {
        return prefix + text;
    }

    public static String concat(String first, String second) {
        return first + second;
    }

    public static String concatFour(String first, String second, String third, String fourth) {
        return first + second + third + fourth;
    }

    /** All parts in order; a null part gives "null". */
    public static String join(Object... parts) {
        StringBuilder builder = new StringBuilder();
        for (Object part : parts) {
            builder.append(part);
        }
        return builder.toString();
    }
}
