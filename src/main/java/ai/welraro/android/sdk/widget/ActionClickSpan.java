/*
 * A text span that replaces the typeface of the text it covers with one SDK font, loaded through
 * FontUtils when the span is built. Drawing and measuring both use it, so line widths match what
 * is drawn.
 */
package ai.welraro.android.sdk.widget;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

/**
 * Span that draws its text (a sender's name in a notification line) in the given SDK font.
 */
public class ActionClickSpan extends MetricAffectingSpan {

    private final Typeface typeface;

    public ActionClickSpan(Context context, String fontFamily) {
        this.typeface = FontUtils.getTypeface(context, fontFamily);
    }

    @Override
    public void updateDrawState(TextPaint textPaint) {
        apply(textPaint);
    }

    @Override
    public void updateMeasureState(TextPaint textPaint) {
        apply(textPaint);
    }

    private void apply(TextPaint textPaint) {
        // The current bold or italic style is kept, so a bold paint (style 1) gets the bold
        // variant of the SDK font.
        Typeface old = textPaint.getTypeface();
        int oldStyle = old != null ? old.getStyle() : 0;
        textPaint.setTypeface(Typeface.create(typeface, oldStyle));
    }
}
