/*
 * Two-argument function reference owned by a ProviderOwner; both owner accessors return that
 * holder.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class LazyDelegateFunction extends CallableAccessor implements Function2 {
    public final ProviderOwner lazyHolder;

    public LazyDelegateFunction(ProviderOwner lazyHolder) {
        this.lazyHolder = lazyHolder;
    }

    @Override
    public final PropertyImpl getOwnerContainer() {
        return lazyHolder;
    }

    @Override
    public final ReflectedCallable getOwnerKClass() {
        return lazyHolder;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ProviderOwner lazyHolder = this.lazyHolder;
        // The lazy value is read on every call and must be a LazyDelegateFunction, or the cast
        // throws; the arguments pass through unchanged.
        return ((LazyDelegateFunction) lazyHolder.lazyDelegate.getValue()).call(obj, obj2);
    }
}
