/*
 * Callback that takes a flow collector and a continuation and returns any object.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
public interface SuspendBlock {
    Object invoke2(FlowCollector collector, Continuation continuation);
}
