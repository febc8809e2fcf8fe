/*
 * Property whose call function is built lazily. Each constructor creates two lazies in PUBLICATION
 * mode, backed by LazyInitializer cases 0 and 1, and keeps the first in lazyValue. getCallerImpl,
 * getDelegate, get and invoke all read lazyValue. PUBLICATION allows the initializer to run more
 * than once under concurrent first access, while every caller gets the value that was published.
 */
package unnamed;

import kotlin.reflect.jvm.internal.calls.CallerImpl;
import kotlin.reflect.jvm.internal.KDeclarationContainerImpl;

public class LazyPropertyImpl extends PropertyImpl implements ValueProvider3 {
    public final LazyValue2 lazyValue;

    public LazyPropertyImpl(KDeclarationContainerImpl owner, String name, String signature, Object boundReceiver) {
        // A null name or signature throws NullPointerException.
        name.getClass();
        signature.getClass();
        super(owner, name, signature, null, boundReceiver);
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.PUBLICATION;
        this.lazyValue = LazyFactory3.create(mode, new LazyInitializer(this, 0));
        LazyFactory3.create(mode, new LazyInitializer(this, 1));
    }

    public LazyPropertyImpl(KDeclarationContainerImpl owner, ProtoDescriptor descriptor) {
        descriptor.getClass();
        super(owner, descriptor);
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.PUBLICATION;
        this.lazyValue = LazyFactory3.create(mode, new LazyInitializer(this, 0));
        LazyFactory3.create(mode, new LazyInitializer(this, 1));
    }

    @Override
    public final CallerImpl getCallerImpl() {
        return (LazyValueFunction) this.lazyValue.getValue();
    }

    @Override
    public final LazyValueFunction getDelegate() {
        return (LazyValueFunction) this.lazyValue.getValue();
    }

    /**
     * Only the LazyValueFunction is cached, and each get calls it again.
     */
    @Override
    public final Object get() {
        return ((LazyValueFunction) this.lazyValue.getValue()).call();
    }

    @Override
    public final Object invoke() {
        return get();
    }
}
