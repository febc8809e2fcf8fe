/*
 * Wraps a BackingSource and, as a ValueSupplier, returns itself from getSelf.
 */
package unnamed;

public final class SelfProvider implements ValueSupplier {
   public final BackingSource delegate;

   public SelfProvider(BackingSource delegate) {
      this.delegate = delegate;
   }

   @Override
   public final Object getSelf() {
      return this;
   }
}
