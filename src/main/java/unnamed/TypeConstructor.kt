package unnamed

import kotlin.reflect.jvm.internal.impl.descriptors.ClassifierDescriptor
import kotlin.reflect.jvm.internal.impl.builtins.KotlinBuiltIns
import kotlin.reflect.jvm.internal.impl.types.SimpleType

/**
 * The type-constructor role of the kotlin-reflect copies (IntegerLiteralType,
 * TypeAliasTypeConstructor, the constructor of error and delegating types): the classifier it
 * stands for, whether it can be written in source, its parameters and supertypes.
 */
interface TypeConstructor {
    val declarationDescriptor: ClassifierDescriptor?

    val isDenotable: Boolean

    fun getParameters(): List<*>

    fun getSupertypes(): Collection<*>

    fun getBuiltIns(): KotlinBuiltIns

    /**
     * Only classifier-backed constructors (type aliases) have a default type; others report none.
     */
    fun getDefaultType(): SimpleType? = null
}
