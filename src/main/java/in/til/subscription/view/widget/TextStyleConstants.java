/*
 * Span that restyles text by passing its stored typeface, style and weight, plus a fixed -1 flag
 * value, to PlanViewBindings.applyTypefaceStyle for both measuring and drawing.
 */
package in.til.subscription.view.widget;

import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.TypefaceSpan;

import com.et.markets.traderecos.views.PlanViewBindings;

/**
 * TypefaceSpan that applies the given typeface, style and weight to the span range.
 */
public final class TextStyleConstants extends TypefaceSpan {
    public static final int DEFAULT_STYLE = 0;
    /**
     * Always -1; passed as the last argument of each applyTypefaceStyle call.
     */
    public final int extraFlags = -1;
    public final int style;
    public final Typeface typeface;
    public final int weight;

    public TextStyleConstants(Typeface typeface, int style, int weight) {
        super("");
        this.typeface = typeface;
        this.style = style;
        this.weight = weight;
    }

    @Override
    public void updateDrawState(TextPaint textPaint) {
        PlanViewBindings.applyTypefaceStyle(textPaint, typeface, style, weight, extraFlags);
    }

    /**
     * Mirrors updateDrawState so layout measures the span with the same typeface it is later drawn
     * with; if only one applied the style, measured widths and drawn glyphs could disagree.
     */
    @Override
    public void updateMeasureState(TextPaint textPaint) {
        PlanViewBindings.applyTypefaceStyle(textPaint, typeface, style, weight, extraFlags);
    }
}
