/*
 * An iterator over nothing: hasNext always answers false, next always throws
 * NoSuchElementException, and remove always throws UnsupportedOperationException.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class EmptyIterator implements Iterator {
   /**
    * Both switch branches in every method behave the same, so the value passed here never changes
    * behavior.
    */
   public final int type;

   public EmptyIterator(int type) {
      this.type = type;
   }

   @Override
   public final boolean hasNext() {
      switch (this.type) {
         case 0:
            return false;
         default:
            return false;
      }
   }

   @Override
   public final Object next() {
      switch (this.type) {
         case 0:
            throw new NoSuchElementException();
         default:
            throw new NoSuchElementException();
      }
   }

   @Override
   public final void remove() {
      switch (this.type) {
         case 0:
            throw new UnsupportedOperationException();
         default:
            throw new UnsupportedOperationException();
      }
   }
}
