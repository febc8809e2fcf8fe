/*
 * Reads and writes object fields at raw offsets through sun.misc.Unsafe. Doubles and floats are
 * moved as their long and int bit patterns. Booleans and bytes go through MemoryAccess, whose fast
 * or slow path is chosen by MemoryAccess.useFastPath.
 */
package unnamed;

import sun.misc.Unsafe;

public final class UnsafeFieldAccessor extends UnsafeAccessor {
   @Override
   public final double getDouble(long offset, Object target) {
      // Reinterprets the 64 stored bits as a double; putDouble writes the matching long.
      return Double.longBitsToDouble(this.unsafe.getLong(target, offset));
   }

   @Override
   public final float getFloat(long offset, Object target) {
      return Float.intBitsToFloat(this.unsafe.getInt(target, offset));
   }

   @Override
   public final boolean getBooleanVolatile(long offset, Object target) {
      // The fast and slow getters take offset and target in opposite order.
      return MemoryAccess.useFastPath ? MemoryAccess.getBooleanFast(offset, target) : MemoryAccess.getBooleanSlow(target, offset);
   }

   @Override
   public final void putBoolean(Object target, long offset, boolean value) {
      // On either path a boolean is stored as one byte: 1 for true and 0 for false.
      if (MemoryAccess.useFastPath) {
         byte fastByte;
         if (value) {
            fastByte = 1;
         } else {
            fastByte = 0;
         }

         MemoryAccess.putByteFast(target, offset, fastByte);
      } else {
         byte slowByte;
         if (value) {
            slowByte = 1;
         } else {
            slowByte = 0;
         }

         MemoryAccess.putByteSlow(target, offset, slowByte);
      }

   }

   @Override
   public final void putByteVolatile(Object target, long offset, byte value) {
      if (MemoryAccess.useFastPath) {
         MemoryAccess.putByteFast(target, offset, value);
      } else {
         MemoryAccess.putByteSlow(target, offset, value);
      }

   }

   @Override
   public final void putDouble(Object target, long offset, double value) {
      this.unsafe.putLong(target, offset, Double.doubleToLongBits(value));
   }

   @Override
   public final void putFloatVolatile(Object target, long offset, float value) {
      // Stores the float as its int bit pattern, which getFloat turns back into a float.
      this.unsafe.putInt(target, offset, Float.floatToIntBits(value));
   }

   public UnsafeFieldAccessor(Unsafe unsafe) {
      super(unsafe);
   }
}
