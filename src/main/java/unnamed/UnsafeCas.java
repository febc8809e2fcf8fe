package unnamed;

import sun.misc.Unsafe;

public abstract class UnsafeCas {
    /**
     * Returns false only once the field no longer holds expect.
     */
    public static boolean casReference(Unsafe unsafe, Object owner, long offset, Object expect, Object value) {
        // retry while the field still holds the expected value
        do {
            if (unsafe.compareAndSwapObject(owner, offset, expect, value)) {
                return true;
            }
        } while(unsafe.getObject(owner, offset) == expect);
        return false;
    }
}
