/*
 * Keyframe that carries a mutable float. New instances copy the value to another time, and the
 * value can be copied from another keyframe.
 */
package unnamed;

import android.animation.Keyframe;

public final class FloatKeyframe extends Keyframe {
    public float value;

    public FloatKeyframe(long time, float value) {
        super(time);
        this.value = value;
    }

    @Override
    public final Keyframe newInstance(long time) {
        return new FloatKeyframe(time, this.value);
    }

    @Override
    public final void setValuesFrom(Keyframe other) {
        // The cast requires the other keyframe to be a FloatKeyframe.
        this.value = ((FloatKeyframe) other).value;
    }
}
