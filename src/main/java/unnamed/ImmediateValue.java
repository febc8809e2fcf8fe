/*
 * Holds a value and a flag fixed at construction; isEnabled returns the flag and getValue returns
 * the value.
 */
package unnamed;

public final class ImmediateValue implements FlagProvider {
    public final boolean done;
    public final Object value;

    public ImmediateValue(Object obj, boolean z) {
        this.value = obj;
        this.done = z;
    }

    @Override
    public final boolean isEnabled() {
        return this.done;
    }

    @Override
    public final Object getValue() {
        return this.value;
    }
}
