/*
 * Case-aware string helpers: UTF-8 decoding, suffix, prefix, equality and region tests that switch
 * between exact and case-insensitive String methods, plus repetition and replace-all. p and q go
 * through l for their case-insensitive paths, and o is n fixed to case-sensitive matching.
 */
package kotlin.text;

public class c extends StringsKt__StringNumberConversionsKt {
    public c() {
        super();
    }

    public static String i(byte[] bytes) {
        return new String(bytes, Charsets.UTF_8);
    }

    public static boolean j(String text, String suffix, boolean ignoreCase) {
        if (!ignoreCase) {
            return text.endsWith(suffix);
        }
        // A suffix longer than text gives a negative offset, for which regionMatches returns
        // false.
        return text.regionMatches(true, text.length() - suffix.length(), suffix, 0, suffix.length());
    }

    public static boolean k(String text, String other, boolean ignoreCase) {
        // Two nulls count as equal; null text against a non-null other is false.
        if (text == null) {
            return other == null;
        }
        if (!ignoreCase) {
            return text.equals(other);
        }
        return text.equalsIgnoreCase(other);
    }

    public static boolean l(String text, String other, boolean ignoreCase, int thisOffset, int otherOffset, int length) {
        if (!ignoreCase) {
            return text.regionMatches(thisOffset, other, otherOffset, length);
        }
        return text.regionMatches(ignoreCase, thisOffset, other, otherOffset, length);
    }

    /**
     * Repeats text count times: m(3, "ab") gives "ababab", count 0 or empty text gives "", count 1
     * returns the text, and a negative count throws.
     */
    public static String m(int count, String text) {
        if (count >= 0) {
            if (count != 0) {
                int times = 1;
                if (count == 1) {
                    return text.toString();
                }
                int length = text.length();
                if (length != 0) {
                    if (length != 1) {
                        StringBuilder builder = new StringBuilder(text.length() * count);
                        if (1 <= count) {
                            while (true) {
                                builder.append((CharSequence) text);
                                if (times == count) {
                                    break;
                                }
                                times++;
                            }
                        }
                        return builder.toString();
                    }
                    // A single char fills a char array directly instead of appending strings.
                    char ch = text.charAt(0);
                    char[] chars = new char[count];
                    for (int index = 0; index < count; index++) {
                        chars[index] = ch;
                    }
                    return new String(chars);
                }
            }
            return "";
        }
        throw new IllegalArgumentException("Count 'n' must be non-negative, but was " + count + '.');
    }

    /**
     * Replaces every occurrence of oldValue; with none found, the given text object is returned
     * unchanged.
     */
    public static String n(String text, String oldValue, String newValue, boolean ignoreCase) {
        java.util.Objects.requireNonNull(text); java.util.Objects.requireNonNull(oldValue); java.util.Objects.requireNonNull(newValue);
        int copied = 0;
        int occurrence = StringsKt.indexOf(text, oldValue, 0, ignoreCase);
        if (occurrence < 0) {
            return text;
        }
        int oldLength = oldValue.length();
        // step is at least 1, so an empty oldValue moves one char per match instead of finding the
        // same spot again: n("ab", "", "-") yields "-a-b-".
        int step = 1;
        if (oldLength >= 1) {
            step = oldLength;
        }
        int remaining = text.length() - oldLength;
        // The capacity is only an initial size hint; if the sum overflows int it turns negative
        // and OutOfMemoryError is thrown.
        int capacity = newValue.length() + remaining;
        if (capacity < 0) {
            throw new OutOfMemoryError();
        }
        StringBuilder builder = new StringBuilder(capacity);
        while (true) {
            builder = builder.append(text, copied, occurrence).append(newValue);
            // Trace n("a.b.c", ".", "-"): matches at 1 and 3 build "a-" then "a-b-", the next
            // search fails, and the tail "c" completes "a-b-c".
            copied = occurrence + oldLength;
            if (occurrence < text.length()) {
                occurrence = StringsKt.indexOf(text, oldValue, occurrence + step, ignoreCase);
                // Searches start at occurrence+step, which is at least 1, so any found index is
                // positive and > 0 only screens out -1.
                if (occurrence > 0) {
                    continue;
                }
            }
            return builder.append(text, copied, text.length()).toString();
        }
    }

    public static String o(String text, String oldValue, String newValue) {
        return n(text, oldValue, newValue, false);
    }

    public static boolean p(String text, int startIndex, String prefix, boolean ignoreCase) {
        if (!ignoreCase) {
            return text.startsWith(prefix, startIndex);
        }
        // Compares prefix.length chars at startIndex through l; an out-of-range startIndex gives
        // false.
        return l(text, prefix, ignoreCase, startIndex, 0, prefix.length());
    }

    public static boolean q(String text, String prefix, boolean ignoreCase) {
        if (!ignoreCase) {
            return text.startsWith(prefix);
        }
        return l(text, prefix, ignoreCase, 0, 0, prefix.length());
    }

    public c(int ignored) {
        super();
    }
}
