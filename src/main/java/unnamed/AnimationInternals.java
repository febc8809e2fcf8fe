/*
 * Static forwarding methods that let code outside animation-core reach its internal members. Each
 * method calls one member of the AnimationVector, AnimationState or AnimationScope it is given, or
 * one function of the library's suspend-animation file, and keeps no state of its own.
 * FirstFrameCallback builds a scope with newScope. RunAnimationBlock drives the loop through
 * animate and, on every frame, copies the scope into the holder's state with updateState before
 * clamping with the setters. CancelCallback uses setRunning to mark a state stopped.
 */
package unnamed;

import androidx.compose.animation.core.Animation;
import androidx.compose.animation.core.AnimationScope;
import androidx.compose.animation.core.AnimationState;
import androidx.compose.animation.core.AnimationVector;
import androidx.compose.animation.core.SuspendAnimationKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

/**
 * The animation-core members the animatable holder needs that Kotlin code outside the library can
 * not reach (they are module-internal): vector components, the state setters and the frame loop
 * over an Animation. Java sees them under their compiled names.
 */
public final class AnimationInternals {

    /**
     * The private constructor means no instance can be made, so the class is reached only through
     * its static methods.
     */
    private AnimationInternals() {
    }

    /**
     * This is the number of float components, for example 2 for an AnimationVector2D, so valid
     * indices for get and set run from 0 to size minus 1.
     */
    public static int size(AnimationVector vector) {
        return vector.getSize$animation_core_release();
    }

    public static float get(AnimationVector vector, int index) {
        return vector.get$animation_core_release(index);
    }

    /**
     * Writes into the given vector in place, so every holder of that same vector object sees the
     * new component.
     */
    public static void set(AnimationVector vector, int index, float value) {
        vector.set$animation_core_release(index, value);
    }

    /**
     * Clears the given vector in place rather than returning a new one.
     */
    public static void reset(AnimationVector vector) {
        vector.reset$animation_core_release();
    }

    /**
     * The state and scope overloads differ only in receiver type, and Java picks one by the
     * argument's static type; RunAnimationBlock calls this overload on both the live state and the
     * end state when a value is clamped.
     */
    public static <T, V extends AnimationVector> void setValue(AnimationState<T, V> state, T value) {
        state.setValue$animation_core_release(value);
    }

    public static <T, V extends AnimationVector> void setVelocityVector(AnimationState<T, V> state, V velocity) {
        state.setVelocityVector$animation_core_release(velocity);
    }

    /**
     * Times are in nanoseconds on the same clock as the frameTimeNanos the frame callbacks
     * receive.
     */
    public static void setLastFrameTimeNanos(AnimationState<?, ?> state, long frameTimeNanos) {
        state.setLastFrameTimeNanos$animation_core_release(frameTimeNanos);
    }

    public static void setFinishedTimeNanos(AnimationState<?, ?> state, long finishedTimeNanos) {
        state.setFinishedTimeNanos$animation_core_release(finishedTimeNanos);
    }

    /**
     * CancelCallback passes false here when its animation is cancelled.
     */
    public static void setRunning(AnimationState<?, ?> state, boolean running) {
        state.setRunning$animation_core_release(running);
    }

    public static <T, V extends AnimationVector> void setValue(AnimationScope<T, V> scope, T value) {
        scope.setValue$animation_core_release(value);
    }

    public static <T, V extends AnimationVector> void setVelocityVector(AnimationScope<T, V> scope, V velocity) {
        scope.setVelocityVector$animation_core_release(velocity);
    }

    public static void setLastFrameTimeNanos(AnimationScope<?, ?> scope, long frameTimeNanos) {
        scope.setLastFrameTimeNanos$animation_core_release(frameTimeNanos);
    }

    public static void setFinishedTimeNanos(AnimationScope<?, ?> scope, long finishedTimeNanos) {
        scope.setFinishedTimeNanos$animation_core_release(finishedTimeNanos);
    }

    public static void setRunning(AnimationScope<?, ?> scope, boolean running) {
        scope.setRunning$animation_core_release(running);
    }

    /** A new running animation scope (the constructor is module-internal). */
    public static <T, V extends AnimationVector> AnimationScope<T, V> newScope(T initialValue, androidx.compose.animation.core.TwoWayConverter<T, V> typeConverter, V initialVelocityVector, long lastFrameTimeNanos, T targetValue, long startTimeNanos, boolean isRunning, kotlin.jvm.functions.Function0<Unit> onCancel) {
        // FirstFrameCallback passes its frame time as both lastFrameTimeNanos and startTimeNanos,
        // with isRunning true, so the animation is timed from the first frame it receives.
        return new AnimationScope<>(initialValue, typeConverter, initialVelocityVector, lastFrameTimeNanos, targetValue, startTimeNanos, isRunning, onCancel);
    }

    /** Copies the frame [scope] reached into [state]. */
    public static <T, V extends AnimationVector> void updateState(AnimationScope<T, V> scope, AnimationState<T, V> state) {
        // RunAnimationBlock calls this on each frame before clamping, so the holder's state tracks
        // the scope even on the frame that cancels the animation.
        SuspendAnimationKt.updateState(scope, state);
    }

    /** Runs [animation] frame by frame on [state] from [startTimeNanos], calling [block] each frame. */
    public static <T, V extends AnimationVector> Object animate(AnimationState<T, V> state, Animation<T, V> animation, long startTimeNanos, Function1<? super AnimationScope<T, V>, Unit> block, Continuation<? super Unit> continuation) {
        // The result follows the suspend-call convention: Unit when the loop ends without
        // suspending, otherwise COROUTINE_SUSPENDED, with the continuation resumed when the loop
        // ends.
        return SuspendAnimationKt.animate(state, animation, startTimeNanos, block, continuation);
    }
}
