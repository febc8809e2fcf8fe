/*
 * Provides one shared zero-length int array constant.
 */
package unnamed;

import androidx.collection.MutableIntList;

public abstract class IntArrays {
    static {
        new MutableIntList(0);
    }

    public static final int[] EMPTY_INTS = {};
}
