/*
 * Compare-and-swap on an object field addressed by an Unsafe offset, returning true once the swap
 * succeeds and false as soon as the field holds something other than the expected reference.
 */
package unnamed;

import sun.misc.Unsafe;

public abstract class UnsafeReferenceCas {

    public static boolean compareAndSwapReference(Unsafe unsafe, Object node, long offset, Object expected, Object newValue) {
        // Retry while the field still holds the expected value.
        do {
            if (unsafe.compareAndSwapObject(node, offset, expected, newValue)) {
                return true;
            }
        } while (unsafe.getObject(node, offset) == expected);

        return false;
    }
}
