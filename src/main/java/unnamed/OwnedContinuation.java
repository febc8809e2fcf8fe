/*
 * Resume state for a suspending handler call. On resume it stores the result, sets label's sign
 * bit so the re-entered fetchLatestNews recognises a resumption, and calls it again.
 */
package unnamed;

public final class OwnedContinuation extends SuspendContinuation {

    public final MultiTaskHandler handler;
    public Object result;
    public int label;

    public OwnedContinuation(MultiTaskHandler newsRepository, SuspendContinuation continuation) {
        super(continuation);
        this.handler = newsRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.handler.fetchLatestNews(null, this);
    }
}
