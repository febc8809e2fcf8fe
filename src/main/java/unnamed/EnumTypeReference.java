/*
 * Refers to an enum entry by its class ID and entry name, and resolves it against a module to that
 * enum class's default type. The pair of both values goes to the base type, and toString joins
 * them with a dot, for example kotlin/annotation/AnnotationTarget.CLASS.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.name.ClassId;

import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor;
import kotlin.reflect.jvm.internal.impl.name.Name;

import kotlin.Pair;

public final class EnumTypeReference extends AbstractTypeReference {
    public final ClassId owner;
    public final Name enumName;

    public EnumTypeReference(ClassId enumClassId, Name name) {
        super(new Pair<>(enumClassId, name));
        this.owner = enumClassId;
        this.enumName = name;
    }

    public final Name getEnumName() {
        return enumName;
    }

    @Override
    public final String toString() {
        return this.owner.asString() + '.' + this.enumName;
    }

    @Override
    public final AbstractAnnotatedType resolve(ModuleDescriptorRef moduleDescriptorRef) {
        moduleDescriptorRef.getClass();
        ClassDescriptor findClassDescriptor = DescriptorUtils.findClassDescriptor(moduleDescriptorRef, this.owner);
        AbstractSimpleType abstractSimpleType = null;
        if (findClassDescriptor != null) {
            // A descriptor that fails the kind check is treated the same as a missing one.
            if (!ContainingModule.matchesKind(findClassDescriptor, 3)) {
                findClassDescriptor = null;
            }
            if (findClassDescriptor != null) {
                abstractSimpleType = findClassDescriptor.getDefaultType();
            }
        }
        if (abstractSimpleType == null) {
            // Any failure yields an error type that names the owner and entry instead of returning
            // null, so callers always receive a type.
            return ErrorTypes.createErrorType(ErrorTypeKind.ERROR_ENUM_TYPE, new String[]{this.owner.toString(), this.enumName.value});
        }
        return abstractSimpleType;
    }
}
