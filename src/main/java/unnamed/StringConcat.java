package unnamed;

/**
 * String-concatenation helpers that the compiler's string concatenation was outlined into: each
 * returns its parts joined in the order of the message they build.
 */
public final class StringConcat {

    private StringConcat() {
    }

    /** All parts appended in order. */
    public static String concat(Object... parts) {
        StringBuilder builder = new StringBuilder();
        for (Object part : parts) {
            builder.append(part);
        }
        return builder.toString();
    }

    /** message + count, for a count logged after its label. */
    public static String concat(int count, String message) {
        return message + count;
    }

    /** Same as concat. */
    public static String join(Object... parts) {
        return concat(parts);
    }

    /** A builder holding all parts, for the caller to finish. */
    public static StringBuilder of(Object... parts) {
        return builder(parts);
    }

    /** A builder holding all parts, for the caller to finish. */
    public static StringBuilder builder(Object... parts) {
        StringBuilder builder = new StringBuilder();
        for (Object part : parts) {
            builder.append(part);
        }
        return builder;
    }

    /** first + second. */
    public static String concatPair(Object first, Object second) {
        return String.valueOf(first) + second;
    }

    /** first + second. */
    public static String concatTwo(Object first, Object second) {
        return String.valueOf(first) + second;
    }

    /** first + second. */
    public static String plus(Object first, Object second) {
        return String.valueOf(first) + second;
    }

    /** first + second + third. */
    public static String concatThree(Object first, Object second, Object third) {
        return String.valueOf(first) + second + third;
    }

    /** first + second + third. */
    public static String concatWith(Object first, Object second, Object third) {
        return String.valueOf(first) + second + third;
    }

    /** message + value: the value is received first, the message it follows second. */
    public static String prefix(Object value, String message) {
        return message + value;
    }

    /** prefix + value + suffix. */
    public static String concatIntStrings(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    /** Appends value and the closing text to builder and returns the built string. */
    public static String appendBoolean(String close, StringBuilder builder, boolean value) {
        return builder.append(value).append(close).toString();
    }

    /** Appends the parts to builder and returns the built string. */
    public static String appendAll(StringBuilder builder, Object... parts) {
        for (Object part : parts) {
            builder.append(part);
        }
        return builder.toString();
    }

    /** Appends the parts to builder and returns it. */
    public static StringBuilder appendTo(StringBuilder builder, Object... parts) {
        for (Object part : parts) {
            builder.append(part);
        }
        return builder;
    }
}
