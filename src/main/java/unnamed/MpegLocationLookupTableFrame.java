/*
 * Value object for an ID3 "MLLT" frame. It stores the byte and millisecond spacing between
 * reference points, the bit width of deviation fields and two deviation arrays, and it compares
 * frames by all five of these.
 */
package unnamed;

import androidx.media3.extractor.metadata.id3.Id3Frame;

import java.util.Arrays;

public final class MpegLocationLookupTableFrame extends Id3Frame {
   public final int bytesPerReference;
   public final int millisecondsPerReference;
   public final int bitsPerDeviation;
   public final int[] bytesDeviations;
   public final int[] millisecondsDeviations;

   public MpegLocationLookupTableFrame(int bytesBetweenReferences, int millisecondsBetweenReferences, int bitsForBytesDeviation, int[] bytesDeviations, int[] millisecondsDeviations) {
      super("MLLT");
      // The constructor parameter names differ from the field names: the "between references"
      // values become the per-reference fields.
      this.bytesPerReference = bytesBetweenReferences;
      this.millisecondsPerReference = millisecondsBetweenReferences;
      this.bitsPerDeviation = bitsForBytesDeviation;
      this.bytesDeviations = bytesDeviations;
      this.millisecondsDeviations = millisecondsDeviations;
   }

   @Override
   public final boolean equals(Object obj) {
      // An exact class match is required, so a subclass instance never equals this class. The
      // arrays are compared element by element.
      if (this == obj) {
         return true;
      } else if (obj != null && MpegLocationLookupTableFrame.class == obj.getClass()) {
         MpegLocationLookupTableFrame other = (MpegLocationLookupTableFrame)obj;
         if (this.bytesPerReference == other.bytesPerReference && this.millisecondsPerReference == other.millisecondsPerReference && this.bitsPerDeviation == other.bitsPerDeviation && Arrays.equals(this.bytesDeviations, other.bytesDeviations) && Arrays.equals(this.millisecondsDeviations, other.millisecondsDeviations)) {
            return true;
         } else {
            return false;
         }
      } else {
         return false;
      }
   }

   @Override
   public final int hashCode() {
      // Mixes the same five fields as equals, starting at 17 with a multiplier of 31, so equal
      // frames hash alike.
      int result = 17;
      result = 31 * result + this.bytesPerReference;
      result = 31 * result + this.millisecondsPerReference;
      result = 31 * result + this.bitsPerDeviation;
      result = 31 * result + Arrays.hashCode(this.bytesDeviations);
      return 31 * result + Arrays.hashCode(this.millisecondsDeviations);
   }
}
