/*
 * A text span that applies a fixed letter spacing, in ems as TextPaint takes it, when text is both
 * measured and drawn.
 */
package unnamed;

import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

public final class LetterSpacingSpan extends MetricAffectingSpan {
    public final float letterSpacing;

    public LetterSpacingSpan(float letterSpacing) {
        this.letterSpacing = letterSpacing;
    }

    @Override
    public final void updateDrawState(TextPaint textPaint) {
        textPaint.setLetterSpacing(this.letterSpacing);
    }

    /**
     * Setting the spacing while measuring as well keeps layout widths in step with the drawn
     * glyphs, which is why this extends MetricAffectingSpan.
     */
    @Override
    public final void updateMeasureState(TextPaint textPaint) {
        textPaint.setLetterSpacing(this.letterSpacing);
    }
}
