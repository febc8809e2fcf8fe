package unnamed;

import kotlin.reflect.jvm.internal.impl.resolve.constants.ConstantValue;

public final class TrueValue extends ConstantValue implements EmptyStateContract {
    @Override
    public final TrueValue self() {
        return this;
    }

    @Override
    public final boolean isFalse() {
        return false;
    }

    @Override
    public final boolean isTrue() {
        return true;
    }

    /** A node list is always active. */
    @Override
    public final boolean isActive() {
        return true;
    }

    /** A node list is its own list. */
    @Override
    public final TrueValue getSnapshot() {
        return this;
    }
}
