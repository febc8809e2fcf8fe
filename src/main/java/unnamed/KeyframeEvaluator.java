/*
 * Builds the value for a pair of text keyframes. It copies the pair's offsets, scales, rotation
 * and the start and end texts into a reusable scratch bounds object. It then fills one reused
 * result object, taking the text from the template holder and every style field from either the
 * start or the end keyframe. Nothing is blended: style switches from the start values to the end
 * values in one step. Each call overwrites and returns the same result instance.
 */
package unnamed;

import androidx.core.text.BidiFormatter;

public final class KeyframeEvaluator extends DispatchHolder {
    public final DispatchHolder template;
    public final AnimationBounds scratch;
    public final PointFValue result;

    public KeyframeEvaluator(AnimationBounds keys, DispatchHolder values, PointFValue first) {
        super(11);
        this.scratch = keys;
        this.template = values;
        this.result = first;
    }

    @Override
    public final Object getSecondValue(AnimationBounds pair) {
        float offsetX = pair.offsetX;
        float offsetY = pair.offsetY;
        String startText = ((PointFValue) pair.primaryTag).text;
        String endText = ((PointFValue) pair.secondaryTag).text;
        float scaleX = pair.scaleX;
        float scaleY = pair.scaleY;
        float rotation = pair.rotation;
        // The scratch object is shared and overwritten on every call, and the copied texts end up
        // only there, not in the returned value.
        AnimationBounds animationBounds = this.scratch;
        animationBounds.offsetX = offsetX;
        animationBounds.offsetY = offsetY;
        animationBounds.primaryTag = startText;
        animationBounds.secondaryTag = endText;
        animationBounds.scaleX = scaleX;
        animationBounds.scaleY = scaleY;
        animationBounds.rotation = rotation;
        // The displayed text always comes from the template's second field, never from either
        // keyframe.
        String text = (String) (Object) this.template.second;
        // The end value is used once the keyframe progress reaches 1, the start value before.
        PointFValue source = (PointFValue) (pair.scaleY == 1.0f ? pair.secondaryTag : pair.primaryTag);
        // The result is filled in place, so any reference kept from an earlier call sees these new
        // values.
        PointFValue target = this.result;
        target.text = text;
        target.fontName = source.fontName;
        target.size = source.size;
        target.justification = source.justification;
        target.tracking = source.tracking;
        target.lineHeight = source.lineHeight;
        target.baselineShift = source.baselineShift;
        target.color = source.color;
        target.strokeColor = source.strokeColor;
        target.strokeWidth = source.strokeWidth;
        target.strokeOverFill = source.strokeOverFill;
        target.boxPosition = source.boxPosition;
        target.boxSize = source.boxSize;
        return target;
    }
}
