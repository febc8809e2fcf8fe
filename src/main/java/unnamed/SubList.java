package unnamed;

public final class SubList extends ReadOnlyList {
   public final transient int offset;
   public final transient int length;
   public final ReadOnlyList source;

   public SubList(ReadOnlyList source, int offset, int length) {
      super(0);
      this.source = source;
      this.offset = offset;
      this.length = length;
   }

   @Override
   public final Object get(int index) {
      com.google.common.base.Preconditions.checkElementIndex(index, this.length);
      return this.source.get(index + this.offset);
   }

   @Override
   public final Object[] internalArray() {
      return this.source.internalArray();
   }

   @Override
   public final int internalOffset() {
      return this.source.internalOffset() + this.offset;
   }

   @Override
   public final int internalEnd() {
      return this.source.internalOffset() + this.offset + this.length;
   }

   @Override
   public final int size() {
      return this.length;
   }

   @Override
   public final ReadOnlyList subList(int fromIndex, int toIndex) {
      com.google.common.base.Preconditions.checkPositionIndexes(fromIndex, toIndex, this.length);
      ReadOnlyList source = this.source;
      int offset = this.offset;
      return source.subList(fromIndex + offset, toIndex + offset);
   }
}
