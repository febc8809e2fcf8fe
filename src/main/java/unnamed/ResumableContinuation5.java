/*
 * Holds the state of a suspended call to SuspendingOperation.execute, storing its locals across
 * suspension points. invokeSuspend saves the resumed result and re-enters execute with this
 * object.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
public final class ResumableContinuation5 extends ContinuationImpl {
  public SuspendingOperation operation;
  public PendingState state;
  public Object value;
  public Object result;
  public int label;
  public final SuspendingOperation owner;

  public ResumableContinuation5(SuspendingOperation owner, Continuation completion) {
    super(completion);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    // Stored first so that execute can read the resumed value once it re-enters.
    this.result = obj;
    // high bit marks that the call is being resumed
    this.label |= Integer.MIN_VALUE;
    return this.owner.execute(this);
  }
}
