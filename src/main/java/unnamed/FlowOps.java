package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

/**
 * Flow terminal operators for hand-written coroutine state machines, which pass their own
 * continuation and compare the result with COROUTINE_SUSPENDED (Kotlin code cannot call a suspend
 * function that way, Java can).
 */
public final class FlowOps {

    private FlowOps() {
    }

    /** Collects the flow, cancelling the previous action call when a new value arrives. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Object collectLatest(Flow flow, Function2 action, Continuation continuation) {
        return FlowKt.collectLatest(flow, action, continuation);
    }

    /** The first value of the flow, or null when it completes empty. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Object firstOrNull(Flow flow, Continuation continuation) {
        return FlowKt.firstOrNull(flow, continuation);
    }
}
