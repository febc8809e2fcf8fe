package unnamed

import androidx.compose.animation.core.Animation
import androidx.compose.animation.core.AnimationScope
import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.AnimationVector

/** Holds the animation scope of a running frame loop once its first frame has created it. */
class FrameSlot {
    @JvmField
    var value: Any? = null
}

/** An animation's onCancel: marks the animated state as no longer running. */
class CancelCallback(
    private val state: AnimationState<Any?, AnimationVector>,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : () -> Unit {
    override fun invoke() {
        AnimationInternals.setRunning(state, false)
    }
}

/**
 * The first frame of an animation started without a start time: the frame time becomes the start
 * time, the scope is created and the first frame is applied.
 */
class FirstFrameCallback(
    private val frameHolder: FrameSlot,
    private val initialValue: Any?,
    private val animation: Animation<Any?, AnimationVector>,
    private val initialVelocity: AnimationVector,
    private val state: AnimationState<Any?, AnimationVector>,
    private val durationScale: Float,
    private val block: Function1<Any?, *>,
) : (Long) -> Unit {
    override fun invoke(frameTimeNanos: Long) {
        val frame = AnimationInternals.newScope(
            initialValue, animation.typeConverter, initialVelocity, frameTimeNanos,
            animation.targetValue, frameTimeNanos, true, CancelCallback(state, 1)
        )
        SerializableSnapshot.updateFrame(frame, frameTimeNanos, durationScale, animation, state, block)
        frameHolder.value = frame
    }
}

/** Every later frame of a running animation: applies the frame to the held scope. */
class NextFrameCallback(
    private val frameHolder: FrameSlot,
    private val durationScale: Float,
    private val animation: Animation<Any?, AnimationVector>,
    private val state: AnimationState<Any?, AnimationVector>,
    private val block: Function1<Any?, *>,
) : (Long) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(frameTimeNanos: Long) {
        val frame = frameHolder.value as AnimationScope<Any?, AnimationVector>
        SerializableSnapshot.updateFrame(frame, frameTimeNanos, durationScale, animation, state, block)
    }
}

/** Passes each frame of a float animation to a (value, velocity) callback. */
class BlockAdapter(
    @Suppress("UNUSED_PARAMETER") kind: Int,
    private val block: Function2<*, *, *>,
) : (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(frame: Any?) {
        val scope = frame as AnimationScope<Any?, AnimationVector>
        (block as Function2<Any?, Any?, Any?>).invoke(scope.value, scope.velocity)
    }
}
