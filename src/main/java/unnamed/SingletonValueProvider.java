/*
 * Shared provider whose get reads the value field of a LazySupplier that wraps a ProvidedValue
 * created in the constructor, and returns it cast to ProvidedValue.
 */
package unnamed;

import androidx.compose.runtime.ProvidedValue;

public final class SingletonValueProvider implements ValueProvider2 {

    public static final SingletonValueProvider INSTANCE;
    public final LazySupplier provider;

    static {
        INSTANCE = new SingletonValueProvider();
    }

    public SingletonValueProvider() {
        ProvidedValue providedValue = new ProvidedValue();
        this.provider = new LazySupplier(providedValue);
    }

    @Override
    public final Object get() {
        return (ProvidedValue)this.provider.value;
    }
}
