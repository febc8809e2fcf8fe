/*
 * Base for reflective property objects, identified by container, name, signature and bound
 * receiver. The descriptor and Java field are computed lazily on first access. Subclasses provide
 * `getCallerImpl`, and `caller` reads its result. `getJavaMember` reads the property's JVM
 * signature flags to pick a method or field, and falls back to the lazy field when no signature
 * bit is set.
 */
package unnamed

import kotlin.reflect.jvm.internal.calls.Caller
import kotlin.reflect.jvm.internal.calls.CallerImpl

import java.lang.reflect.Field
import java.lang.reflect.Member

abstract class PropertyImpl(
    override val container: DeclarationContainer,
    override val name: String,
    val signature: String,
    descriptorInitialValue: TypeProviderFunction?,
    val rawBoundReceiver: Any?
) : CallableImpl(), CallableProperty {

    /**
     * With PUBLICATION mode, several threads may compute the field at once, and the first result
     * stored is the one every caller sees.
     */
    val javaField: Lazy<Field?> = lazy(LazyThreadSafetyMode.PUBLICATION) { computeJavaField() }

    /**
     * Starts from the descriptor passed to the constructor when there is one, and calls
     * `computeDescriptor` otherwise.
     */
    val descriptorRef = LazyFactory.lazySoft(descriptorInitialValue) { this@PropertyImpl.computeDescriptor() }

    fun getBoundReceiver(): Any? = BaseHelper.bindReceiver(rawBoundReceiver, descriptor)

    override val descriptor: TypeProviderFunction
            get() = descriptorRef()

    override fun equals(other: Any?): Boolean {
        val that = other.asPropertyImpl() ?: return false
        return container == that.container &&
                name == that.name &&
                signature == that.signature &&
                rawBoundReceiver == that.rawBoundReceiver
    }

    /**
     * Leaves out `rawBoundReceiver`, which `equals` compares, so properties that differ only by
     * receiver are unequal but still hash alike.
     */
    override fun hashCode(): Int =
        (container.hashCode() * 31 + name.hashCode()) * 31 + signature.hashCode()

    override fun isSuspend(): Boolean = false

    override val caller: Caller
            get() = getCallerImpl().caller

    override val defaultCaller: Caller?
            get() {
                getCallerImpl()
                return null
            }

    override fun toString(): String {
        return descriptor.renderProperty()
    }

    /**
     * A property built by the secondary constructor holds `NO_RECEIVER`, so it reports false here.
     */
    override fun hasBoundReceiver(): Boolean = rawBoundReceiver != CallableReferenceBase.NO_RECEIVER

    abstract fun getCallerImpl(): CallerImpl

    /**
     * Returns the member named by the property's JVM method signature, or the Java field
     * when that signature is absent. Returns `null` when the property has no backing field.
     */
    fun getJavaMember(): Member? {
        if (!descriptor.isPropertyWithBackingField()) return null

        val signature = descriptor.classify()
        if (signature is PropertySignature.KotlinProperty) {
            val nameResolver = signature.nameResolver
            val proto = signature.proto
            // Bit 0x10 marks a present method signature; bits 1 and 2 mark its name and descriptor.
            if ((proto.bitField and 0x10) == 16) {
                val jvmPropertySignature = proto.jvmPropertySignature
                val flags = jvmPropertySignature.bitField
                if ((flags and 1) == 1 && (flags and 2) == 2) {
                    return container.findMethodOrField(
                        nameResolver.getString(jvmPropertySignature.name),
                        nameResolver.getString(jvmPropertySignature.desc)
                    )
                }
                return null
            }
        }
        return javaField.value
    }

    /**
     * Derives the name and signature from the descriptor, seeds the lazy descriptor with it and
     * leaves the property unbound.
     */
    constructor(container: DeclarationContainer, descriptor: TypeProviderFunction) : this(
        container,
        descriptor.getName().asString(),
        descriptor.classify().describe(),
        descriptor,
        CallableReferenceBase.NO_RECEIVER
    )

    companion object {
        // A fresh `Any()` is equal only to itself, so no other value can match it.
        val UNINITIALIZED: Any = Any()
    }
}
