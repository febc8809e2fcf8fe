/*
 * Weak reference to a binding, queued on q after collection, that keeps a slot index, an owner and
 * a payload; releasePayload passes any non-null payload to the owner's onSuccess5, clears it, and
 * reports whether it did.
 */
package unnamed;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;

public final class WeakPayloadRef extends WeakReference {

   public final int index;

   public Object payload;

   public final LifecycleBindable owner;

   public WeakPayloadRef(DataBindingBase2 referent, int index, LifecycleBindable owner, ReferenceQueue q) {
      super(referent, q);
      this.index = index;
      this.owner = owner;
   }

   public final boolean releasePayload() {
      boolean result;
      Object payload = this.payload;
      if (payload != null) {
         this.owner.onSuccess5(payload);
         result = true;
      } else {
         result = false;
      }

      this.payload = null;
      return result;
   }
}
