/*
 * Abstract base that keeps a non-null SessionChannel and leaves accepts and size to subclasses.
 * createResponse null-checks its constraints, then returns a CallbackFlowBuilder around a suspend
 * lambda bound to this controller, with capacity -2 and suspending overflow.
 */
package unnamed;

public abstract class ConstraintController implements ResponseResolver {

    public final SessionChannel channel;

    public ConstraintController(SessionChannel sessionChannel) {
        sessionChannel.getClass();
        this.channel = sessionChannel;
    }

    public abstract boolean accepts(Object obj);

    public abstract int size();

    @Override
    public final CallbackFlowBuilder createResponse(Constraints constraints) {
        constraints.getClass();
        ArticleRatingSuspendLambda block = new ArticleRatingSuspendLambda(this, null, 1);
        return new CallbackFlowBuilder(block, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, -2, OverflowPolicy.SUSPEND);
    }
}
