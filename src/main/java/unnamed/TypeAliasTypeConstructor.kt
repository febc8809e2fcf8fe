/*
 * Type constructor for a type alias that delegates to the alias descriptor. Parameters come from
 * the alias itself, while supertypes are borrowed from the constructor of the alias's underlying
 * type. The alias always counts as denotable.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.descriptors.ClassifierDescriptor
import kotlin.reflect.jvm.internal.impl.types.SimpleType

class TypeAliasTypeConstructor(val descriptor: TypeAliasDescriptor) : TypeConstructor {
    override val declarationDescriptor: ClassifierDescriptor
        get() = descriptor
    override val isDenotable: Boolean
        get() = true

    override fun getParameters(): List<*> {
        return descriptor.typeConstructorParameters
    }

    override fun getSupertypes(): Collection<*> {
        val supertypes: Collection<*> = descriptor.getUnderlyingType().getConstructor().getSupertypes()
        return supertypes
    }

    override fun getDefaultType(): SimpleType {
        val defaultType = ClassResolver.defaultTypeOf(descriptor)
        return defaultType
    }

    override fun toString(): String {
        // For example, an alias named Foo prints as [typealias Foo].
        return "[typealias " + descriptor.getName().asString() + ']'
    }
}
