/*
 * Wraps a SerialDescriptor to describe the nullable form of the same type. It reports isNullable
 * as true and a serial name ending in "?", and it forwards every other property and element query
 * to the delegate. Equality and hashing depend only on the delegate, so two wrappers around equal
 * descriptors compare equal. The file-level suppression allows use of the library-internal
 * CachedNames and cachedSerialNames.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package unnamed

import kotlinx.serialization.internal.CachedNames
import kotlinx.serialization.internal.cachedSerialNames

import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind

internal class NullableSerialDescriptor(
    private val delegate: SerialDescriptor
) : SerialDescriptor, CachedNames {

    /**
     * For example, "Foo" becomes "Foo?", so the nullable descriptor never shares its serial name
     * with the delegate.
     */
    override val serialName: String = delegate.serialName + "?"
    override val isNullable: Boolean = true

    /**
     * Computed once at construction from the delegate, so that this wrapper can serve as
     * CachedNames.
     */
    override val serialNames: Set<String> = delegate.cachedSerialNames()

    override val annotations: List<Annotation>
        get() = delegate.annotations

    override val kind: SerialKind
        get() = delegate.kind

    override val elementsCount: Int
        get() = delegate.elementsCount

    override fun isElementOptional(index: Int): Boolean = delegate.isElementOptional(index)

    override fun getElementAnnotations(index: Int): List<Annotation> = delegate.getElementAnnotations(index)

    override fun getElementDescriptor(index: Int): SerialDescriptor = delegate.getElementDescriptor(index)

    override fun getElementIndex(name: String): Int = delegate.getElementIndex(name)

    override fun getElementName(index: Int): String = delegate.getElementName(index)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NullableSerialDescriptor) return false

        return other.delegate == delegate
    }

    /**
     * Derived from the delegate's hash alone, which is consistent with equals. For example, a
     * delegate hash of 2 gives 62.
     */
    override fun hashCode(): Int = delegate.hashCode() * 31

    override fun toString(): String = "${delegate}?"

    override val isInline: Boolean get() = delegate.isInline
}
