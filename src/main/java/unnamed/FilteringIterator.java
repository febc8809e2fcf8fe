/*
 * A lazy iterator over source.sequence that yields only the items for which source.predicate
 * returns true. state is -1 when the next item has not been looked for yet, 1 when one is buffered
 * in nextValue, and 0 when the sequence is exhausted. hasNext and next both search on demand, so
 * items are pulled and tested only as they are consumed.
 */
package unnamed;

import java.util.Iterator;

public final class FilteringIterator implements Iterator, kotlin.jvm.internal.markers.KMappedMarker {
   public final FilterSource source;
   public final Iterator iterator;
   public int state;
   public Object nextValue;

   public FilteringIterator(FilterSource source) {
      this.source = source;
      this.iterator = source.sequence.iterator();
      this.state = -1;
   }

   public final void computeNext() {
      Iterator items = this.iterator;

      while(true) {
         if (items.hasNext()) {
            Object item = items.next();
            // Items the predicate rejects are skipped, and the loop goes on to the next one.
            if (!((Boolean)this.source.predicate.invoke(item)).booleanValue()) {
               continue;
            }

            this.state = 1;
            this.nextValue = item;
            return;
         }

         // Once exhausted, state stays 0, so later calls never search again.
         this.state = 0;
         return;
      }
   }

   @Override
   public final boolean hasNext() {
      if (this.state == -1) {
         this.computeNext();
      }

      return this.state == 1;
   }

   @Override
   public final Object next() {
      if (this.state == -1) {
         this.computeNext();
      }

      if (this.state != 0) {
         Object value = this.nextValue;
         // Clears the buffered reference and resets state so the next call searches for a fresh
         // match.
         this.nextValue = null;
         this.state = -1;
         return value;
      }

      CollectionErrors.throwNoSuchElement();
      return null;
   }

   @Override
   public final void remove() {
      // Removal is always refused; the iterator is read-only.
      throw new UnsupportedOperationException("Operation is not supported for read-only collection");
   }
}
