/*
 * Snapshot-state holder for a step-based animation, made of an integer step index that starts at
 * 1, a fractional offset within the current step and a displayed value taken from that offset.
 * Each field is Compose state, and direction and maxOffset are derived states computed by
 * FlingStateSupplier. advanceFrame takes the last allowed index and a frame time in nanoseconds,
 * then moves offset and index by the time elapsed since lastFrameTime.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

public final class ScrollFlingState implements StateSource {

    public final HashEntry direction;

    public final MutableState currentIndex;

    public final HashEntry maxOffset;

    public final MutableState currentValue;
    public final MutableState isAnimating;
    public final MutableState isReversed;
    public final MutableState flingVelocity;
    public final MutableState offset;

    public final MutableState spec;

    public final MutableState lastFrameTime;

    public final MutableState scale;
    public final MutableState snapToSteps;
    public final MutableState targetIndex;

    public final AnimationMutex mutex;

    public ScrollFlingState() {
        this.isAnimating = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(false, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
        this.currentIndex = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(1, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
        this.targetIndex = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(1, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
        this.isReversed = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(false, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
        this.flingVelocity = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(null, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
        this.scale = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(1.0F, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
        this.snapToSteps = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(false, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
        this.direction = androidx.compose.runtime.SnapshotStateKt.derivedStateOf(new FlingStateSupplier(this, 1));
        this.spec = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(null, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
        this.offset = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(0.0F, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
        this.currentValue = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(0.0F, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
        // Long.MIN_VALUE marks that no frame has been seen yet, so the first advanceFrame counts
        // zero elapsed time.
        this.lastFrameTime = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(Long.MIN_VALUE, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
        this.maxOffset = androidx.compose.runtime.SnapshotStateKt.derivedStateOf(new FlingStateSupplier(this, 0));
        androidx.compose.runtime.SnapshotStateKt.derivedStateOf(new FlingStateSupplier(this, 2));
        this.mutex = new AnimationMutex();
    }

    public static final void setIsAnimating(ScrollFlingState scrollFlingState, boolean z) {
        scrollFlingState.isAnimating.setValue(z);
    }

    public final float getMaxOffset() {
        return ((Number) this.maxOffset.getValue()).floatValue();
    }

    public final int getCurrentIndex() {
        return ((Number) this.currentIndex.getValue()).intValue();
    }

    public final void setCurrentIndex(int i) {
        this.currentIndex.setValue((int) i);
    }

    @Override
    public Object getValue() {
        return ((Number) this.currentValue.getValue()).floatValue();
    }

    /**
     * The raw offset is stored as given, but currentValue, which getValue returns, may be rounded
     * down to a frame boundary. With snapToSteps on and frameRate 30, an offset of 0.05 becomes
     * 0.05 minus 0.05 % (1/30), about 0.0333.
     */
    public final void setOffset(float value) {
        this.offset.setValue((float) value);
        if (((Boolean) this.snapToSteps.getValue()).booleanValue()) {
            AnimationComposition spec = (AnimationComposition) this.spec.getValue();
            if (spec != null) {
                // round down to the start of the current frame
                value -= value % (1.0F / spec.frameRate);
            }
        }

        this.currentValue.setValue((float) value);
    }

    /**
     * Returns true while the animation should go on and false once the index would pass duration,
     * which serves as the highest index. With no spec it returns true without recording the frame
     * time.
     */
    public static final boolean advanceFrame(ScrollFlingState state, int duration, long frameTimeNanos) {
        AnimationComposition spec = (AnimationComposition) state.spec.getValue();
        if (spec == null) {
            return true;
        }
        long effectiveFrameTime = ((Number) state.lastFrameTime.getValue()).longValue() == Long.MIN_VALUE ? 0L : frameTimeNanos - ((Number) state.lastFrameTime.getValue()).longValue();
        state.lastFrameTime.setValue((long) frameTimeNanos);
        // A non-null flingVelocity ends in ThrowingHelper.throwClassCastException, so only the
        // null case advances the state.
        if (state.flingVelocity.getValue() == null) {
            if (state.flingVelocity.getValue() == null) {
                // Integer division turns the elapsed nanoseconds into whole milliseconds before
                // dividing by the spec duration, which gives the fraction of one step covered this
                // frame.
                float effectiveFrameTime2 = ((float) (effectiveFrameTime / 1000000)) / spec.getDuration();
                float frame = effectiveFrameTime2 * ((Number) state.direction.getValue()).floatValue();
                // newOffset is how far the step overshoots its boundary. Going forward it is
                // offset plus frame minus 1, and going backward it is the negated sum, so a
                // negative result means the step is not finished.
                float newOffset = ((Number) state.direction.getValue()).floatValue() < 0.0f ? 0.0f - (((Number) state.offset.getValue()).floatValue() + frame) : (((Number) state.offset.getValue()).floatValue() + frame) - 1.0f;
                if (newOffset < 0.0f) {
                    // Still inside the step, so the clamped offset just moves by frame.
                    state.setOffset(MathUtils2.clamp(((Number) state.offset.getValue()).floatValue(), 0.0f, 1.0f) + frame);
                        return true;
                }

                // Trace: direction 1, spec duration 100, offset 0.9 and 25 ms elapsed give frame
                // 0.25 and newOffset 0.15. wholeSteps is then 0, the index grows by 1 and the
                // offset becomes 0.15. The index grows by wholeSteps+1 whatever the direction.
                int wholeSteps = (int) (newOffset / 1.0f);
                int newCurrentForDirectionPositive = wholeSteps + 1;
                // Passing duration pins the index at duration and the offset at maxOffset, then
                // returns false.
                if (state.getCurrentIndex() + newCurrentForDirectionPositive > duration) {
                    state.setOffset(state.getMaxOffset());
                    state.setCurrentIndex(duration);
                    return false;
                }
                state.setCurrentIndex(state.getCurrentIndex() + newCurrentForDirectionPositive);
                float remainder = newOffset - (wholeSteps * 1.0f);
                state.setOffset(((Number) state.direction.getValue()).floatValue() < 0.0f ? 1.0f - remainder : 0.0f + remainder);
                return true;

            }
            ThrowingHelper.throwClassCastException();
            return false;
        }
        ThrowingHelper.throwClassCastException();
        return false;
    }
}
