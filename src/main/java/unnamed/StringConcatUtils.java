/*
 * Static helpers that build strings by appending values in a fixed order to a new or a given
 * StringBuilder, plus small arithmetic, regex, Bundle and collection helpers. Methods that take a
 * builder change it. Where they return a String, they return the builder's whole content, not just
 * the appended part.
 */
package unnamed;

import android.os.Bundle;

import com.et.reader.models.NewsItems;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import kotlin.text.Regex;

public abstract class StringConcatUtils {
    /**
     * Boxed values go through append(Object), so a null Double or Integer is written as "null".
     */
    public static void appendDoublePair(StringBuilder builder, Double first, String sep, Double second, String tail) {
        builder.append(first);
        builder.append(sep);
        builder.append(second);
        builder.append(tail);
    }

    public static void appendIntegerPair(StringBuilder builder, Integer first, String sep, Integer second, String tail) {
        builder.append(first);
        builder.append(sep);
        builder.append(second);
        builder.append(tail);
    }

    public static void appendLongWithText(StringBuilder builder, String text, long value, String tail) {
        builder.append(text);
        builder.append(value);
        builder.append(tail);
    }

    public static boolean matchesRegex(String pattern, String input) {
        // Compiles the pattern on every call and requires the whole input to match, not just a
        // substring.
        return new Regex(pattern).matches(input);
    }

    /**
     * Returns false for 1 and 2 and true for 3 and 4. Any other code throws NullPointerException
     * from throw null.
     */
    public static boolean isSpecialCode(int code) {
        if (code != 1 && code != 2) {
            if (code != 3) {
                if (code != 4) {
                    throw null;
                }
                return true;
            }
            return true;
        }
        return false;
    }

    public static int hashCombine(int value, int seed, int factor) {
        // Integer.hashCode(int) returns the value itself, so this is (value + seed) * factor, with
        // int overflow wrapping. Value 3, seed 1, factor 31 gives 124.
        return (Integer.hashCode(value) + seed) * factor;
    }

    public static int scaleAndOffset(int value, int factor, int divisor, int offset) {
        // Multiplies before dividing, so truncation happens once: 7, 3, 2, 1 gives 21 / 2 + 1 =
        // 11. The product can overflow, and a divisor of 0 throws ArithmeticException.
        return value * factor / divisor + offset;
    }

    public static int hashCombineLong(int seed, int factor, long value) {
        // Long.hashCode XORs the high 32 bits into the low 32 bits. Value 5, seed 1, factor 31
        // gives 186.
        return (Long.hashCode(value) + seed) * factor;
    }

    public static ListEntry createCdpArticle(BaseFeedItemView adapter, HashMap map, NewsItems items, BaseFeedItemView adapter1) {
        // The properties go to the first adapter, while the entry is built with the second.
        adapter.setCdpProperties(map);
        return new ListEntry(items, adapter1);
    }

    public static Bundle createBundle(String key, String value) {
        Bundle bundle = new Bundle();
        bundle.putString(key, value);
        return bundle;
    }

    public static ClassCastException newClassCastException(Iterator iterator) {
        // Advances the iterator by one and throws NullPointerException on a null element. The
        // exception is returned for the caller to throw.
        iterator.next().getClass();
        return new ClassCastException();
    }

    public static Object getListItem(int index, ArrayList list) {
        // Throws NullPointerException for a null list or a null element, and
        // IndexOutOfBoundsException for a bad index.
        list.getClass();
        Object o = list.get(index);
        o.getClass();
        return o;
    }

    public static String concatWithChar(char c, String prefix, String suffix) {
        // The order is prefix, suffix, then c: ('!', "a", "b") gives "ab!".
        return new StringBuilder(prefix).append(suffix).append(c).toString();
    }

    public static String dropSuffix(int count, int start, String text) {
        // Keeps text from start up to count characters before its end: (4, 0, "report.pdf") gives
        // "report". Throws StringIndexOutOfBoundsException when start is negative or greater than
        // length minus count.
        return text.substring(start, text.length() - count);
    }

    public static String concatIntPairs(int first, int second, String sep, String tail) {
        // sep comes first and tail sits between the numbers: (3, 4, "[", ",") gives "[3,4".
        return new StringBuilder(sep).append(first).append(tail).append(second).toString();
    }

    public static String concatIntPairsWithTail(int first, int second, String sep, String sep1, String tail) {
        return new StringBuilder(sep).append(first).append(sep1).append(second).append(tail).toString();
    }

    public static String concatIntStrings(int value, String prefix, String suffix) {
        return new StringBuilder(prefix).append(value).append(suffix).toString();
    }

    public static String appendIntAndText(int value, String text, StringBuilder builder) {
        // text is appended before value here, the reverse of the order in appendLongAndText.
        builder.append(text);
        builder.append(value);
        return builder.toString();
    }

    public static String concatLongString(long value, String text) {
        return new StringBuilder(text).append(value).toString();
    }

    public static String concatLongStrings(long value, String prefix, String suffix) {
        return new StringBuilder(prefix).append(value).append(suffix).toString();
    }

    public static String appendLongAndText(long value, String text, StringBuilder builder) {
        builder.append(value);
        builder.append(text);
        return builder.toString();
    }

    public static String concatClassName(Class type, String text) {
        // Appends the Class through its toString, so the output carries a "class " or "interface "
        // prefix.
        return new StringBuilder(text).append(type).toString();
    }

    public static String appendStringAndChar(StringBuilder builder, String text, char c) {
        builder.append(text);
        builder.append(c);
        return builder.toString();
    }

    public static String appendThreeStrings(StringBuilder builder, String first, String second, String third) {
        builder.append(first);
        builder.append(second);
        builder.append(third);
        return builder.toString();
    }

    public static StringBuilder buildIntPairBuilder(int first, int second, String sep, String sep1, String tail) {
        return new StringBuilder(sep).append(first).append(sep1).append(second).append(tail);
    }

    public static StringBuilder buildIntStringBuilder(int value, String prefix, String suffix) {
        return new StringBuilder(prefix).append(value).append(suffix);
    }

    public static StringBuilder newBuilderWith(String text) {
        return new StringBuilder().append(text);
    }

    public static StringBuilder newBuilderWithPair(String first, String second) {
        return new StringBuilder().append(first).append(second);
    }

    public static void appendIntPairs(int first, int second, String sep, String sep1, StringBuilder builder) {
        // Unlike concatIntPairs, nothing follows second, and the builder is changed but not
        // converted to a String.
        builder.append(sep);
        builder.append(first);
        builder.append(sep1);
        builder.append(second);
    }

    public static void appendIntegerThreeStrings(Integer value, String first, String second, String third, StringBuilder builder) {
        builder.append(value);
        builder.append(first);
        builder.append(second);
        builder.append(third);
    }
}
