/*
 * Accumulates byte ranges into a growable array while enabled, tracking the used length in size;
 * when disabled, both append methods do nothing.
 */
package unnamed;

import java.util.Arrays;

public final class NalUnitBuffer2 {
   public static final byte[] NAL_START_CODE = {0, 0, 1};
   public static final byte[] ANNEX_B_START_CODE = {0, 0, 1};
   public byte[] buffer;
   public boolean enabled;
   public int nalCount;
   public int size;

   public NalUnitBuffer2() {
   }

   /**
    * Copies data from start up to but not including end after the current content. A too-small
    * array grows to twice the required length: size 10, capacity 16 and 8 new bytes need 18,
    * giving a new capacity of 36.
    */
   public void appendRange(int start, byte[] data, int end) {
      if (this.enabled) {
         int length = end - start;
         byte[] buffer = this.buffer;
         int capacity = buffer.length;
         int required = this.size + length;
         if (capacity < required) {
            this.buffer = Arrays.copyOf(buffer, required * 2);
         }

         System.arraycopy(data, start, this.buffer, this.size, length);
         this.size += length;
      }
   }

   /**
    * Grows and copies exactly as appendRange does, since required + required equals required * 2.
    */
   public void appendRangeFast(int start, byte[] data, int end) {
      if (this.enabled) {
         int length = end - start;
         byte[] buffer = this.buffer;
         int capacity = buffer.length;
         int required = this.size + length;
         if (capacity < required) {
            this.buffer = Arrays.copyOf(buffer, required + required);
         }

         System.arraycopy(data, start, this.buffer, this.size, length);
         this.size += length;
      }
   }
}
