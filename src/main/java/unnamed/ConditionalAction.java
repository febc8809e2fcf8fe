/*
 * Kotlin zero-argument function object that runs a stored block when a flag fixed at construction
 * is set.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Invokes the given block function only if the condition is true.
 */
public final class ConditionalAction extends Lambda implements Function0 {
    public final boolean condition;
    public final Function0 block;

    public ConditionalAction(Function0 block, boolean condition) {
        super(0);
        this.condition = condition;
        this.block = block;
    }

    @Override
    public final Object invoke() {
        if (this.condition) {
            this.block.invoke();
        }
        // Unit is returned whether or not the block ran, and the block's own result is discarded.
        return Unit.INSTANCE;
    }
}
