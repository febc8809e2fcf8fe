/*
 * Adapts a java.lang.reflect.Method to the JavaMemberWrapper model by turning its generic return
 * type, parameters and type parameters into wrapper objects. The wrapped Method is the only state,
 * and each query reads it again, so the returned objects are rebuilt on every call.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.ReflectJavaArrayType;
import kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.ReflectJavaType;

import java.lang.annotation.Annotation;
import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Member;
import java.lang.reflect.Method;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.lang.reflect.WildcardType;
import java.util.ArrayList;
import java.util.List;

public final class ReflectJavaMethod extends JavaMemberWrapper implements GenericTypeHolder {
    public final Method method;

    public ReflectJavaMethod(Method member) {
        this.method = member;
    }

    @Override
    public final Member getMember() {
        return this.method;
    }

    /**
     * Order matters: primitives become ClassTypeInfo before the array test runs, and both generic
     * arrays and array classes become ReflectJavaArrayType. Wildcards get ReflectWildcardType, and
     * everything else, including plain and parameterized types, falls to
     * ReflectJavaClassifierType. For example int maps to ClassTypeInfo, String[] to the array type
     * and List<String> to the classifier type.
     */
    public final ReflectJavaType getReturnType() {
        Type genericReturnType = this.method.getGenericReturnType();
        // getClass throws NullPointerException here if the type is null.
        genericReturnType.getClass();
        boolean zIsClass = genericReturnType instanceof Class;
        if (zIsClass) {
            Class cls = (Class) genericReturnType;
            if (cls.isPrimitive()) {
                return new ClassTypeInfo(cls);
            }
        }
        if ((genericReturnType instanceof GenericArrayType) || (zIsClass && ((Class) genericReturnType).isArray())) {
            return new ReflectJavaArrayType(genericReturnType);
        }
        return genericReturnType instanceof WildcardType ? new ReflectWildcardType((WildcardType) genericReturnType) : new ReflectJavaClassifierType(genericReturnType);
    }

    public final List getParameters() {
        Method method = this.method;
        Type[] genericParameterTypes = method.getGenericParameterTypes();
        genericParameterTypes.getClass();
        Annotation[][] parameterAnnotations = method.getParameterAnnotations();
        parameterAnnotations.getClass();
        // The parameter types, their annotations and the varargs flag go together to the inherited
        // buildValueParameters, which builds the returned list.
        return buildValueParameters(genericParameterTypes, parameterAnnotations, method.isVarArgs());
    }

    @Override
    public final ArrayList getTypeParameters() {
        Method method = this.method;
        TypeVariable[] typeParameters = method.getTypeParameters();
        typeParameters.getClass();
        // The list is presized to the type parameter count, and one JavaTypeVariable is added per
        // entry in declaration order.
        ArrayList arrayList = new ArrayList(typeParameters.length);
        for (TypeVariable typeVariable : typeParameters) {
            arrayList.add(new JavaTypeVariable(typeVariable));
        }
        return arrayList;
    }
}
