/*
 * A type node pinned to the default type of the given built-ins, read once in the constructor; it
 * always reports kind 3, counts as constant, and resolve returns this same node for any non-null
 * refiner.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.types.checker.KotlinTypeRefiner;

public final class ConstantValueType extends AbstractTypeNode {
    public final AbstractSimpleType type;

    public ConstantValueType(BuiltInsBase builtInsBase) {
        builtInsBase.getClass();
        this.type = builtInsBase.getDefaultType();
    }

    @Override
    public final int getKind() {
        return 3;
    }

    @Override
    public final AbstractAnnotatedType getValueType() {
        return this.type;
    }

    @Override
    public final AbstractTypeNode resolve(KotlinTypeRefiner unitValue) {
        unitValue.getClass();
        return this;
    }

    @Override
    public final boolean isConstant() {
        return true;
    }
}
