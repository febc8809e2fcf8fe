/*
 * Wraps an object so that equality and hashing depend on the wrapped value alone. The mutable
 * flags and the flag-set builder do not affect either.
 */
package unnamed;

public final class IdWrapper {
   public boolean pending;
   public androidx.media3.common.FlagSet.Builder counter;
   /**
    * Must be non-null, because equals and hashCode call it directly.
    */
   public final Object value;
   public boolean closed;

   public IdWrapper(Object value) {
      this.value = value;
      this.counter = new androidx.media3.common.FlagSet.Builder();
   }

   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (other != null && IdWrapper.class == other.getClass()) {
         Object otherValue = ((IdWrapper)other).value;
         return this.value.equals(otherValue);
      } else {
         return false;
      }
   }

   public final int hashCode() {
      return this.value.hashCode();
   }
}
