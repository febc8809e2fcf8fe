/*
 * Resumes NewsRepository.fetch: invokeSuspend stores the result, sets the sign bit of resumeState,
 * and calls fetch again with null arguments and itself, returning fetch's value.
 */
package unnamed;

public final class SuspendResultContinuation3 extends ContinuationImpl2 {
    public Object result;
    public int resumeState;
    public final NewsRepository owner;

    public SuspendResultContinuation3(NewsRepository newsRepository, ContinuationImpl2 continuationImpl2) {
        super(continuationImpl2);
        this.owner = newsRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.resumeState |= Integer.MIN_VALUE;
        return this.owner.fetch(null, null, this);
    }
}
