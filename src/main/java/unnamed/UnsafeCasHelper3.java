/*
 * Compare-and-swap helper for a reference field at a raw offset that retries while a failed swap
 * still finds the expected value.
 */
package unnamed;

import sun.misc.Unsafe;

public abstract class UnsafeCasHelper3 {

    public static boolean casFieldLoop(final Unsafe unsafe, final Object node, final long offset, final Object expected, final Object update) {

        while (true)
            if (!UnsafeReferenceCas.compareAndSwapReference(unsafe, node, offset, expected, update)) {
                if (unsafe.getObject(node, offset) == expected)
                    continue;
                return false;
            } else
                return true;
    }

}
