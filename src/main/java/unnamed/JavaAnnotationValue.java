package unnamed;

import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaAnnotation;
import kotlin.reflect.jvm.internal.impl.name.FqName;

import java.lang.reflect.Type;
import java.util.Collection;

/**
 * Base of the reflected Java types (primitive, array, wildcard and classifier types): each wraps
 * one java.lang.reflect.Type, and two of them are equal when they wrap equal types.
 */
public abstract class JavaAnnotationValue {

    public abstract Type getType();

    public abstract Collection getAnnotations();

    /**
     * No annotation is looked up by name here; subclasses that keep annotations override this.
     */
    public JavaAnnotation findFor(FqName fqName) {
        return null;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof JavaAnnotationValue && getType().equals(((JavaAnnotationValue) other).getType());
    }

    @Override
    public int hashCode() {
        return getType().hashCode();
    }

    @Override
    public String toString() {
        return getClass().getName() + ": " + getType();
    }
}
