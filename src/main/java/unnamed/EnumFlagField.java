/*
 * A bit field inside an int flags word that stores the index of an enum entry. Its width is the
 * fewest bits that can hold the highest entry index, set once in the constructor. decodeEntry
 * masks and shifts the field out of a flags value and returns the entry whose number matches.
 */
package unnamed;

import com.google.firebase.encoders.json.NumberedEnum;

public final class EnumFlagField extends Span {
   public final NumberedEnum[] entries;

   public EnumFlagField(int offset, NumberedEnum[] entries) {
      super(offset, bitWidthOf(entries));
      this.entries = entries;
   }

   private static int bitWidthOf(NumberedEnum[] entries) {
      if(entries == null) {
         ThrowHelper.throwIllegalArgument("Argument for @NotNull parameter \'enumEntries\' of kotlin/reflect/jvm/internal/impl/metadata/deserialization/Flags$EnumLiteFlagField.bitWidth must not be null");
         throw null;
      }

      // The width is the position of the highest set bit of the last index, plus one. Five entries
      // give maxIndex 4 (binary 100), bit 2 and width 3. A single entry skips the loop and gets
      // width 1.
      int maxIndex = entries.length - 1;
      byte minWidth = 1;
      int width = minWidth;
      if(maxIndex != 0) {
         Class entriesClass;
         label22:
         for(width = 31; width >= 0; --width) {
            if(((1 << width & maxIndex) != 0 ? 1 : 0) != 0) {
               width = minWidth + width;
               break label22;
            }

            if(width == 0) {
               entriesClass = entries.getClass();
               ThrowingHelper.throwIllegalStateWithMessage(entriesClass, "Empty enum: ");
               throw null;
            }
         }
      }

      return width;
   }

   public final Object decodeEntry(int flags) {
      // With start 2 and length 3, the mask is 7 shifted to 0b11100. Flags of 0b10110 give 0b10100
      // >> 2 = 5, and the entry numbered 5 is returned, or null if no entry has that number.
      int mask = (1 << this.length) - 1;
      int start = this.start;
      flags = (flags & mask << start) >> start;

      for(NumberedEnum entry : this.entries) {
         if(entry.getNumber() == flags) {
            return entry;
         }
      }

      return null;
   }
}
