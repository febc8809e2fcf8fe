/*
 * Constant value that carries only a message string. getValue always throws, a builds an error
 * type of kind ERROR_CONSTANT_VALUE with the message as its single argument, and toString returns
 * the message.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.resolve.constants.ConstantValue;

import kotlin.Unit;

public final class ErrorStringValue extends ConstantValue {
    public final String value;

    public ErrorStringValue(String value) {
        super(Unit.INSTANCE);
        this.value = value;
    }

    @Override // unnamed.ConstantValue
    public final Object getValue() {
        throw new UnsupportedOperationException();
    }

    @Override // unnamed.ConstantValue
    public final AbstractAnnotatedType a(ModuleDescriptorRef module) {
        module.getClass();
        String[] strArr = {this.value};
        return ErrorTypes.createErrorType(ErrorTypeKind.ERROR_CONSTANT_VALUE, strArr);
    }

    public final String toString() {
        return this.value;
    }
}
