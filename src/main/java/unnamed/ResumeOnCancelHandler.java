/*
 * Job handler that cancels a CancellableContinuation2 with the cause worked out for the parent
 * job. A reusable continuation first offers that cause to its delegate's deferCancellation and is
 * cancelled only if the delegate declines. detachChild runs only for non-reusable continuations.
 */
package unnamed;

public final class ResumeOnCancelHandler extends AbstractJobNode {
    public final CancellableContinuation2 continuation;
    
    public ResumeOnCancelHandler(CancellableContinuation2 code) {
        this.continuation = code;
    }

    @Override
    public final boolean isRetainable() {
        return true;
    }

    @Override
    public final void onCancelled(Throwable cause) {
        ChildJob3 job = getJob();
        CancellableContinuation2 continuation = this.continuation;
        Throwable reason = continuation.cancellationCauseFor(job);
        if (!continuation.isReusable() || !((DelegatingContinuation) continuation.delegate).deferCancellation(reason)) {
            continuation.cancel(reason);
            if (!continuation.isReusable()) {
                continuation.detachChild();
            }
        }
    }
}
