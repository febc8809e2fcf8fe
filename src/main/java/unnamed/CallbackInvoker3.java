package unnamed;

public final class CallbackInvoker3 extends FutureHolder {
   public final int priority;
   public final Object payload;

   public CallbackInvoker3(int priority, Object payload) {
      this.priority = priority;
      this.payload = payload;
   }

   public final void dispatchPayload() {
      super.setResult(this.payload);
   }
}
