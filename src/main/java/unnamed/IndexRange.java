/*
 * Fixed offset and direction flag plus a count that may change, together describing a run of
 * indices.
 */
package unnamed;

public final class IndexRange {
   public final boolean reversed;
   public int count;
   public final int offset;

   public IndexRange(final int offset, final int count, final boolean reversed) {
      this.offset = offset;
      this.reversed = reversed;
      this.count = count;
   }
}
