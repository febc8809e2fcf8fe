/*
 * Base for property references: the getter and setter come from the reflected object, which
 * computeReflected obtains from ReflectionRegistry's factory. invoke casts this to
 * NoReceiverMutableProperty and calls get, so a subclass that does not implement that interface
 * fails with ClassCastException.
 */
package unnamed;

public abstract class PropertyReferenceImpl extends ReflectiveCallableBase implements CallableLike {
    public PropertyReferenceImpl() {
        super(0);
    }

    @Override
    public final MapGetFunction getGetter() {
        return ((CallableLike) getReflected()).getGetter();
    }

    @Override
    public final ReflectFunction computeReflected() {
        return ReflectionRegistry.factory.function(this);
    }

    @Override
    public final ReceiverFunction getSetter() {
        return ((CallableLike) getReflected()).getSetter();
    }

    @Override
    public final Object invoke(Object obj) {
        return ((NoReceiverMutableProperty) this).get(obj);
    }

    public PropertyReferenceImpl(Object receiver, Class owner, String name, String signature, int flags) {
        super(receiver, owner, name, signature, flags);
    }
}
