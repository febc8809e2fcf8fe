/*
 * Atomically swaps an object field from expected to update. After a failed swap it retries only
 * while the field still reads as expected, and it returns false once another value is seen.
 */
package unnamed;

import sun.misc.Unsafe;

public abstract class UnsafeCasHelper2 {
   public static boolean compareAndSetField(Unsafe unsafe, AtomicHolder target, long offset, LinkNode expected, LinkNode update) {
      do {
         if (unsafe.compareAndSwapObject(target, offset, expected, update)) {
            return true;
         }
      } while(unsafe.getObject(target, offset) == expected);

      return false;
   }
}
