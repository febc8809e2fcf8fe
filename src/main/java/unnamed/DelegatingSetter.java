/*
 * Function1 that forwards its argument to the setter held by a PropertyHandle. It reports that
 * same handle as both its container and its callable.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DelegatingSetter extends ReflectedFunction implements Function1 {
    public final PropertyHandle property;

    public DelegatingSetter(PropertyHandle property) {
        this.property = property;
    }

    @Override
    public final CallableOwner container() {
        return property;
    }

    @Override
    public final CallableTarget callable() {
        return property;
    }

    /**
     * Each call reads the current value of property.setter, casts it to DelegatingSetter, calls it
     * with the argument and returns Unit.
     */
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        ((DelegatingSetter) property.setter.getValue()).call(obj);
        return Unit.INSTANCE;
    }
}
