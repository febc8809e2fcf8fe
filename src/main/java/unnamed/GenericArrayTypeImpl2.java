/*
 * Represents a generic array type, such as List<String>[], built from one component type, with
 * Gson's type helpers supplying its string form and equality.
 */
package unnamed;

import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Type;

public final class GenericArrayTypeImpl2 implements GenericArrayType {
    public final Type componentType;

    public GenericArrayTypeImpl2(Type type) {
        this.componentType = type;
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
        return com.google.gson.internal.$Gson$Types.typeToString(this.componentType) + "[]";
    }

    @Override
    public final boolean equals(Object obj) {
        // Accepts any GenericArrayType implementation, not only this class, and defers to Gson's
        // structural comparison of the two types.
        return (obj instanceof GenericArrayType) && com.google.gson.internal.$Gson$Types.equals(this, (GenericArrayType) obj);
    }
}
