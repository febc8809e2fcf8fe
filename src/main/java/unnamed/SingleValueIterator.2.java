package unnamed;

/**
 * Yields exactly one element, which may be null. After the first next(), hasNext() returns false.
 */
public final class SingleValueIterator extends AbstractIterator {
   public boolean consumed;
   public final Object value;

   public SingleValueIterator(Object value) {
      this.value = value;
   }

   @Override
   public final boolean hasNext() {
      boolean hasValue;
      if(!this.consumed) {
         hasValue = true;
      } else {
         hasValue = false;
      }

      return hasValue;
   }

   @Override
   public final Object next() {
      Object result = null;
      if(!this.consumed) {
         this.consumed = true;
         result = this.value;
      } else {
         // A second call to next() goes to throwNoSuchElement and returns nothing.
         ThrowHelper.throwNoSuchElement();
      }

      return result;
   }
}
