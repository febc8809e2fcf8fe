/*
 * A one-argument callback that starts an animation run at a given frame time. It builds an
 * AnimationFrame from the captured value, spec and vector, and advances that frame once at the
 * same time using the captured float, spec, animatable and target callback. It then publishes the
 * frame through the captured holder.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import androidx.compose.animation.core.AnimationVector;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class AnimatorStartAction extends Lambda implements Function1 {

    public final Object current;
    public final ObjectHolder endListener;
    public final TimedSource lastAnimationSpec;
    public final ItemModel newAnimSpec;
    public final float notifyPauseNanos;
    public final AnimationVector startTimeMillis;
    public final Function1 target;

    public AnimatorStartAction(ObjectHolder referenceHolder, Object obj, TimedSource infAnimationSpec, AnimationVector animationVector, ItemModel animatable, float f, Function1 function1) {
        super(1);
        this.endListener = referenceHolder;
        this.current = obj;
        this.lastAnimationSpec = infAnimationSpec;
        this.startTimeMillis = animationVector;
        this.newAnimSpec = animatable;
        this.notifyPauseNanos = f;
        this.target = function1;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must be a Number. Its long value fills two positions of the new frame and
        // is also the time of the first advance, so the frame starts and is first evaluated at one
        // instant.
        long jLongValue = ((Number) obj).longValue();
        AnimationFrame frame =
                new AnimationFrame(
                        this.current,
                        this.lastAnimationSpec.getConfig(),
                        this.startTimeMillis,
                        jLongValue,
                        this.lastAnimationSpec.current(),
                        jLongValue,
                        new AnimatableCallback(this.newAnimSpec, 0));
        SerializableSnapshot.advanceAnimation(
                frame,
                jLongValue,
                this.notifyPauseNanos,
                this.lastAnimationSpec,
                this.newAnimSpec,
                this.target);
        // The frame is stored only after advancing, so whoever shares the holder sees a frame
        // already updated for this time.
        this.endListener.value = frame;
        return Unit.INSTANCE;
    }
}
