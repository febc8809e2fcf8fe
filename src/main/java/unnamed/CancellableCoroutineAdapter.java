/*
 * Job node that links a child continuation to its parent job. Cancellation that starts in the
 * child is forwarded up through cancelFromChild, and parent cancellation is passed down through
 * the continuation's onParentCancelled.
 */
package unnamed;

public final class CancellableCoroutineAdapter extends AbstractJobNode implements ChildJob2 {
    public final ChildJob3 continuation;

    public CancellableCoroutineAdapter(ChildJob3 continuation) {
        this.continuation = continuation;
    }

    @Override
    public final boolean handleCancel(Throwable cause) {
        return getJob().cancelFromChild(cause);
    }

    @Override
    public final boolean isRetainable() {
        return true;
    }

    @Override
    public final void onCancelled(Throwable cause) {
        ChildJob3 con = continuation;
        con.onParentCancelled(getJob());
    }
}
