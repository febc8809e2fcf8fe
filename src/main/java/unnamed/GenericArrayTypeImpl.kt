/*
 * Represents a generic array type such as T[] through its component type alone. equals accepts any
 * GenericArrayType with an equal component, and hashCode uses only the component, so equal
 * instances hash alike. The type name is the component's typeToString text plus "[]".
 */
package unnamed

import java.lang.reflect.GenericArrayType
import java.lang.reflect.Type

class GenericArrayTypeImpl(componentType: Type) : GenericArrayType, Type {
    val componentType: Type = componentType

    override fun equals(obj: Any?): Boolean {
        return obj is GenericArrayType && componentType == obj.genericComponentType
    }

    override fun getGenericComponentType(): Type {
        return componentType
    }

    override fun getTypeName(): String {
        return StringBuilder().append(typeToString(componentType)).append("[]").toString()
    }

    override fun hashCode(): Int {
        return componentType.hashCode()
    }

    override fun toString(): String {
        return getTypeName()
    }
}
