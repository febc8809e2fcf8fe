/*
 * Swaps an object field from expect to update through Unsafe, repeating the compare-and-swap after
 * a failure. It returns true on success, or false as soon as the field holds a different value.
 */
package unnamed;

import sun.misc.Unsafe;

public abstract class UnsafeCasHelper {

    public static boolean casRetry(Unsafe unsafe, Object holder, long offset, Object
            expect,  Object update) {
        do {
            if (unsafe.compareAndSwapObject(holder, offset, expect, update)) {
                return true;
            }
            final Object curr = unsafe.getObject(holder, offset);
            // Retry only while the field still holds the expected value.
            if (curr != expect) {
                return false;
            }
        } while (true);
    }
}
