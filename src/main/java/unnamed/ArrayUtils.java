/*
 * Static helpers that compare primitive arrays by content and render them as bracketed,
 * comma-separated text, with the string null for a null array.
 */
package unnamed;

import java.util.Arrays;

import kotlin.collections.CollectionsKt;

public class ArrayUtils extends PlaceholderBase
{
    public ArrayUtils() {
        super(0);
    }

    /**
     * Returns the same value as Arrays.equals: true when both arrays are null or hold equal
     * elements in the same order, false otherwise.
     */
    public static boolean arraysEqual(short[] mArray, short[] mArray2) {
        final boolean equals = Arrays.equals(mArray, mArray2);
        boolean equals2 = false;
        if (equals) {
            equals2 = true;
        }
        return equals2;
    }
    
    /**
     * Element-by-element comparison; a null array equals only another null array.
     */
    public static boolean arraysEqual(final int[] array, final int[] array2) {
        return Arrays.equals(array, array2);
    }
    
    public static boolean arraysEqual(final byte[] array, final byte[] array2) {
        return Arrays.equals(array, array2);
    }
    
    public static boolean arraysEqual(final long[] array, final long[] array2) {
        return Arrays.equals(array, array2);
    }
    
    /**
     * joinToString uses separator ", ", prefix "[", postfix "]" and limit -1, which applies no
     * limit, so the "..." truncation text is never added; {1, 2} gives [1, 2] and an empty array
     * gives [].
     */
    public static String byteArrayToString(final byte[] array) {
        if (array != null) {
            return CollectionsKt.joinToString((Iterable)kotlin.collections.ArraysKt.asList(array), (CharSequence)", ", (CharSequence)"[", (CharSequence)"]", -1, "...", null);
        }
        return "null";
    }
    
    /**
     * Same format and null handling as byteArrayToString, applied to int values.
     */
    public static String intArrayToString(final int[] array) {
        if (array != null) {
            return CollectionsKt.joinToString((Iterable)kotlin.collections.ArraysKt.asList(array), (CharSequence)", ", (CharSequence)"[", (CharSequence)"]", -1, "...", null);
        }
        return "null";
    }
    
    /**
     * Same format and null handling as byteArrayToString, applied to short values.
     */
    public static String shortArrayToString(final short[] array) {
        if (array != null) {
            return CollectionsKt.joinToString((Iterable)kotlin.collections.ArraysKt.asList(array), (CharSequence)", ", (CharSequence)"[", (CharSequence)"]", -1, "...", null);
        }
        return "null";
    }
    
    /**
     * Same format and null handling as byteArrayToString, applied to long values.
     */
    public static String longArrayToString(final long[] array) {
        if (array != null) {
            return CollectionsKt.joinToString((Iterable)kotlin.collections.ArraysKt.asList(array), (CharSequence)", ", (CharSequence)"[", (CharSequence)"]", -1, "...", null);
        }
        return "null";
    }
}
