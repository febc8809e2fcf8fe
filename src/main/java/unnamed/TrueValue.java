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
}
