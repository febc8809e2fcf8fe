/*
 * Optional holding a value: queries report it present, get and or return the held value, transform
 * wraps the function's result, and equality and hashing delegate to the value, which therefore
 * must not be null.
 */
package unnamed;


import java.io.Serializable;

public final class PresentOptional extends Optional {
    public final Object value;

    public PresentOptional(Object obj) {
        this.value = obj;
    }

    @Override
    public final boolean isPresent() {
        return true;
    }

    @Override
    public final Object get() {
        return this.value;
    }

    @Override
    public final Object or(Serializable serializable) {
        // The fallback argument is ignored because a value exists.
        return this.value;
    }

    @Override
    public final Optional transform(Transformer transformer) {
        // The result is wrapped again even if the function returns null.
        return new PresentOptional(transformer.apply(this.value));
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof PresentOptional) {
            return this.value.equals(((PresentOptional) obj).value);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The fixed offset keeps the hash distinct from the bare value's hash.
        return this.value.hashCode() + 1502476572;
    }

    @Override
    public final String toString() {
        return "Optional.of(" + this.value + ")";
    }
}
