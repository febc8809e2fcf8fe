/*
 * Describes a primitive kotlinx.serialization type by name and PrimitiveKind, with no child
 * elements. Every element accessor throws IllegalStateException, and elementsCount is 0 so callers
 * can tell there is nothing to look up. Equality and hashing use both the name and the kind.
 */
package unnamed

import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.SerialDescriptor

class PrimitiveSerialDescriptor(
    override val serialName: String,
    override val kind: PrimitiveKind
) : SerialDescriptor {
  /**
   * Reporting zero elements keeps code that loops over indices from calling the throwing
   * accessors.
   */
  override val elementsCount: Int
    get() = 0

  override fun getElementName(index: Int): String =
      throwNoElements()

  override fun getElementIndex(name: String): Int =
      throwNoElements()

  override fun getElementDescriptor(index: Int): SerialDescriptor =
      throwNoElements()

  override fun isElementOptional(index: Int): Boolean =
      throwNoElements()

  override fun getElementAnnotations(index: Int): List<Annotation> =
      throwNoElements()

  fun throwNoElements(): Nothing {
    throw IllegalStateException("Primitive descriptor $serialName does not have elements")
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    return other is PrimitiveSerialDescriptor &&
        this.serialName == other.serialName &&
        this.kind == other.kind
  }

  override fun hashCode(): Int {
    // Both fields used by equals feed the hash, so equal descriptors always hash the same.
    return serialName.hashCode() + 31 * kind.hashCode()
  }

  override fun toString(): String {
    // Only the name is printed, so two descriptors that differ in kind look the same in text.
    return "PrimitiveDescriptor($serialName)"
  }
}
