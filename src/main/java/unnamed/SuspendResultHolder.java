/*
 * A continuation that, when resumed, stores the result, sets the top bit of label and calls
 * owner.load again with itself; a suspension marker is returned unchanged, and any other value is
 * wrapped in a new poa.
 */
package unnamed;

public final class SuspendResultHolder extends ContinuationImpl2 {
   public Object result;
   public int label;
   public final MultiRoleHolder2 owner;

   public SuspendResultHolder(MultiRoleHolder2 owner, ContinuationImpl2 completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      Object value = this.owner.load(null, 0, this);
      return value == qa2.COROUTINE_SUSPENDED ? value : new poa(value);
   }
}
