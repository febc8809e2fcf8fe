/*
 * Produces bounded random ints and longs from one abstract bit source, nextBits, which subclasses
 * implement. Power-of-two ranges take bits directly. Other positive ranges reject draws that fall
 * in the incomplete top block. Ranges too wide for the type redraw whole values until one lands
 * inside. A default generator is chosen once from the Android SDK level.
 */
package unnamed;

import kotlin.random.AbstractPlatformRandom;
import kotlin.random.FallbackThreadLocalRandom;
import kotlin.random.jdk8.PlatformThreadLocalRandom;

import org.jetbrains.annotations.NotNull;

public abstract class AbstractRandom {
   @NotNull
   public static final RandomCompanion Companion = new RandomCompanion(null);
   public static final AbstractPlatformRandom defaultImpl;

   static {
      // Below API 34 the fallback generator is used; otherwise the platform one
      Integer sdkInt = AndroidSdk.sdkInt;
      // A null sdkInt also selects the platform generator.
      defaultImpl = sdkInt != null && sdkInt.intValue() < 34 ? new FallbackThreadLocalRandom() : new PlatformThreadLocalRandom(0);
   }

   public AbstractRandom() {
   }

   public int nextInt() {
      return this.nextBits(32);
   }

   public int nextInt(int from, int until) {
      SerializableSnapshot.checkRangeBounds(from, until);
      int range = until - from;
      int lowestBit = range & -range;
      // A range of zero or less means until - from overflowed. Integer.MIN_VALUE is the exception:
      // it is a span of exactly 2^31, and because its lowest bit equals itself it takes the
      // power-of-two path.
      if(range > 0 || range == Integer.MIN_VALUE) {
         int offset;
         if(lowestBit == range) {
            int bitCount = SerializableSnapshot.takeLowestOneBit(range);
            offset = this.nextBits(bitCount);
         } else {
            int value;
            do {
               // Take from 10 and until 16: the range is 6, which is not a power of two. A value
               // of 20 gives offset 2 and returns 12. A value near Integer.MAX_VALUE whose block
               // runs past the limit overflows the check and is redrawn.
               value = this.nextInt() >>> 1;
               offset = value % range;
            } while(value - offset + (range - 1) < 0);
         }

         from += offset;
         return from;
      } else {
         int value;
         do {
            value = this.nextInt();
         } while(from > value || value >= until);

         return value;
      }
   }

   public long nextLong() {
      long high = (long)this.nextInt() << 32;
      long low = (long)this.nextInt();
      return high + low;
   }

   public long nextLong(long until) {
      SerializableSnapshot.checkRangeBound(until);
      if(until > 0L) {
         if((-until & until) == until) {
            int lowPart = (int)until;
            int highPart = (int)(until >>> 32);
            int bits;
            if(lowPart != 0) {
               bits = this.nextBits(SerializableSnapshot.takeLowestOneBit(lowPart));
            } else {
               if(highPart != 1) {
                  return ((long)this.nextBits(SerializableSnapshot.takeLowestOneBit(highPart)) << 32) + (this.nextInt() & 4294967295L);
               }

               bits = this.nextInt();
            }

            // For until 2^32 the low part is 0 and the high part is 1, so a full nextInt masked to
            // unsigned covers 0 through 4294967295.
            return bits & 4294967295L;
         }

         long value;
         long remainder;
         do {
            value = this.nextLong() >>> 1;
            remainder = value % until;
         } while(until - 1L + (value - remainder) < 0L);

         return remainder;
      }

      long value;
      do {
         value = this.nextLong();
      } while(0L > value || value >= until);

      return value;
   }

   public long nextSmallLong() {
      // 1000 is not a power of two, so this goes through the rejection loop.
      return nextLong(1000L);
   }

   public abstract int nextBits(int bitCount);

   public AbstractRandom(int marker) {
   }
}
