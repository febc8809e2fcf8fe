/*
 * Describes a serial type for kotlinx.serialization from the parallel lists in an ElementRegistry:
 * names, descriptors, annotations and optional flags. These are copied into arrays indexed by
 * element position, and per-element lookups read them by index. Name lookups go through a map.
 * Equality compares the name, the type parameters, the count, and each element's serial name and
 * kind. The hash is computed lazily from the name and type parameters only.
 */
package unnamed

import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind

/**
 * Implementation of [SerialDescriptor] built from an [ElementRegistry].
 */
class SerialDescriptorImpl(
    override val serialName: String,
    override val kind: SerialKind,
    override val elementsCount: Int,
    typeParameters: List<SerialDescriptor>,
    builder: ElementRegistry
) : SerialDescriptor, SetProvider {

    /**
     * This is a cast, not a copy, so annotations is the registry's own attributes list.
     */
    @Suppress("UNCHECKED_CAST")
    override val annotations: List<Annotation> = builder.attributes as List<Annotation>

    /**
     * Duplicate names collapse into a single entry in this set.
     */
    private val elementNameSet: HashSet<String> = (builder.names as List<String>).toHashSet()
    private val elementNames: Array<String> = (builder.names as List<String>).toTypedArray()
    private val elementDescriptors: Array<SerialDescriptor> = (builder.values as List<SerialDescriptor>).toTypedArray()
    private val elementAnnotations: Array<List<Annotation>> = (builder.placeholders as List<List<Annotation>>).toTypedArray()
    private val elementOptional: BooleanArray = (builder.flags as List<Boolean>).toBooleanArray()
    /**
     * toMap keeps the last pair for a repeated key, so for names a, b, a, getElementIndex("a")
     * returns 2.
     */
    private val elementIndices: Map<String, Int> = elementNames.withIndex().map { it.value to it.index }.toMap()
    private val typeParameterDescriptors: Array<SerialDescriptor> = typeParameters.toTypedArray()

    /**
     * Names of all elements, as a set.
     */
    override fun getEntries(): Set<String> =
        elementNameSet

    /**
     * Computed once on first use. Equal descriptors share serialName and type parameters, so this
     * hash stays consistent with equals.
     */
    private val hashCodeLazy: Lazy<Int> = lazy {
        31 * serialName.hashCode() + typeParameterDescriptors.contentHashCode()
    }

    override fun equals(other: Any?): Boolean { return when {
        this === other -> true
        other !is SerialDescriptorImpl -> false
        serialName != other.serialName -> false
        !typeParameterDescriptors.contentEquals(other.typeParameterDescriptors) -> false
        elementsCount != other.elementsCount -> false
        else -> {
            // Elements are compared only by their descriptors' serial name and kind; element
            // names, annotations and optional flags are not compared.
            for (index in 0 until elementsCount) {
                if (elementDescriptors[index].serialName != other.getElementDescriptor(index).serialName) return false
                if (elementDescriptors[index].kind != other.getElementDescriptor(index).kind) return false
            }
            true
        }
    } }

    override fun getElementAnnotations(index: Int): List<Annotation> = elementAnnotations[index]

    override fun getElementDescriptor(index: Int): SerialDescriptor = elementDescriptors[index]

    // -3 is returned when no element has this name
    override fun getElementIndex(name: String): Int = elementIndices[name] ?: -3

    override fun getElementName(index: Int): String = elementNames[index]

    override fun hashCode(): Int = hashCodeLazy.value

    override fun isElementOptional(index: Int): Boolean = elementOptional[index]

    /**
     * For serialName "P" with one element x of serial name "kotlin.Int", this gives "P(x:
     * kotlin.Int)".
     */
    override fun toString(): String = (0 until elementsCount).joinToString(", ", "$serialName(", ")") { getElementName(it) + ": " + getElementDescriptor(it).serialName }

}
