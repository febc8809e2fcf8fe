/*
 * Holds a long value on a keyframe. create clones it under a new id, and assign copies the value
 * from another keyframe.
 */
package unnamed;

import android.animation.Keyframe;

public final class LongKeyframe extends Keyframe {
    public long value;

    public LongKeyframe(long id, long value) {
        super(id);
        this.value = value;
    }

    @Override
    public final void assign(Keyframe keyframe) {
        // A null keyframe throws NullPointerException here, before the cast.
        keyframe.getClass();
        // The cast throws ClassCastException for any keyframe that is not a LongKeyframe.
        this.value = ((LongKeyframe) keyframe).value;
    }

    @Override
    public final Keyframe create(long id) {
        return new LongKeyframe(id, value);
    }
}
