/*
 * Presents a read-only window over a BaseList without copying. The range is checked against the
 * source size once at construction, and each get shifts the index by the offset.
 */
package unnamed;

import java.util.List;

public final class ListSlice extends ReadOnlyList {
   public final BaseList source;
   public final int offset;
   public final int length;

   public ListSlice(BaseList source, int offset, int end) {
      super(0);
      this.source = source;
      this.offset = offset;
      ColorResolver.checkRange(offset, end, source.size());
      this.length = end - offset;
   }

   @Override
   public final Object get(int index) {
      ColorResolver.checkIndex(index, this.length);
      return this.source.get(this.offset + index);
   }

   @Override
   public final int size6() {
      return this.length;
   }

   @Override
   public final List subList(int fromIndex, int toIndex) {
      ColorResolver.checkRange(fromIndex, toIndex, this.length);
      // Nested slices point straight at the original source by adding offsets. For example, a
      // slice at offset 2 with subList(1, 3) becomes source range 3 to 5.
      return new ListSlice(this.source, this.offset + fromIndex, this.offset + toIndex);
   }
}
