/*
 * Answers modifier and ownership queries for a reflective function from two abstract sources that
 * subclasses supply: getFlags provides the modifier flags and getDescriptor provides the container
 * and bound state. No default-argument caller is offered.
 */
package unnamed;

import kotlin.reflect.jvm.internal.KDeclarationContainerImpl;

public abstract class DescriptorBase extends CallableImpl implements FunctionDescriptor2, ReflectFunction {
    public abstract PropertyImpl getDescriptor();

    @Override
    public final boolean isExternal() {
        return getFlags().isExternal;
    }

    @Override
    public final boolean isInfix() {
        // Only external and inline are read from the flags; infix, operator and suspend touch the
        // flags object, so a null getFlags throws, and then always return false.
        getFlags().getClass();
        return false;
    }

    @Override
    public final boolean isInline() {
        return getFlags().isInline;
    }

    @Override
    public final boolean isOperator() {
        getFlags().getClass();
        return false;
    }

    @Override
    public final boolean isSuspend() {
        getFlags().getClass();
        return false;
    }

    @Override
    public final KDeclarationContainerImpl getContainer() {
        return getDescriptor().container;
    }

    @Override
    public final MethodCaller getDefaultCaller() {
        return null;
    }

    @Override
    public final boolean isBound() {
        return getDescriptor().isBound();
    }

    public abstract FunctionFlags getFlags();
}
