/*
 * A Guava future that carries a priority and a payload, and completes with that payload only when
 * dispatchPayload is called.
 */
package unnamed;

public final class CallbackInvoker3 extends com.google.common.util.concurrent.AbstractFuture {
   public final int priority;
   public final Object payload;

   public CallbackInvoker3(int priority, Object payload) {
      this.priority = priority;
      this.payload = payload;
   }

   public final void dispatchPayload() {
      super.set(this.payload);
   }
}
