package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * Float values travel as two 32-bit halves of one Long: the first coordinate in the high bits, the
 * second in the low bits.
 */
object ScaleFloatJob {

    // Hands the value to the target, wrapped as a TargetValue.
    fun emitScaled(target: ValueReceiver, value: Float): suspend CoroutineScope.() -> Unit = {
        target.receive(TargetValue(value))
    }

    // Runs the node's offset action with the point (0, value) and returns the second coordinate of its result.
    fun scaleWithContext(holder: ScrollNodeHolder): suspend (Float) -> Float = { value ->
        val config = holder.node.config
        @Suppress("UNCHECKED_CAST")
        val offsetAction = checkNotNull(
            config.entries.get(ActionKeys.offsetAction) as (suspend (PackedPoint) -> PackedPoint)?
        )
        config.require(PropertyKeys.axisRange) as AxisRange
        val packed = (0f.toRawBits().toLong() shl 32) or
                (value.toRawBits().toLong() and 0xFFFFFFFFL)
        val result = offsetAction(PackedPoint(packed))
        Float.fromBits((result.packed and 0xFFFFFFFFL).toInt())
    }
}
