/*
 * Wraps an array and a count as a read-only list in which only the first length slots count; size,
 * indexing and bulk copy all use that count, and the array is exposed at offset zero.
 */
package unnamed;

public final class ArrayBackedList extends ImmutableCollection2 {
   public static final ArrayBackedList EMPTY_LIST = new ArrayBackedList(new Object[0], 0);
   public final transient Object[] elements;
   public final transient int length;

   public ArrayBackedList(Object[] elements, int length) {
      this.elements = elements;
      this.length = length;
   }

   @Override
   public int copyInto(Object[] destination) {
      Object[] source = this.elements;
      int count = this.length;
      // Copies only the live slots; System.arraycopy throws if destination holds fewer than count
      // elements.
      System.arraycopy(source, 0, destination, 0, count);
      return count;
   }

   @Override
   public int getLength() {
      return this.length;
   }

   @Override
   public Object get(int index) {
      ArgChecks.checkIndex(index, this.length);
      Object element = this.elements[index];
      // Throws NullPointerException when the stored slot is null.
      element.getClass();
      return element;
   }

   @Override
   public int getOffset() {
      return 0;
   }

   @Override
   public Object[] internalArray() {
      return this.elements;
   }

   @Override
   public int size() {
      return this.length;
   }
}
