/*
 * A callable reference to a two-argument property. Its reflection data comes from
 * Reflection.factory.property2, and invoking it calls the reflected getter with the receiver and
 * the value.
 */
package unnamed;

public abstract class ReflectiveBinaryCall extends CallableReferenceBase implements Property2 {
    public ReflectiveBinaryCall() {}

    @Override
    public final LazyDelegateFunction getCaller() {
        // The caller comes from the reflected property, not from this reference.
        return ((Property2) getReflected()).getCaller();
    }

    @Override
    public final ReflectedCallable computeReflected() {
        return Reflection.factory.property2(this);
    }

    @Override
    public final Object invoke(Object receiver, Object value) {
        return ((ReflectedMember) this).getGetter().call(receiver, value);
    }

    public ReflectiveBinaryCall(Object receiver, Class owner, String name, String signature, int flags) {
        super(receiver, owner, name, signature, flags);
    }
}
