package unnamed

import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.IntOffset

/**
 * Placement calls for the app's layout code that passes the placement scope and a packed offset
 * (x in the high 32 bits, y in the low 32 bits) as plain arguments.
 */
object PlacementOps {
    private fun offsetOf(packed: Long): IntOffset = IntOffset((packed shr 32).toInt(), (packed and 0xffffffffL).toInt())

    /** Places with a layer at the offset, not mirrored in right-to-left layouts. */
    @JvmStatic
    fun placeWithLayer(scope: Placeable.PlacementScope, placeable: Placeable, position: Long) {
        with(scope) { placeable.placeWithLayer(offsetOf(position)) }
    }

    /** Places with a layer at the offset, mirrored in right-to-left layouts. */
    @JvmStatic
    fun placeRelativeWithLayer(scope: Placeable.PlacementScope, placeable: Placeable, position: Long) {
        with(scope) { placeable.placeRelativeWithLayer(offsetOf(position)) }
    }

    /** Places at the offset, mirrored in right-to-left layouts. */
    @JvmStatic
    fun placeRelative(scope: Placeable.PlacementScope, placeable: Placeable, position: Long) {
        with(scope) { placeable.placeRelative(offsetOf(position)) }
    }

    /**
     * Places with a layer at x, y; the default-arguments mask is kept from the caller's call (bit
     * 4 = default z index 0).
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun placeWithLayerDefaults(scope: Placeable.PlacementScope, placeable: Placeable, x: Int, y: Int, layerBlock: Any?, mask: Int) {
        val block = layerBlock as (GraphicsLayerScope.() -> Unit)
        with(scope) { placeable.placeWithLayer(x, y, 0f, block) }
    }
}

/** Packed integer offsets: x in the high 32 bits, y in the low 32 bits. */
object IntOffsets {
    @JvmStatic
    fun pack(x: Int, y: Int): Long = (x.toLong() shl 32) or (y.toLong() and 0xffffffffL)

    /** Rounds a packed float offset (x and y as float bits) to a packed integer offset. */
    @JvmStatic
    fun round(packedOffset: Long): Long =
        pack(
            Math.round(java.lang.Float.intBitsToFloat((packedOffset shr 32).toInt())),
            Math.round(java.lang.Float.intBitsToFloat((packedOffset and 0xffffffffL).toInt()))
        )
}

/** Adds two packed integer offsets component-wise. */
fun IntOffset.Companion.plus(first: Long, second: Long): Long =
    IntOffsets.pack(
        (first shr 32).toInt() + (second shr 32).toInt(),
        (first and 0xffffffffL).toInt() + (second and 0xffffffffL).toInt()
    )

fun IntOffset.Companion.areEqual(first: Long, second: Long): Boolean = first == second

/** The offset packed as x in the high 32 bits and y in the low 32 bits. */
val IntOffset.packedValue: Long
    get() = IntOffsets.pack(x, y)
