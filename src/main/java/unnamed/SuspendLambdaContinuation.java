/*
 * Holds resumption state for a suspending execute on ImageResultCache. invokeSuspend stores the
 * resumed result, sets the sign bit of label, and calls execute again with this object as its
 * continuation.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import coil.decode.ImageSource;

/**
 * Continuation for the suspending {@code execute} call on {@link ImageResultCache}.
 */
public final class SuspendLambdaContinuation extends ContinuationImpl {
  public int label;
  public Object result;
  public final ImageResultCache stateHolder;
  public ImageSource dispatcher;
  public ImageResultCache savedCache;

  public SuspendLambdaContinuation(ImageResultCache cache, ContinuationImpl completion) {
    super(completion);
    this.stateHolder = cache;
  }

  @Override
  public Object invokeSuspend(Object result) {
    this.result = result;
    // Sets the sign bit while keeping the lower bits of label.
    this.label |= Integer.MIN_VALUE;
    return stateHolder.execute(null, this);
  }
}
