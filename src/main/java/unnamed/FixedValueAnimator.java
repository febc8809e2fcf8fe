/*
 * Animation with no keyframes that reports the same stored value at every progress, passed through
 * the value callback together with the current progress.
 */
package unnamed;

import java.util.Collections;

public final class FixedValueAnimator extends KeyframeAnimationBase {

    public final Object value;

    public FixedValueAnimator(DispatchHolder valueCallback, Object value) {
        // The keyframe list is empty, so all values come from the callback rather than from
        // interpolation.
        super(Collections.emptyList());
        setValueCallback(valueCallback);
        this.value = value;
    }

    @Override
    public final void setProgress(float progress) {
        // Stores the raw progress with no clamping or keyframe lookup.
        this.progress = progress;
    }

    @Override
    public final float getEndValue() {
        return 1;
    }

    // The value always comes from the callback, fed with the fixed value and the current progress.
    @Override
    public final Object getValue() {
        return valueCallback.buildValue(
                0.0F, 0.0F, value, value, progress, progress, progress);
    }

    @Override
    public final Object getValue(Keyframe2 keyframe, float keyframeProgress) {
        return getValue();
    }

    @Override
    public final void notifyListeners() {
        // Without a value callback, listeners are not notified.
        if (valueCallback != null) {
            super.notifyListeners();
        }
    }
}
