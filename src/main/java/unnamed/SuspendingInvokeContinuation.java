/*
 * Continuation frame for FeedRepository.fetchSectionFeed. On resume it stores the result, sets
 * label's top bit, then re-enters fetchSectionFeed with a null first argument and this frame.
 */
package unnamed;

public final class SuspendingInvokeContinuation extends ContinuationImpl2 {

  /** 再開時に呼び出す FeedRepository。 */
  public final FeedRepository owner;

  public int label;
  public Object result;

  public SuspendingInvokeContinuation(
          FeedRepository owner,
          ContinuationImpl2 completion) {
    super(completion);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    label |= Integer.MIN_VALUE;
    return owner.fetchSectionFeed(null, this);
  }
}
