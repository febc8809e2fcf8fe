/*
 * Two-argument function that forwards its arguments to the LazyCallable receiver's call, discards
 * that result and returns Unit; both owner accessors return the receiver.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ReceiverFunction extends FunctionReferenceBase implements Function2 {
    public final LazyCallable receiver;

    public ReceiverFunction(LazyCallable receiver) {
        this.receiver = receiver;
    }

    @Override
    public final PropertyImpl getOwnerContainer() {
        return this.receiver;
    }

    @Override
    public final ReflectedCallable getOwnerKClass() {
        return this.receiver;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        this.receiver.call(p1, p2);
        return Unit.INSTANCE;
    }
}
