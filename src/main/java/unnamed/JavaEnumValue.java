/*
 * Wraps one array type given at construction and returns it from getType, so equality and hashing
 * follow that type; it reports no annotations.
 */
package unnamed;

import kotlin.collections.EmptyList;

import java.lang.reflect.Type;
import java.util.Collection;

/**
 * Reflected array type: a GenericArrayType or an array Class.
 */
public final class JavaEnumValue extends JavaAnnotationValue {

    public final Type arrayType;

    public JavaEnumValue(Type arrayType) {
        this.arrayType = arrayType;
    }

    @Override
    public final Type getType() {
        return this.arrayType;
    }

    @Override
    public final Collection getAnnotations() {
        return EmptyList.INSTANCE;
    }
}
