package unnamed

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.ui.MotionDurationScale

/**
 * Motion duration scale of a window's recomposer (as Compose's MotionDurationScaleImpl, which is
 * internal): [floatState] holds the system animation scale and is kept in step with its flow.
 */
class QuoteState : MotionDurationScale {
    @JvmField
    val floatState: MutableFloatState = mutableFloatStateOf(1f)

    override val scaleFactor: Float
        get() = floatState.floatValue
}
