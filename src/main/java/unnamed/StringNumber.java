package unnamed;

import java.io.InvalidObjectException;
import java.io.ObjectInputStream;

/** Implementation of {@link Number} that wraps a string representation of a number. */
public final class StringNumber extends Number {
    public final String value;

    public StringNumber(String value) {
        this.value = value;
    }

    /** Deserialization is rejected; serialization writes a replacement object instead. */
    private void readObject(ObjectInputStream in) throws InvalidObjectException {
        throw new InvalidObjectException("Deserialization is unsupported");
    }

    /**
     * Serialization writes the parsed Number in place of this object, so a stream never holds a
     * StringNumber and readObject only sees streams built another way.
     */
    private Object writeReplace() {
        return Preconditions2.parseNumber(value);
    }

    @Override
    public final double doubleValue() {
        return Double.parseDouble(value);
    }

    @Override
    public final boolean equals(Object obj) {
        // Equality compares the text, not the numeric value, so "1" and "1.0" are unequal even
        // though their doubleValue matches.
        return obj == this || (obj instanceof StringNumber && value.equals(((StringNumber) obj).value));
    }

    @Override
    public final float floatValue() {
        return Float.parseFloat(value);
    }

    @Override
    public final int hashCode() {
        return value.hashCode();
    }

    @Override
    public final int intValue() {
        String value = this.value;
        try {
            return Integer.parseInt(value);
        } catch (NumberFormatException e) {
        }

        // A value such as "3000000000" fails parseInt but parses as a long and is truncated to its
        // low 32 bits, giving -1294967296.
        try {
            long asLong = Long.parseLong(value);
            // Long values may parse successfully but overflow an int, so cast here.
            return (int) asLong;
        } catch (NumberFormatException e) {
        }

        // Fall back for values that fit neither an int nor a long.
        return Preconditions2.parseNumber(value).intValue();
    }

    @Override
    public final long longValue() {
        String value = this.value;
        try {
            return Long.parseLong(value);
        } catch (NumberFormatException e) {
        }

        // Fall back for values that do not fit a long.
        return Preconditions2.parseNumber(value).longValue();
    }

    @Override
    public final String toString() {
        return value;
    }
}
