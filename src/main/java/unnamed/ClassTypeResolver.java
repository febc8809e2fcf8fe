/*
 * Wraps a named Java Class in a reflection value object chosen by its kind. Primitives, arrays and
 * other classes each get their own wrapper from onCreate.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.name.Name;

import java.lang.reflect.GenericArrayType;
import java.lang.reflect.WildcardType;

public final class ClassTypeResolver extends ConfigHolder11 {
    public final Class rawClass;

    public ClassTypeResolver(Name name, Class cls) {
        super(name);
        this.rawClass = cls;
    }

    /**
     * The checks run in order, so a primitive is settled before the array test. Any class that
     * matches none of the earlier branches falls through to ReflectJavaClassifierType.
     */
    public final JavaAnnotationValue onCreate() {
        Class cls = rawClass;
        if (cls.isPrimitive()) {
            return new ClassTypeInfo(cls);
        }
        if ((Object) cls instanceof GenericArrayType ||
                cls.isArray()) {
            return new JavaEnumValue(cls);
        }
        if ((Object) cls instanceof WildcardType) {
            return new ReflectWildcardType((WildcardType) (Object) cls);
        }
        return new ReflectJavaClassifierType(cls);
    }
}
