/*
 * Wraps one string as a value: equality, hash code and text all come from that string, so two
 * wrappers match exactly when their strings are equal, and value must be non-null for equals and
 * hashCode.
 */
package unnamed;

public final class StringValue2 implements ValueContract {
    public final String value;

    public StringValue2(String value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof StringValue2)) {
            return false;
        }
        StringValue2 that = (StringValue2) other;
        return value.equals(that.value);
    }

    @Override
    public int hashCode() {
        return value.hashCode();
    }


    @Override
    public String toString() {
        return value;
    }
}
