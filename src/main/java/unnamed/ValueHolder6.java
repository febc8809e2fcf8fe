/*
 * Wraps a value with a listener flag builder and two state flags. Equality and hash come only from
 * the wrapped value, so holders of equal values match whatever their flags.
 */
package unnamed;

public final class ValueHolder6 {

    public final Object mValue;
    public androidx.media3.common.FlagSet.Builder listeners;
    public boolean initialized;
    public boolean released;

    public ValueHolder6(Object value) {
        mValue = value;
        listeners = new androidx.media3.common.FlagSet.Builder();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        ValueHolder6 valueHolder = (ValueHolder6) o;
        Object value = valueHolder.mValue;
        // Requires a non-null value, since both equals and hashCode dereference it.
        return mValue.equals(value);
    }

    @Override
    public int hashCode() {
        return mValue.hashCode();
    }

}
