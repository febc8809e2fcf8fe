/*
 * Singleton supplier that creates one ProvidedValue in its constructor and keeps it in an
 * InstanceHolder. Each get call returns the holder's value, cast back to ProvidedValue.
 */
package unnamed;

import androidx.compose.runtime.ProvidedValue;

public final class LazyHolderProvider implements InstanceSupplier {
    public static final LazyHolderProvider INSTANCE = new LazyHolderProvider();
    public final InstanceHolder provider;

    public LazyHolderProvider() {
        ProvidedValue value = new ProvidedValue();
        this.provider = new InstanceHolder(value);
    }

    @Override
    public final ProvidedValue get() {
        return (ProvidedValue) this.provider.value;
    }
}
