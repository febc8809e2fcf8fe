package unnamed;

import android.util.Log;

import java.util.Locale;
import java.util.concurrent.ExecutorService;

/**
 * Shared static helpers: log calls (warning and error with the "Media3" tag), ASCII-style lower
 * casing and normalizing of attribute names, smeared hashing for open-addressed tables, and the
 * lazily created shared background executor used by list diffing (guarded by executorLock).
 */
public final class ColorSpaces {
    private static final String TAG = "Media3";

    /** Guards the lazy creation of diffExecutor. */
    public static final Object executorLock = new Object();

    /** Two-thread pool for list diffs; null until the first differ creates it. */
    public static ExecutorService diffExecutor;

    private ColorSpaces() {
    }

    public static void logError(String message, Throwable error) {
        Log.e(TAG, message, error);
    }

    public static void warn(String message) {
        Log.w(TAG, message);
    }

    public static void warn(String message, Throwable error) {
        Log.w(TAG, message, error);
    }

    public static void w(String message, Throwable error) {
        Log.w(TAG, message, error);
    }

    public static void logWarning(String message) {
        Log.w(TAG, message);
    }

    public static void log(String message) {
        Log.d(TAG, message);
    }

    /** English lower case; null gives "". */
    public static String lowerCase(String value) {
        return value != null ? value.toLowerCase(Locale.ENGLISH) : "";
    }

    /** Lower-cased and trimmed; null gives "". */
    public static String normalize(String value) {
        return lowerCase(value).trim();
    }

    /** Spreads the key's hash bits (murmur3 constants), 0 for null. */
    public static int hash(Object key) {
        int h = key == null ? 0 : key.hashCode();
        return (int) (0x1b873593L * Integer.rotateLeft((int) (h * 0xcc9e2d51L), 15));
    }
    /**
     * Offset-mapping check (MutableRange.clampToEnd): the mapped offset must lie in [0, length] of
     * the transformed text.
     */
    public static void checkEndBound(int mapped, int length, int offset) {
        if (mapped < 0 || mapped > length) {
            throw new IllegalStateException("OffsetMapping.originalToTransformed returned invalid mapping: " + offset + " -> " + mapped + " is not in range of transformed text [0, " + length + ']');
        }
    }

    /**
     * Offset-mapping check (MutableRange.clampToStart): the mapped offset must lie in [0, length]
     * of the original text.
     */
    public static void checkStartBound(int mapped, int length, int offset) {
        if (mapped < 0 || mapped > length) {
            throw new IllegalStateException("OffsetMapping.transformedToOriginal returned invalid mapping: " + offset + " -> " + mapped + " is not in range of original text [0, " + length + ']');
        }
    }
}
