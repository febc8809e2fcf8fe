/*
 * One-argument lambda with two variants, chosen by which constructor is used. Kind 0 receives a
 * packed size, multiplies its width and height by scale, and writes the result into a MutableState
 * only when either dimension differs. Kind 1 receives a frame time and records the first frame as
 * the start time of an AnimationTransition. It then seeks the transition to the elapsed time
 * divided by scale.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class GestureUpdateFunction extends Lambda implements Function1 {
    public final int kind;
    public final float scale;
    public final Object target;


    public GestureUpdateFunction(float scale, androidx.compose.runtime.MutableState sizeState) {
        super(1);
        this.kind = 0;
        this.scale = scale;
        this.target = sizeState;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object p0) {
        switch (this.kind) {
            case 0: {
                long packedSize = ((PackedSize) p0).packedValue;
                float width = PackedSize.getWidth(packedSize) * this.scale;
                float height = PackedSize.getHeight(packedSize) * this.scale;
                androidx.compose.runtime.MutableState mutableState = (androidx.compose.runtime.MutableState) this.target;
                // Writes only when the width or height changed. For example, 100x50 at scale 2
                // stores 200x100, and repeating the same input writes nothing.
                if (PackedSize.getWidth(((PackedSize) mutableState.getValue()).packedValue) != width || PackedSize.getHeight(((PackedSize) mutableState.getValue()).packedValue) != height) {
                    mutableState.setValue(new PackedSize(AppUtils5.pack(width, height)));
                }
                return Unit.INSTANCE;
            }
            default: {
                long longValue = ((Number) p0).longValue();
                AnimationTransition transition = (AnimationTransition) this.target;
                boolean running = transition.isRunning();
                LongStateHolder startTime = transition.startTime;
                // Frames are ignored while isRunning returns true.
                if (!running) {
                    // Long.MIN_VALUE means no start time has been recorded yet. The first frame
                    // stores its time and sets the transition's state to TRUE.
                    if (startTime.getLongValue() == Long.MIN_VALUE) {
                        startTime.setLongValue(longValue);
                        androidx.compose.runtime.MutableState runningState = (androidx.compose.runtime.MutableState) transition.stateHolder.state;
                        ((androidx.compose.runtime.MutableState) runningState).setValue(Boolean.TRUE);
                    }
                    long playTime = longValue - startTime.getLongValue();
                    if (this.scale != 0.0f) {
                        // Elapsed time is divided by scale and rounded, so 1000 elapsed at scale 2
                        // gives 500. A scale of 0 keeps the raw elapsed time, and seek is then
                        // told true.
                        playTime = MathUtils.roundToLong((double) playTime / this.scale);
                    }
                    // Only a transition with no parent writes its own playTimeNanos.
                    if (transition.parent == null) {
                        transition.playTimeNanos.setLongValue(playTime);
                    }
                    transition.seek(playTime, this.scale == 0.0f);
                }
                return Unit.INSTANCE;
            }
        }
    }

    public GestureUpdateFunction(AnimationTransition transition, float playTimeScale) {
        super(1);
        this.kind = 1;
        this.target = transition;
        this.scale = playTimeScale;
    }
}
