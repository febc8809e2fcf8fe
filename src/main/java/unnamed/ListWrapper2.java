/*
 * Presents a plain List as an AbstractIndexedList by forwarding each read and write to the
 * delegate after passing the index through ListIndexes. add checks its index with positionIndex,
 * while get, set and removeAt use elementIndex. Iteration always goes through a
 * ListWrapperIterator, which starts at index 0 unless a start index is given.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

public final class ListWrapper2 extends AbstractIndexedList {
   public final List delegate;

   public ListWrapper2(List delegate) {
      super(0);
      // getClass() throws NullPointerException for a null delegate, rejecting it at construction.
      delegate.getClass();
      this.delegate = delegate;
   }

   @Override
   public final void add(int index, Object element) {
      this.delegate.add(ListIndexes.positionIndex(index, this), element);
   }

   @Override
   public final void clear() {
      this.delegate.clear();
   }

   @Override
   public final int count() {
      return this.delegate.size();
   }

   @Override
   public final Object removeAt(int index) {
      return this.delegate.remove(ListIndexes.elementIndex(index, this));
   }

   @Override
   public final Object get(int index) {
      return this.delegate.get(ListIndexes.elementIndex(index, this));
   }

   @Override
   public final Iterator iterator() {
      return this.listIterator();
   }

   @Override
   public final ListIterator listIterator() {
      return this.listIterator(0);
   }

   @Override
   public final ListIterator listIterator(int index) {
      return new ListWrapperIterator(this, index);
   }

   @Override
   public final Object set(int index, Object element) {
      return this.delegate.set(ListIndexes.elementIndex(index, this), element);
   }
}
