package unnamed;

import sun.misc.Unsafe;

public abstract class UnsafeCasLoop {
    // Retries the compare-and-swap as long as the field still holds the expected value.
    public static boolean casObjectField(Unsafe unsafe, Object target, long offset, Object expected, Object update) {
        while (!unsafe.compareAndSwapObject(target, offset, expected, update)) {
            // A failed swap while the field still holds expected is retried. False is returned
            // only once another value is seen.
            if (unsafe.getObject(target, offset) != expected) {
                return false;
            }
        }
        return true;
    }
}
