package unnamed;

/**
 * Outlined string-building helpers shared by many classes: plain concatenation, number-with-prefix
 * messages and toString() endings that append a last value and a closing character.
 */
public final class StringHelpers {
    private StringHelpers() {
    }

    /** first + second. */
    public static String concat(String first, String second) {
        return first + second;
    }

    /** prefix followed by the number, e.g. (−5, "timeout < 0: ") gives "timeout < 0: -5". */
    public static String concat(long value, String prefix) {
        return prefix + value;
    }

    /** first + second + third. */
    public static String concat(String first, String second, String third) {
        return first + second + third;
    }

    /** first + separator + second. */
    public static String concatThree(String first, String separator, String second) {
        return first + separator + second;
    }

    /** Writes prefix then the number into builder and returns the text. */
    public static String appendNumber(int value, String prefix, StringBuilder builder) {
        builder.append(prefix);
        builder.append(value);
        return builder.toString();
    }

    /** Appends the last value and the closing character, then returns the text. */
    public static String appendAndFinish(StringBuilder builder, Object value, char close) {
        builder.append(value);
        builder.append(close);
        return builder.toString();
    }

    /** Same as appendAndFinish. */
    public static String appendAndClose(StringBuilder builder, Object value, char close) {
        builder.append(value);
        builder.append(close);
        return builder.toString();
    }
}
