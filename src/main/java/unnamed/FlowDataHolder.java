package unnamed;

import kotlin.jvm.functions.Function2;

public interface FlowDataHolder {
    /**
     * The continuation parameter and Object return follow the Kotlin suspend calling convention.
     */
    Object collectData(Function2 block, j82 continuation);

    SuspendBlock getData();
}
