/*
 * Kotlin reflection handle for one Java class. Most queries read a ReflectData through
 * data.invoke(), which supplies the class descriptor, object instance, type parameters and names.
 * Descriptor-backed answers such as isData, isInner and the member lists then come from that
 * descriptor. getClassId maps the Java class to a Kotlin ClassId and also feeds toString. equals
 * and hashCode both rely on NetworkUtils2.getJavaObjectType, so equal handles hash alike.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.descriptors.ClassifierDescriptor;

import kotlin.reflect.jvm.internal.impl.name.ClassId;

import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor;
import kotlin.reflect.jvm.internal.impl.name.FqName;
import kotlin.reflect.jvm.internal.KDeclarationContainerImpl;
import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope;
import kotlin.reflect.jvm.internal.impl.name.Name;
import kotlin.reflect.jvm.internal.impl.metadata.deserialization.NameResolver;
import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlin.reflect.jvm.internal.impl.descriptors.impl.PropertyDescriptorImpl;

import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class ReflectClass extends KDeclarationContainerImpl implements TypeConstructorDescriptor, ClassifierDescriptor, AnnotatedRef {
    public static final int DEFAULT_FLAGS = 0;
    public final Class jClass;
    public final SafeLazy data;

    public ReflectClass(Class jClass) {
        this.jClass = jClass;
        ComputeSupplier computeSupplier = new ComputeSupplier(this, 8);
        this.data = new SafeLazy(computeSupplier);
    }

    public final ClassId getClassId() {
        Class cls = this.jClass;
        // Arrays are handled first. An array of a primitive gets that primitive's array type under
        // the builtins package, found by its simple name (for int[], "int"). Any other array,
        // including String[] or int[][], becomes the generic Array id.
        boolean array = cls.isArray();
        PrimitiveKind primitiveKind = null;
        if (array) {
            Class componentType = cls.getComponentType();
            if (componentType.isPrimitive()) {
                primitiveKind = PrimitiveTypes.get(componentType.getSimpleName()).getPrimitiveType();
            }
            if (primitiveKind != null) {
                return new ClassId(KotlinPackages.BUILTINS_PACKAGE, primitiveKind.arrayTypeFqName);
            }
            return ClassId.topLevel(BuiltinNames.ARRAY.getName());
        }
        // void is tested before the primitive branch because void.class.isPrimitive() is true; it
        // maps to ClassIdConstants.ROOT instead of a primitive type.
        if (cls.equals(void.class)) {
            return ClassIdConstants.ROOT;
        }
        if (cls.isPrimitive()) {
            primitiveKind = PrimitiveTypes.get(cls.getSimpleName()).getPrimitiveType();
        }
        if (primitiveKind != null) {
            return new ClassId(KotlinPackages.BUILTINS_PACKAGE, primitiveKind.typeFqName);
        }
        // Remaining classes take their JVM-derived id. For non-local ones,
        // StandardNames.mapToKotlin may replace it with a Kotlin counterpart, and a null result
        // keeps the JVM id.
        ClassId a = JvmTypeMapper.getClassId(cls);
        if (!a.isLocal()) {
            ClassId e = StandardNames.mapToKotlin(a.asSingleFqName());
            if (e != null) {
                return e;
            }
        }
        return a;
    }

    @Override
    public final ClassDescriptor getDescriptor() {
        return ((ReflectData) this.data.invoke()).getDescriptor();
    }

    @Override
    public final Object getObjectInstance() {
        SafeLazy objectInstance = ((ReflectData) this.data.invoke()).objectInstance;
        return objectInstance.invoke();
    }

    @Override
    public final boolean equals(Object other) {
        // Two handles are equal when their Java object types are, so two different jClass values
        // compare equal only if getJavaObjectType maps them to the same class.
        return other instanceof ReflectClass
                && NetworkUtils2.getJavaObjectType(this).equals(NetworkUtils2.getJavaObjectType((TypeConstructorDescriptor) other));
    }

    @Override
    public final Class getJClass() {
        return jClass;
    }

    @Override
    public final boolean isData() {
        return getDescriptor().isData();
    }

    @Override
    public final List getTypeParameters() {
        SoftLazy typeParameters = ((ReflectData) this.data.invoke()).typeParameters;
        Object invoke = typeParameters.invoke();
        return (List) invoke;
    }

    @Override
    public final int hashCode() {
        return NetworkUtils2.getJavaObjectType(this).hashCode();
    }

    @Override
    public final boolean isAbstract() {
        return getDescriptor().getModality() == 4;
    }

    @Override
    public final boolean isCompanion() {
        return getDescriptor().isCompanionObject();
    }

    @Override
    public final boolean isInstance(Object value) {
        Class cls = this.jClass;
        // function types are checked by their arity
        Number arity = (Integer) JvmTypeMapper.FUNCTION_ARITIES.get(cls);
        if (arity != null) {
            return FunctionTypeChecks.isFunctionOfArity(arity.intValue(), value);
        }
        // Primitive classes test against their wrapper, since the value arrives boxed: for
        // int.class and an Integer 5 the check runs Integer.class.isInstance and returns true.
        // Other classes use jClass itself.
        Class wrapper = (Class) JvmTypeMapper.PRIMITIVE_TO_WRAPPER.get(cls);
        return (wrapper != null ? wrapper : cls).isInstance(value);
    }

    @Override
    public final String getFqName() {
        SoftLazy qualifiedName = ((ReflectData) this.data.invoke()).qualifiedName;
        return (String) qualifiedName.invoke();
    }

    @Override
    public final boolean isInner() {
        return getDescriptor().isInner();
    }

    @Override
    public final String getName() {
        SoftLazy simpleName = ((ReflectData) this.data.invoke()).simpleName;
        return (String) simpleName.invoke();
    }

    @Override
    public final Collection getMembers() {
        ClassDescriptor descriptor = getDescriptor();
        // Descriptor kinds 2 and 6 report an empty list; every other kind returns the descriptor's
        // constructor collection.
        if (descriptor.getKind() != 2 && descriptor.getKind() != 6) {
            Collection constructors = descriptor.getConstructors();
            return constructors;
        }
        return EmptyList2.INSTANCE;
    }

    @Override
    public final Collection getProperties(Name name) {
        GetRefHandler staticScope = getDescriptor().getStaticScope();
        Collection contributedScope = staticScope.getContributedScope().getProperties(name, 8);
        MemberScope unsubstitutedMemberScope = getDescriptor().getUnsubstitutedMemberScope();
        // The result lists the member-scope properties first, then the static-scope ones for the
        // same name; duplicates are not removed.
        return CollectionsKt.plus((Iterable) unsubstitutedMemberScope.getProperties(name, 8), contributedScope);
    }

    @Override
    public final String toString() {
        ClassId classId = getClassId();
        FqName packageFqName = classId.getPackageFqName();
        // Worked example: package a.b with relative name Outer.Inner gives "class
        // a.b.Outer$Inner"; the root package adds no prefix, giving "class Outer$Inner".
        String asString = packageFqName.isRoot() ? "" : packageFqName.asString().concat(".");
        String relativeName = classId.getRelativeClassName().asString().replace('.', '$');
        return "class ".concat(asString.concat(relativeName));
    }

    @Override
    public final LocalPropertyDescriptor getLocalProperty(int index) {
        Class cls = this.jClass;
        // A DefaultImpls class nested in an interface answers from the interface's own handle,
        // created through Reflection.FACTORY, with the same index.
        if (cls.getSimpleName().equals("DefaultImpls")) {
            Class declaringClass = cls.getDeclaringClass();
            if (declaringClass != null && declaringClass.isInterface()) {
                return ((ReflectClass) Reflection.FACTORY.createClass(declaringClass)).getLocalProperty(index);
            }
        }
        ClassDescriptor descriptor2 = getDescriptor();
        PropertyDescriptorImpl descriptor;
        if (descriptor2 instanceof PropertyDescriptorImpl) {
            descriptor = (PropertyDescriptorImpl) descriptor2;
        } else {
            descriptor = null;
        }
        // Only a PropertyDescriptorImpl descriptor carries the class proto read here; any other
        // descriptor, or an index with no local-variable entry, yields null.
        if (descriptor != null) {
            ClassProto classProto = descriptor.classProto;
            kotlin.reflect.jvm.internal.impl.protobuf.GeneratedMessageLite.GeneratedExtension property = kotlin.reflect.jvm.internal.impl.metadata.jvm.JvmProtoBuf.classLocalVariable;
            PropertyProto propertyProto = (PropertyProto) TalsanoUtils.getRepeatedField2(classProto, property, index);
            if (propertyProto != null) {
                SharedState sharedState = descriptor.sharedState;
                NameResolver nameResolver = (NameResolver) sharedState.nameResolver;
                TypedWrapper typedWrapper = (TypedWrapper) sharedState.typeTable;
                ProtoDescriptor protoDescriptor = ProtoDescriptor.INSTANCE;
                // The entry is deserialized with the name resolver, type table and metadata
                // version kept on that descriptor, with jClass passed along.
                return (LocalPropertyDescriptor) DescriptorFactory.deserializeToDescriptor(this.jClass, propertyProto, nameResolver, typedWrapper, descriptor.metadataVersion, protoDescriptor);
            }
        }
        return null;
    }

    @Override
    public final Collection getFunctions(Name name) {
        GetRefHandler staticScope = getDescriptor().getStaticScope();
        // Functions keep the same order as getProperties: member scope first, then static scope.
        Collection contributedScope = staticScope.getContributedScope().getFunctions(name, 8);
        MemberScope unsubstitutedMemberScope = getDescriptor().getUnsubstitutedMemberScope();
        return CollectionsKt.plus((Iterable) unsubstitutedMemberScope.getFunctions(name, 8), contributedScope);
    }

    @Override
    public final List getAnnotations() {
        throw null;
    }
}
