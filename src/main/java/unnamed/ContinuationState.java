package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
/** Continuation state of a suspended {@link RemoteConfigFetcher#fetch} call. */
public final class ContinuationState extends ContinuationImpl {
  /** The fetcher whose suspended call this state belongs to. */
  public final RemoteConfigFetcher owner;
  /** Label of the suspended call; the sign bit is set when the call is resumed. */
  public int suspendFlags;
  /** Value kept across a suspension. */
  public Object context;
  /** Value kept across a suspension. */
  public InputHandle lastInput;
  /** Result passed in when the call is resumed. */
  public Object savedResult;

  public ContinuationState(RemoteConfigFetcher owner, Continuation nextCall) {
    super(nextCall);
    this.owner = owner;
  }

  @Override
  public Object invokeSuspend(Object trapped) {
    // Store the result before re-entering fetch, which reads its state from this object.
    this.savedResult = trapped;
    // OR keeps the label bits while setting the sign bit, so the label survives.
    this.suspendFlags |= Integer.MIN_VALUE;
    return owner.fetch(this);
  }
}
