/*
 * Base for a zero-argument property reference. invoke returns get(), the reflected form comes from
 * Reflection.factory.property0, and getDelegate forwards to the reflected object, which must be a
 * ValueProvider3.
 */
package unnamed;

public abstract class ReflectivePropertyBase extends CallableReferenceBase implements ValueProvider3 {
    @Override
    public final LazyValueFunction getDelegate() {
        return ((ValueProvider3) getReflected()).getDelegate();
    }

    @Override
    public final ReflectFunction computeReflected() {
        return Reflection.factory.property0(this);
    }

    @Override
    public final Object invoke() {
        return get();
    }

    public ReflectivePropertyBase() {
    }

    public ReflectivePropertyBase(Object receiver, Class owner, String name, String signature, int flags) {
        super(receiver, owner, name, signature, flags);
    }
}
