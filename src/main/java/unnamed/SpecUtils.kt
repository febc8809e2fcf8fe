package unnamed

import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.constrain
import androidx.compose.ui.unit.constrainHeight
import androidx.compose.ui.unit.constrainWidth
import androidx.compose.ui.unit.offset

/**
 * Java access to packed layout constraints (Compose Constraints, passed as their Long value):
 * min/max width and height, boundedness, fixedness, equality and copies.
 */
object SpecUtils {
    @JvmStatic
    fun getMaxWidth(constraints: Long): Int = Constraints(constraints).maxWidth

    @JvmStatic
    fun maxWidth(constraints: Long): Int = Constraints(constraints).maxWidth

    @JvmStatic
    fun getMaxHeight(constraints: Long): Int = Constraints(constraints).maxHeight

    @JvmStatic
    fun maxHeight(constraints: Long): Int = Constraints(constraints).maxHeight

    @JvmStatic
    fun getMinWidth(constraints: Long): Int = Constraints(constraints).minWidth

    @JvmStatic
    fun minWidth(constraints: Long): Int = Constraints(constraints).minWidth

    @JvmStatic
    fun getMinHeight(constraints: Long): Int = Constraints(constraints).minHeight

    @JvmStatic
    fun minHeight(constraints: Long): Int = Constraints(constraints).minHeight

    @JvmStatic
    fun hasBoundedWidth(constraints: Long): Boolean = Constraints(constraints).hasBoundedWidth

    @JvmStatic
    fun hasBoundedHeight(constraints: Long): Boolean = Constraints(constraints).hasBoundedHeight

    @JvmStatic
    fun hasFixedWidth(constraints: Long): Boolean = Constraints(constraints).hasFixedWidth

    @JvmStatic
    fun hasFixedHeight(constraints: Long): Boolean = Constraints(constraints).hasFixedHeight

    /** Whether the two packed constraints are equal. */
    @JvmStatic
    fun specsEqual(a: Long, b: Long): Boolean = Constraints(a) == Constraints(b)

    /**
     * Copy of constraints with the given bounds; each set bit of defaults keeps the original
     * value instead (1 minWidth, 2 maxWidth, 4 minHeight, 8 maxHeight).
     */
    @JvmStatic
    fun copy(minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int, defaults: Int, constraints: Long): Long {
        val c = Constraints(constraints)
        return c.copy(
            minWidth = if ((defaults and 1) != 0) c.minWidth else minWidth,
            maxWidth = if ((defaults and 2) != 0) c.maxWidth else maxWidth,
            minHeight = if ((defaults and 4) != 0) c.minHeight else minHeight,
            maxHeight = if ((defaults and 8) != 0) c.maxHeight else maxHeight,
        ).let { @Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER") it.value }
    }

    /**
     * Constraints with min width and height 0 and the given max width and height; each set bit of
     * defaults leaves that bound unbounded instead (2 maxWidth, 8 maxHeight; 1 and 4 are the mins).
     */
    @JvmStatic
    fun create(maxWidth: Int, maxHeight: Int, defaults: Int): Long =
        Constraints(
            maxWidth = if ((defaults and 2) != 0) Constraints.Infinity else maxWidth,
            maxHeight = if ((defaults and 8) != 0) Constraints.Infinity else maxHeight,
        ).let { @Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER") it.value }

    /** width coerced into the constraints' width range. */
    @JvmStatic
    fun constrainWidth(width: Int, constraints: Long): Int = Constraints(constraints).constrainWidth(width)

    /** height coerced into the constraints' height range. */
    @JvmStatic
    fun constrainHeight(height: Int, constraints: Long): Int = Constraints(constraints).constrainHeight(height)

    /** The constraints shifted by horizontal and vertical (negative values shrink them). */
    @JvmStatic
    fun offset(horizontal: Int, vertical: Int, constraints: Long): Long =
        Constraints(constraints).offset(horizontal, vertical)
            .let { @Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER") it.value }

    /** Constraints with the given bounds. */
    @JvmStatic
    fun createConstraints(minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int): Long =
        Constraints(minWidth, maxWidth, minHeight, maxHeight)
            .let { @Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER") it.value }

    /** The packed size (width in the high 32 bits, height in the low) coerced into the constraints. */
    @JvmStatic
    fun constrain(constraints: Long, size: Long): Long {
        val c = Constraints(constraints)
        val width = c.constrainWidth((size shr 32).toInt())
        val height = c.constrainHeight((size and 0xFFFFFFFFL).toInt())
        return (width.toLong() shl 32) or (height.toLong() and 0xFFFFFFFFL)
    }

    /** other's bounds coerced into constraints' bounds. */
    @JvmStatic
    fun constrainConstraints(constraints: Long, other: Long): Long =
        Constraints(constraints).constrain(Constraints(other))
            .let { @Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER") it.value }

    /** Same as copy. */
    @JvmStatic
    fun copyDefault(minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int, defaults: Int, constraints: Long): Long =
        copy(minWidth, maxWidth, minHeight, maxHeight, defaults, constraints)
}
