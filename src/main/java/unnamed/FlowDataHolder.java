/*
 * Gives data through a suspending collect call taking a two-argument block, or through a getter.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public interface FlowDataHolder {
    Object collectData(Function2 block, Continuation continuation);

    SuspendBlock getData();
}
