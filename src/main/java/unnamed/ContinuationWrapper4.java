/*
 * Continuation that carries state for SubmitAnswers.submit between suspensions: the resumed
 * result, a saved flow and the label.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
public final class ContinuationWrapper4 extends ContinuationImpl {
  public Object result;
  
  public Object flow;
  
  public int label;
  
  public ContinuationWrapper4(ContinuationHandle paramContinuationHandle) {
    super(paramContinuationHandle);
  }
  
  @Override
  public final Object invokeSuspend(Object paramObject) {
    this.result = paramObject;
    // Setting the sign bit of label flags a resume before submit is re-entered with this object.
    this.label |= Integer.MIN_VALUE;
    return SubmitAnswers.submit(null, null, null, null, null, null, null, this);
  }
}
