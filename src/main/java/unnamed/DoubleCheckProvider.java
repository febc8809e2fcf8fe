/*
 * Calls a wrapped provider once and caches its result for all later get calls, using
 * double-checked locking over the volatile instance field. UNINITIALIZED marks that nothing is
 * cached yet, so a provider that returns null is still cached and not called again. The static
 * helpers wrap a source unless it is already of the wrapping type.
 */
package unnamed;

import java.util.Objects;

public final class DoubleCheckProvider implements ObjectProvider, CampaignRepository2 {
   public static final Object UNINITIALIZED = new Object();
   public volatile ObjectProvider provider;
   public volatile Object instance;

   public DoubleCheckProvider(ObjectProvider provider) {
      this.instance = UNINITIALIZED;
      this.provider = provider;
   }

   public static CampaignRepository2 asDoubleCheck(ObjectProvider source) {
      // Sources that already implement CampaignRepository2, including instances of this class, are
      // returned as they are so they are not wrapped twice.
      if (source instanceof CampaignRepository2) {
         return (CampaignRepository2) source;
      }

      return new DoubleCheckProvider(Objects.requireNonNull(source));
   }

   public static ObjectProvider asProvider(ContentInterface source) {
      if ((Object) source instanceof DoubleCheckProvider) {
         return source;
      }

      return new DoubleCheckProvider(source);
   }

   @Override
   public final Object get() {
      Object current = this.instance;
      Object uninitialized = UNINITIALIZED;
      // The fast path reads the volatile field once and takes no lock when a value is already
      // cached.
      if (current == uninitialized) {
         Object result;
         synchronized (this) {
            result = this.instance;
            if (result == uninitialized) {
               // The lock is reentrant, so a provider that calls back into get on the same thread
               // can store a value first, and a different value from that inner call is rejected
               // below.
               result = this.provider.get();
               Object previous = this.instance;
               if (previous != uninitialized && previous != result) {
                  StringBuilder message = new StringBuilder("Scoped provider was invoked recursively returning different results: ");
                  message.append(previous);
                  message.append(" & ");
                  message.append(result);
                  message.append(". This is likely due to a circular dependency.");
                  throw new IllegalStateException(message.toString());
               }

               this.instance = result;
               // Dropping the provider lets it be garbage collected and ensures it is never
               // invoked again.
               this.provider = null;
            }
         }

         return result;
      }

      return current;
   }
}
