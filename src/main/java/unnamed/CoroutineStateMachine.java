/*
 * Continuation for a suspending section load: on resume it stores the result, sets the high bit of
 * label, and re-enters MarketSectionLoader.loadSection with null arguments and this continuation.
 */
package unnamed;

import java.util.Map;

public final class CoroutineStateMachine extends ContextContinuation {
    public Object data;
    public String name;
    public Map params;
    public int label;

    public CoroutineStateMachine(CoroutineContinuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.data = obj;
        this.label |= Integer.MIN_VALUE;
        return MarketSectionLoader.loadSection(null, null, null, this);
    }
}
