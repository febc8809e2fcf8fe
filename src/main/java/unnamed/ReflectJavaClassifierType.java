/*
 * Wraps a reflected Java type that names a class or a type variable. The type is classified once
 * in the constructor, and its type arguments are turned into wrapper objects on demand. It reports
 * no annotations and finds none by name.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaAnnotation;

import kotlin.reflect.jvm.internal.impl.name.FqName;

import kotlin.collections.EmptyList;

import java.lang.reflect.GenericArrayType;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.lang.reflect.WildcardType;
import java.util.ArrayList;
import java.util.Collection;

public final class ReflectJavaClassifierType
extends JavaAnnotationValue {
    public final Type javaType;
    public final TypeClassifier classifier;

    @Override
    public final JavaAnnotation findFor(FqName fqName) {
        return null;
    }

    /**
     * Each argument is wrapped by kind: primitive classes as ClassTypeInfo, generic arrays and
     * array classes as JavaEnumValue, wildcards as ReflectWildcardType, and anything else as
     * another ReflectJavaClassifierType. Nesting therefore grows by one level per call.
     */
    public final ArrayList getArguments() {
        Iterable iterable = JvmTypeMapper.typeArguments(this.javaType);
        ArrayList collection = new ArrayList(IterablesKt.sizeOrDefault(iterable, 10));
        for (Type type : (Iterable<Type>)iterable) {
            JavaAnnotationValue argument;
            boolean isClass = type instanceof Class;
            if (isClass && ((Class)type).isPrimitive()) {
                argument = new ClassTypeInfo((Class)type);
            } else if (!(type instanceof GenericArrayType) && (!isClass || !((Class)type).isArray())) {
                argument = type instanceof WildcardType ? new ReflectWildcardType((WildcardType)type) : new ReflectJavaClassifierType(type);
            } else {
                argument = new JavaEnumValue(type);
            }
            collection.add(argument);
        }
        return collection;
    }

    /**
     * True only for a raw Class that declares type parameters; a ParameterizedType or a type
     * variable gives false. Example: List.class gives true, while List<String> as a
     * ParameterizedType gives false.
     */
    public final boolean isGeneric() {
        Type type = this.javaType;
        if (type instanceof Class) {
            TypeVariable[] typeParameters = ((Class)type).getTypeParameters();
            if (typeParameters.length != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final Collection getAnnotations() {
        return EmptyList.INSTANCE;
    }

    @Override
    public final Type getType() {
        return this.javaType;
    }

    public ReflectJavaClassifierType(Type javaType) {
        super();
        this.javaType = javaType;
        TypeClassifier typeClassifier;
        // Classes and type variables get their own classifier; a parameterized type is classified
        // by its raw class, so List<String> gets the same classifier kind as List.class.
        if (javaType instanceof Class) {
            typeClassifier = new JavaClassData((Class)javaType);
        } else if (javaType instanceof TypeVariable) {
            typeClassifier = new JavaTypeVariable((TypeVariable)javaType);
        } else {
            // Any other Type, such as a wildcard or a generic array, is rejected through
            // throwIllegalState with a message naming its runtime class and the type itself.
            if (!(javaType instanceof ParameterizedType)) {
                ThrowingHelper.throwIllegalState("Not a classifier type (", javaType.getClass(), "): ", javaType);
                throw null;
            }
            typeClassifier = new JavaClassData((Class)((ParameterizedType)javaType).getRawType());
        }
        this.classifier = typeClassifier;
    }
}
