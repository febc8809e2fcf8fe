/*
 * Value wrapper around NormalClassData. It exposes the wrapped number and ClassId, and takes its
 * equality, hash code and text form from the wrapped data.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.name.ClassId;

public final class NormalClassValue
extends TypeKeyBase {
    public final NormalClassData value;

    public NormalClassValue(NormalClassData value) {
        this.value = value;
    }

    public final int getNumber() {
        return value.number;
    }

    public final ClassId getType() {
        return value.type;
    }

    @Override
    public final boolean equals(Object object) {
        // Equal when it is the same instance, or another NormalClassValue whose wrapped data is
        // equal; any other TypeKeyBase subclass never matches.
        if (this != object) {
            if (object instanceof NormalClassValue) {
                NormalClassValue other = (NormalClassValue) object;
                if (value.equals(other.value)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return value.hashCode();
    }

    @Override
    public final String toString() {
        return "NormalClass(value=" + value + ")";
    }
}
