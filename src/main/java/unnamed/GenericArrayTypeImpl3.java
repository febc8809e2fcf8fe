/*
 * A serializable GenericArrayType for an array of a canonicalized component type. Equality is
 * delegated to $Gson$Types.equals against any GenericArrayType. The hash comes from the component
 * type, and the string is the component's name followed by "[]".
 */
package unnamed;

import com.google.gson.internal.$Gson$Types;

import java.io.Serializable;
import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Type;
import java.util.Objects;

public final class GenericArrayTypeImpl3 implements GenericArrayType, Serializable {
    private static final long serialVersionUID = 0L;
    public final Type componentType;

    public GenericArrayTypeImpl3(Type type) {
        // A null type is rejected with a NullPointerException before it is canonicalized.
        Objects.requireNonNull(type);
        this.componentType = $Gson$Types.canonicalize(type);
    }

    @Override
    public final boolean equals(Object other) {
        boolean result;
        // The other object may be any GenericArrayType, not only this class, so array types from
        // other sources can compare equal.
        if (other instanceof GenericArrayType && $Gson$Types.equals(this, (GenericArrayType) other)) {
            result = true;
        } else {
            result = false;
        }

        return result;
    }

    @Override
    public final Type getGenericComponentType() {
        return this.componentType;
    }

    @Override
    public final int hashCode() {
        return this.componentType.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        StringBuilder appended = builder.append($Gson$Types.typeToString(this.componentType));
        // For a String component this gives "java.lang.String[]".
        appended.append("[]");
        return builder.toString();
    }
}
