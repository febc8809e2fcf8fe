/*
 * Declares typed reads of one value (text, primitives, size, emptiness) plus lookups by
 * TypeDescriptor. The default accept passes this accessor to serializer.read and returns the
 * result.
 */
package unnamed;

import androidx.datastore.core.Serializer;

public interface ValueAccessor {
    default Object accept(final Serializer serializer) {
        return serializer.read(this);
    }

    String toText();

    int indexOf(TypeDescriptor keyRegistry);

    boolean isEmpty();

    byte toByte();

    int getSize();

    ValueAccessor resolve(TypeDescriptor name);

    Accessor lookup(TypeDescriptor key);

    long toLong();

    short toShort();

    float toFloat();

    double toDouble();

    boolean toBoolean();

    char toChar();
}
