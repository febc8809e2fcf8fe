@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.RememberObserver
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.withFrameNanos
import androidx.compose.ui.MotionDurationScale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlin.coroutines.CoroutineContext
import androidx.compose.runtime.MutableState

/*
 * The pieces AnimationTransition (a copy of a Compose transition) works with. Compose keeps its
 * own versions internal, so these carry only what the copy reads and writes.
 */

/** The state a transition runs from: the current value and whether it is running. */
class TransitionStateHolder(initialState: Any?) {
    @JvmField
    val current: MutableState<Any?> = mutableStateOf(initialState)

    @JvmField
    val running: MutableState<Any?> = mutableStateOf(false)
}

/** An initial and target state pair. */
interface TransitionSegment {
    val initialState: Any?
    val targetState: Any?
}

class SegmentValue(override val initialState: Any?, override val targetState: Any?) : TransitionSegment {
    override fun equals(other: Any?): Boolean =
        other is TransitionSegment && initialState == other.initialState && targetState == other.targetState

    override fun hashCode(): Int = (initialState?.hashCode() ?: 0) * 31 + (targetState?.hashCode() ?: 0)
}

/** An animation evaluated at a play time in nanoseconds. */
interface TimedValueAnimation {
    fun durationNanos(): Long
    fun valueAt(playTimeNanos: Long): Any?
    fun velocityAt(playTimeNanos: Long): Any?
    fun isFinishedAt(playTimeNanos: Long): Boolean
}

/** A long held in snapshot state. */
class LongCell(initial: Long) {
    private val state = mutableLongStateOf(initial)
    fun getLong(): Long = state.longValue
    fun setLong(value: Long) {
        state.longValue = value
    }
}

/** A float held in snapshot state. */
class FloatCell(initial: Float) {
    private val state = mutableFloatStateOf(initial)
    fun getFloat(): Float = state.floatValue
    fun setFloat(value: Float) {
        state.floatValue = value
    }
}

/**
 * One animation of a transition: its value, velocity, duration and finished flag. fractionState
 * -2 means the seek fraction is unset; reset marks the animation unfinished so the next frame
 * evaluates it again.
 */
class TransitionAnimationEntry(initialValue: Any?, private var current: TimedValueAnimation) {
    @JvmField
    val valueState: MutableState<Any?> = mutableStateOf(initialValue)

    @JvmField
    val finishedState: MutableState<Any?> = mutableStateOf(true)

    @JvmField
    val durationState: LongCell = LongCell(current.durationNanos())

    @JvmField
    val fractionState: FloatCell = FloatCell(-1f)

    @JvmField
    var velocity: Any? = null

    fun animation(): TimedValueAnimation = current

    fun update(animation: TimedValueAnimation) {
        current = animation
        durationState.setLong(animation.durationNanos())
        finishedState.value = false
    }

    fun reset() {
        finishedState.value = false
        velocity = null
    }

    override fun toString(): String = "current value: " + valueState.value + ", target: " + current.valueAt(current.durationNanos())
}

/** A remembered coroutine scope, cancelled when it leaves the composition. */
class ScopeHolder(@JvmField val scope: CoroutineScope) : RememberObserver {
    override fun onRemembered() {
    }

    override fun onForgotten() {
        scope.cancel()
    }

    override fun onAbandoned() {
        scope.cancel()
    }
}

object CompositionScopes {
    /** A scope on the composer's apply context with its own job, plus the given context. */
    @JvmStatic
    @OptIn(androidx.compose.runtime.InternalComposeApi::class)
    fun createScope(context: CoroutineContext, composer: Composer): CoroutineScope {
        val applyContext = composer.applyCoroutineContext
        return CoroutineScope(applyContext + Job(applyContext[Job]) + context)
    }
}

/**
 * A remembered effect: runs on entering the composition and disposes what it returned on leaving.
 */
class DisposeEffect(private val effect: Function1<Any?, Any?>) : RememberObserver {
    private var onDispose: DisposableEffectResult? = null

    override fun onRemembered() {
        onDispose = effect.invoke(DisposableEffectScope()) as DisposableEffectResult?
    }

    override fun onForgotten() {
        onDispose?.dispose()
        onDispose = null
    }

    override fun onAbandoned() {
    }
}

/** Restarts AnimationTransition.animateTo with the same arguments on recomposition. */
class RecomposeAction(
    private val transition: AnimationTransition,
    private val targetState: Any?,
    private val changedFlags: Int,
    @Suppress("unused") private val kind: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        transition.animateTo(targetState, composer, updateChangedFlags(changedFlags or 1))
    }
}

/**
 * The effect AnimationTransition.animateTo remembers: it drives the transition frame by frame in
 * the given scope until the scope ends. A duration scale of 0 snaps every animation to its end.
 */
class ScopedTransitionAction(
    @Suppress("unused") private val kind: Int,
    private val scope: CoroutineScope,
    private val transition: AnimationTransition,
) : Function1<Any?, Any?> {
    override fun invoke(effectScope: Any?): Any? {
        scope.launch(start = CoroutineStart.UNDISPATCHED) {
            val durationScale = coroutineContext[MotionDurationScale]?.scaleFactor ?: 1f
            while (isActive) {
                withFrameNanos { frameTimeNanos -> transition.onFrame(frameTimeNanos, durationScale == 0f) }
            }
        }
        return (effectScope as DisposableEffectScope).onDispose { }
    }
}
