/*
 * Implements a bit-mask filter over declaration kinds: the constructor clears every exclusion's
 * bits from the given mask, and accepts tests for any shared bit. The companion defines the
 * single-bit constants and the preset filters. It then reflects over the class's public static
 * fields to build the name tables that toString uses to print a filter by preset name or by bit
 * names. Equality and hashing use the reduced mask and the exclusion list.
 */
package unnamed

import java.lang.reflect.Modifier

class KindFilter(kindMask: Int, val excludes: List<Exclusion>) {

    val kindMask: Int

    constructor(kindMask: Int) : this(kindMask, emptyList())

    /**
     * True when at least one bit overlaps, e.g. mask 6 accepts 2 but not 1.
     */
    fun accepts(kindMask: Int) = (this.kindMask and kindMask) != 0

    override fun equals(other: Any?): Boolean = when {
        this === other -> true
        other?.javaClass != KindFilter::class.java -> false
        else -> {
            other as KindFilter
            excludes == other.excludes && kindMask == other.kindMask
        }
    }

    override fun hashCode() = 31 * excludes.hashCode() + kindMask

    override fun toString(): String {
        val sb = StringBuilder().apply { append("DescriptorKindFilter(") }
        val namedFilter = namedFilters.firstOrNull { it.mask == kindMask }
        // A preset with the same mask prints by its name. Otherwise the names of the set bits are
        // joined with " | ", such as FUNCTIONS_BIT and VARIABLES_BIT for mask 24.
        sb.append(namedFilter?.name ?: flagBits.filter { accepts(it.mask) }.map { it.name }.joinToString(" | "))
        sb.append(", ").append(excludes).append(')')
        return sb.toString()
    }

    init {
        var kindMask = kindMask
        for (exclusion in excludes) {
            // Each exclusion's bits are cleared, e.g. mask 7 with an exclusion mask of 2 leaves 5.
            kindMask = kindMask and exclusion.mask().inv()
        }
        this.kindMask = kindMask
    }

    companion object {
        @JvmField
        val sharedHelper = SharedHelper(14)

        @JvmField
        var lastBit = 1

        @JvmField
        val CLASSIFIERS_BIT = lastBit
        @JvmField
        val PACKAGES_BIT = CLASSIFIERS_BIT shl 1
        @JvmField
        val VALUES_BIT       = CLASSIFIERS_BIT shl 2
        @JvmField
        val FUNCTIONS_BIT    = CLASSIFIERS_BIT shl 3
        @JvmField
        val VARIABLES_BIT    = CLASSIFIERS_BIT shl 4
        /**
         * SINGLETONS_BIT is 32, so ALL_KINDS_MASK below, 64 minus 1, covers all six bits.
         */
        @JvmField
        val SINGLETONS_BIT = 1 shl 5

        init {
            // lastBit ends at 128; as a public static int power of two, it also appears among
            // flagBits.
            lastBit = CLASSIFIERS_BIT shl 7
        }

        @JvmField
        val ALL_KINDS_MASK = (CLASSIFIERS_BIT shl 6) - 1

        @JvmField
        val CLASSIFIERS_PACKAGES_VALUES_MASK = CLASSIFIERS_BIT or PACKAGES_BIT or VALUES_BIT

        @JvmField
        val ALL_KINDS = KindFilter(ALL_KINDS_MASK)
        @JvmField
        val VARIABLES_AND_SINGLETONS = KindFilter(VARIABLES_BIT or SINGLETONS_BIT)

        init {
            KindFilter(CLASSIFIERS_BIT)
            KindFilter(PACKAGES_BIT)
            KindFilter(VALUES_BIT)
        }

        @JvmField
        val CLASSIFIERS_PACKAGES_VALUES = KindFilter(CLASSIFIERS_PACKAGES_VALUES_MASK)

        init {
            KindFilter(FUNCTIONS_BIT)
        }

        @JvmField
        val VARIABLES_ONLY = KindFilter(VARIABLES_BIT)
        @JvmField
        val SINGLETONS_ONLY = KindFilter(SINGLETONS_BIT)

        init {
            KindFilter(PACKAGES_BIT or VARIABLES_BIT or SINGLETONS_BIT)
        }

        // Public static filters, named after their fields; must be declared after the filters above
        @JvmField
        val namedFilters = KindFilter::class.java.fields.filter { field ->
            Modifier.isStatic(field.modifiers)
        }.mapNotNull { field ->
            val kindFilter = field.get(null) as? KindFilter ?: return@mapNotNull null
            NamedFilter(kindFilter.kindMask, field.name)
        }

        // Public static int fields holding a single bit (power of two)
        @JvmField
        val flagBits = KindFilter::class.java.fields.filter { field ->
            Modifier.isStatic(field.modifiers) && field.type == Int::class.javaPrimitiveType
        }.mapNotNull { field ->
            val i = field.get(null) as Int
            // A value equals its own lowest set bit only when at most one bit is set, so the
            // combined masks 7 and 63 are left out.
            if (i == (-i and i)) NamedFilter(i, field.name) else null
        }
    }
}
