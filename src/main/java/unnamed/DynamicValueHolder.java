/*
 * Adapts a Compose MutableState to Converter2. convert ignores the composition locals and returns
 * the state's current value, so each call reads the latest value.
 */
package unnamed;

public final class DynamicValueHolder implements Converter2 {
    public final androidx.compose.runtime.MutableState state;

    public DynamicValueHolder(androidx.compose.runtime.MutableState state) {
        this.state = state;
    }

    @Override
    public final Object convert(androidx.compose.runtime.CompositionLocalMap locals) {
        return this.state.getValue();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DynamicValueHolder)) {
            return false;
        }
        // Two holders are equal only when they wrap the very same state instance. hashCode
        // delegates to that state, which keeps equals and hashCode consistent.
        return this.state == ((DynamicValueHolder) other).state;
    }

    @Override
    public final int hashCode() {
        return this.state.hashCode();
    }

    @Override
    public final String toString() {
        return "DynamicValueHolder(state=" + this.state + ")";
    }
}
