package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;

import java.util.HashMap;
import java.util.Map;

/**
 * Small string, bundle and map building helpers shared by many call sites. Where an argument
 * pair is (value, prefix) the result is prefix followed by value. Concatenating helpers write a
 * null part as an empty string.
 */
public final class StringFormatter {
    private StringFormatter() {
    }

    private static String text(Object part) {
        return part == null ? "" : String.valueOf(part);
    }

    private static StringBuilder appendParts(StringBuilder builder, Object... parts) {
        for (Object part : parts) {
            builder.append(text(part));
        }
        return builder;
    }

    // ---- concatenation -------------------------------------------------------------------

    public static String concat(Object... parts) {
        return appendParts(new StringBuilder(), parts).toString();
    }

    public static String concat4(Object a, Object b, Object c, Object d) {
        return concat(a, b, c, d);
    }

    public static String join(Object... parts) {
        return concat(parts);
    }

    public static String joinPath(Object... parts) {
        return concat(parts);
    }

    /** first, separator, second in that order. */
    public static String joinWithSeparator(Object first, String separator, Object second) {
        return concat(first, separator, second);
    }

    /** Two arguments: prefix (the second) followed by value (the first). */
    public static String format(Object value, String prefix) {
        return text(prefix) + text(value);
    }

    public static String format(Object a, Object b, Object c, Object d) {
        return concat(a, b, c, d);
    }

    /** Appends the parts to builder in order. */
    public static StringBuilder format(StringBuilder builder, Object... parts) {
        return appendParts(builder, parts);
    }

    public static String prefixWith(Object value, String prefix) {
        return format(value, prefix);
    }

    public static String withPrefix(Object value, String prefix) {
        return format(value, prefix);
    }

    // ---- StringBuilder helpers -------------------------------------------------------------

    /** Appends the parts to builder and returns the whole text. */
    public static String appendAll(StringBuilder builder, Object... parts) {
        return appendParts(builder, parts).toString();
    }

    /** Appends value and the closing character, returning the whole text. */
    public static String appendField(StringBuilder builder, long value, char close) {
        builder.append(value);
        builder.append(close);
        return builder.toString();
    }

    public static String appendAndClose(StringBuilder builder, long value, char close) {
        return appendField(builder, value, close);
    }

    /** Appends str, posLabel, position and sizeLabel; the caller appends the size. */
    public static void appendParcelInfo(int position, String str, String posLabel, String sizeLabel, StringBuilder builder) {
        builder.append(str);
        builder.append(posLabel);
        builder.append(position);
        builder.append(sizeLabel);
    }

    /** Appends first, separator, second and the trailing separator. */
    public static void appendParts(int first, String second, String separator, String trailing, StringBuilder builder) {
        builder.append(first);
        builder.append(separator);
        builder.append(second);
        builder.append(trailing);
    }

    /** A builder holding prefix, first, label, second and separator in that order. */
    public static StringBuilder getStringBuilder(int first, int second, String prefix, String label, String separator) {
        StringBuilder builder = new StringBuilder(prefix);
        builder.append(first);
        builder.append(label);
        builder.append(second);
        builder.append(separator);
        return builder;
    }

    /** The builder's text followed by the throwable's message. */
    public static String formatException(Throwable e, StringBuilder builder) {
        builder.append(e.getMessage());
        return builder.toString();
    }

    public static String appendMessage(Throwable e, StringBuilder builder) {
        return formatException(e, builder);
    }

    public static String appendThrowable(Throwable e, StringBuilder builder) {
        return formatException(e, builder);
    }

    /** The simple class name of value, or "null". */
    public static String nameOf(Object value) {
        return value == null ? "null" : value.getClass().getSimpleName();
    }

    // ---- logging ---------------------------------------------------------------------------

    public static void logPair(String prefix, Object value, String tag) {
        Log.d(tag, prefix + value);
    }

    public static void logTagged(String prefix, Object value, String tag) {
        Log.d(tag, prefix + value);
    }

    public static void logPrefixed(String prefix, Object value, String tag) {
        Log.d(tag, prefix + value);
    }

    public static void formatAndLog(String prefix, Object value, String tag) {
        Log.e(tag, prefix + value);
    }

    public static void w(String prefix, Object value, String tag) {
        Log.w(tag, prefix + value);
    }

    // ---- bundles and maps ------------------------------------------------------------------

    /** A bundle of string values from key, value pairs. */
    public static Bundle bundleOf(String key1, String value1, String key2, String value2) {
        Bundle bundle = new Bundle();
        bundle.putString(key1, value1);
        bundle.putString(key2, value2);
        return bundle;
    }

    public static Bundle buildBundle(String key1, String value1, String key2, String value2) {
        return bundleOf(key1, value1, key2, value2);
    }

    public static Bundle createBundle(String key1, String value1, String key2, String value2) {
        return bundleOf(key1, value1, key2, value2);
    }

    public static HashMap<String, String> mapOf(String key, String value) {
        HashMap<String, String> map = new HashMap<>();
        map.put(key, value);
        return map;
    }

    public static HashMap<String, String> hashMapOf(String key, String value) {
        return mapOf(key, value);
    }

    public static HashMap<String, String> singletonHashMap(String key, String value) {
        return mapOf(key, value);
    }

    public static HashMap<String, String> singleEntryMap(String key, String value) {
        return mapOf(key, value);
    }

    public static Map<String, String> createHeaderMap(String key, String value) {
        return mapOf(key, value);
    }

    // ---- context and preferences -----------------------------------------------------------

    public static Context getContext() {
        return AppContextHolder.getContext();
    }

    public static Context getAppContext() {
        return AppContextHolder.getContext();
    }

    /** Opens the preference file whose name is the string resource nameRes. */
    public static SharedPreferences getPreferences(Context context, int nameRes, int mode) {
        return context.getSharedPreferences(context.getString(nameRes), mode);
    }

    public static SharedPreferences getSharedPreferences(Context context, int nameRes, int mode) {
        return getPreferences(context, nameRes, mode);
    }
}
