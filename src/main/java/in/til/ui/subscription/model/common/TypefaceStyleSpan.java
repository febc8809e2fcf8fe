/*
 * A text span that swaps in a given typeface and can also override colour, text size and paint
 * flags. It applies the same changes for both drawing and measuring, so laid-out widths match what
 * is drawn. The value -1 marks colour, size or flags as unset, and each shorter constructor leaves
 * the omitted ones at -1.
 */
package in.til.ui.subscription.model.common;

import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.TypefaceSpan;

public final class TypefaceStyleSpan extends TypefaceSpan {
    public final int color;
    public final int textSize;
    public final int flags;
    public final Typeface typeface;

    // The last argument is not used: the paint flags are always 16 (strike-through).
    public TypefaceStyleSpan(Typeface typeface, int color, int textSize, int ignoredFlags) {
        // The family name passed to TypefaceSpan is empty because applyStyle sets the typeface
        // field directly rather than looking up a family.
        super("");
        this.typeface = typeface;
        this.color = color;
        this.textSize = textSize;
        this.flags = 16;
    }

    public static void applyStyle(TextPaint textPaint, Typeface typeface, int color, int textSize, int flags) {
        Typeface currentTypeface = textPaint.getTypeface();
        int currentStyle = currentTypeface == null ? 0 : currentTypeface.getStyle();
        // A null typeface makes the whole call a no-op, so colour, size and flags are also left
        // unchanged.
        if (typeface == null) {
            return;
        }
        // Fake the styles the current paint has but the new typeface lacks
        int style = currentStyle & (~typeface.getStyle());
        if ((style & 1) != 0) {
            textPaint.setFakeBoldText(true);
        }
        if ((style & 2) != 0) {
            textPaint.setTextSkewX(-0.25f);
        }
        if (textSize != -1) {
            textPaint.setTextSize(textSize);
        }
        if (flags != -1) {
            // Flags are ORed in, so the paint's existing flags are kept.
            textPaint.setFlags(textPaint.getFlags() | flags);
        }
        if (color != -1) {
            textPaint.setColor(color);
        }
        textPaint.setTypeface(typeface);
    }

    @Override // android.text.style.TypefaceSpan
    public final void updateDrawState(TextPaint textPaint) {
        applyStyle(textPaint, this.typeface, this.color, this.textSize, this.flags);
    }

    @Override // android.text.style.TypefaceSpan
    public final void updateMeasureState(TextPaint textPaint) {
        applyStyle(textPaint, this.typeface, this.color, this.textSize, this.flags);
    }

    public TypefaceStyleSpan(Typeface typeface, int color) {
        super("");
        this.textSize = -1;
        this.flags = -1;
        this.typeface = typeface;
        this.color = color;
    }

    public TypefaceStyleSpan(Typeface typeface, int color, int textSize) {
        super("");
        this.flags = -1;
        this.typeface = typeface;
        this.color = color;
        this.textSize = textSize;
    }

    public TypefaceStyleSpan(Typeface typeface) {
        super("");
        this.color = -1;
        this.textSize = -1;
        this.flags = -1;
        this.typeface = typeface;
    }
}
