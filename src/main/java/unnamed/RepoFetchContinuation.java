/*
 * Holds the suspended state of ConsentConfigRepository.fetch: invokeSuspend stores the resume
 * value, sets the sign bit of label and calls fetch(null, false, this), so the call resumes from
 * its saved label and savedState.
 */
package unnamed;

public final class RepoFetchContinuation extends BaseContinuation {
    public final ConsentConfigRepository owner;
    public FetchState savedState;
    public int label;
    public Object result;

    public RepoFetchContinuation(ConsentConfigRepository consentConfigRepository, BaseContinuation continuation) {
        super(continuation);
        this.owner = consentConfigRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetch(null, false, this);
    }
}
