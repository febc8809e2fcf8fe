/*
 * Alters text metrics in one of two ways chosen by kind, applied the same way while measuring and
 * drawing so layout and rendering agree: kind 0 shifts the baseline by a fraction of the ascent,
 * and any other kind adds scale to the horizontal skew.
 */
package unnamed;

import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

public final class ScaleSpan extends MetricAffectingSpan {
    public final int kind;
    public final float scale;

    public ScaleSpan(int i, float scale) {
        super();
        this.kind = i;
        this.scale = scale;
    }

    @Override
    public final void updateDrawState(TextPaint textPaint) {
        int kind = this.kind;
        float scale = this.scale;
        switch (kind) {
            case 0:
                // Example: ascent() is negative, so ascent -21 with scale 0.5 gives ceil(-10.5) =
                // -10, raising the text by 10 pixels.
                textPaint.baselineShift += (int) (float) Math.ceil(textPaint.ascent() * scale);
                return;
            default:
                textPaint.setTextSkewX(textPaint.getTextSkewX() + scale);
                return;
        }
    }

    @Override
    public final void updateMeasureState(TextPaint textPaint) {
        int kind = this.kind;
        float scale = this.scale;
        switch (kind) {
            case 0:
                textPaint.baselineShift += (int) (float) Math.ceil(textPaint.ascent() * scale);
                return;
            default:
                textPaint.setTextSkewX(textPaint.getTextSkewX() + scale);
                return;
        }
    }
}
