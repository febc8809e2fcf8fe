/*
 * Holds the state a suspending call on TabLayoutStyler needs when it resumes. invokeSuspend
 * records the resumed result, sets the sign bit of label, and calls the receiver's continueSuspend
 * with this same object. The owner, result and label fields are public, so continueSuspend can
 * read and update them.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
public final class ContinuationImpl3 extends ContinuationImpl {
   public TabLayoutStyler owner;
   public Object result;
   public int label;
   public final TabLayoutStyler receiver;

   public ContinuationImpl3(TabLayoutStyler receiver, ContinuationImpl completion) {
      super(completion);
      this.receiver = receiver;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      int label = this.label | Integer.MIN_VALUE;
      this.label = label;
      return this.receiver.continueSuspend(this);
   }
}
