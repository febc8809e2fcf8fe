/*
 * Represents the intersection of several types as one type constructor with no classifier and no
 * parameters, whose supertypes are the intersected types. The types are kept in a LinkedHashSet,
 * so duplicates collapse and first-seen order is preserved, and equality and the hash come from
 * that set alone.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.descriptors.ClassifierDescriptor

import kotlin.reflect.jvm.internal.impl.resolve.DescriptorUtils

import java.util.AbstractCollection

class IntersectionTypeConstructor(typesToIntersect: AbstractCollection<AbstractAnnotatedType>) :
    TypeConstructorModel,
    TypeMarker {
    var primaryType: AbstractAnnotatedType? = null
    val types: LinkedHashSet<AbstractAnnotatedType> = LinkedHashSet<AbstractAnnotatedType>(typesToIntersect)
    /**
     * Computed once at construction, matching equals since both depend only on the set.
     */
    val cachedHash: Int = types.hashCode()

    init {
        typesToIntersect.isEmpty()
    }

    fun createMemberScope() = DescriptorUtils.createScope(
        IndexedHolder.DEFAULT,
        this,
        emptyList<Nothing>(),
        false,
        Preconditions2.combineScopes(types, "member scope for intersection type"),
        MultiCaseLambda2(this, 0)
    )

    override fun classifier(): ClassifierDescriptor? = null

    override fun supertypes(): Collection<AbstractAnnotatedType> = this.types

    override fun isFixed(): Boolean = false

    override fun equals(other: Any?): Boolean {

        if (this === other) {
            return true
        } else
            if (other !is IntersectionTypeConstructor) {
                return false
            } else {
                return types == other.types
            }
    }

    /**
     * Sorts by the comparator over rendered names and joins with no limit; types rendering as A
     * and B give "{A & B}".
     */
    fun render(renderer: Function1<Any?, String?>): String = types.sortedWith(
        KeyedComparator(renderer, 0)
    )
        .joinToString(
            " & ",
            "{",
            "}",
            -1,
            "...",
            MappedFunction(0, renderer)
        )

    override fun getParameters(): List<TypeParameterRef?> = emptyList<Nothing>()

    override fun hashCode(): Int = this.cachedHash

    /**
     * Taken from the first type; an empty set makes next() throw NoSuchElementException.
     */
    override fun builtIns(): BuiltInsBase = types.iterator().next()
        .getOwner()
        .builtIns()

    override fun toString(): String = render(KeyFunctions.defaultRenderer)
}
