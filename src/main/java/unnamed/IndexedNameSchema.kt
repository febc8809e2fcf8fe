/*
 * Describes a serial schema whose elements are identified by index. Names, optional flags and
 * annotations are filled slot by slot through addElement, and the name-to-index lookup exists only
 * after the last slot is filled. Child descriptors and type parameters are read lazily from the
 * owner, or are empty arrays when there is no owner. The hash uses the serial name and type
 * parameters, while equals also compares the element count and each element's serial name and
 * kind.
 */
package unnamed

open class IndexedNameSchema(
    final override val serialName: String,
    val owner: ChildrenHolder?,
    val size: Int,
) : SchemaDescriptor, SetProvider {

    override val kind: Kind
        get() = ClassKinds.TAG_FIRST
    final override val elementsCount: Int
        get() = size

    /**
     * Starts at -1, so the first addElement call writes slot 0. Calling addElement more than size
     * times runs past the arrays and throws.
     */
    var addedCount = -1
    val elementNames: Array<String> = Array(size) { "[UNINITIALIZED]" }
    val elementAnnotations: Array<List<Annotation>?> = arrayOfNulls(size)
    val elementOptional: BooleanArray = BooleanArray(size)
    var indexMap: Map<String, Int> = emptyMap()

    val elementDescriptors: Array<KSerializerMarker> by lazy(LazyThreadSafetyMode.PUBLICATION) {
        owner?.childrenPublic() ?: emptyArray()
    }

    val typeParameters: Array<SchemaDescriptor> by lazy(LazyThreadSafetyMode.PUBLICATION) {
        owner?.childrenDesc() ?: emptyArray()
    }

    val hashCodeValue: Int by lazy(LazyThreadSafetyMode.PUBLICATION) {
        31 * serialName.hashCode() + typeParameters.contentHashCode()
    }

    final override val names: Set<String>
        get() = indexMap.keys

    override fun getElementDescriptor(index: Int): SchemaDescriptor {
        // With no owner the descriptor array is empty, so any index throws here.
        val child = elementDescriptors[index]
        return child.descriptor()
    }

    final override fun getElementAnnotations(index: Int): List<Annotation> = elementAnnotations[index] ?: emptyList()
    final override val annotations: List<Annotation>
        get() = emptyList()

    final override fun getElementName(index: Int) = elementNames[index]
    /**
     * Unknown names give -3, and so does every name before the last element is added, because
     * until then indexMap is empty.
     */
    final override fun getElementIndex(name: String) = indexMap.getOrElse(name) { -3 }
    final override fun isElementOptional(index: Int) = elementOptional[index]

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is IndexedNameSchema) return false
        if (serialName != other.serialName) return false
        if (!typeParameters.contentEquals(other.typeParameters)) return false
        if (size != other.elementsCount) return false
        for (i in 0 until size) {
            if (getElementDescriptor(i).serialName != other.getElementDescriptor(i).serialName ||
                getElementDescriptor(i).kind != other.getElementDescriptor(i).kind
            ) {
                return false
            }
        }
        return true
    }

    fun addElement(name: String, optional: Boolean) {
        addedCount += 1
        elementNames[addedCount] = name
        elementOptional[addedCount] = optional
        elementAnnotations[addedCount] = null
        // The name lookup is built once the last element has been added.
        if (addedCount == size - 1) {
            val map = HashMap<String, Int>()
            // With duplicate names the later index wins: names a, b, a map a to 2.
            for (i in elementNames.indices) {
                map[elementNames[i]] = i
            }
            indexMap = map
        }
    }

    override fun hashCode() = hashCodeValue
    override fun toString() = SchemaStrings.toDisplayString(this)
}
