package com.et.reader.util;

import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.TypefaceSpan;

public class CustomTypefaceSpan extends TypefaceSpan {
    public final int flags;
    // If value is not -1 then it will override the defined one
    public final int color;
    public final int textSize;
    public final Typeface typeface;

    public CustomTypefaceSpan(Typeface typeface) {
        super("");
        this.color = -1;
        this.textSize = -1;
        this.flags = -1;
        this.typeface = typeface;
    }

    /** family is passed to TypefaceSpan as is; the given typeface is what gets drawn. */
    public CustomTypefaceSpan(String family, Typeface typeface) {
        super(family);
        this.color = -1;
        this.textSize = -1;
        this.flags = -1;
        this.typeface = typeface;
    }

    /** As the (family, typeface) form, with the text drawn in color. */
    public CustomTypefaceSpan(String family, Typeface typeface, int color) {
        super(family);
        this.color = color;
        this.textSize = -1;
        this.flags = -1;
        this.typeface = typeface;
    }

    public CustomTypefaceSpan(Typeface typeface, int color, int textSize) {
        super("");
        this.flags = -1;
        this.typeface = typeface;
        this.color = color;
        this.textSize = textSize;
    }

    /** As the (family, typeface, color) form, with the text drawn at textSize pixels. */
    public CustomTypefaceSpan(String family, Typeface typeface, int color, int textSize) {
        super(family);
        this.flags = -1;
        this.typeface = typeface;
        this.color = color;
        this.textSize = textSize;
    }

    /** As above, also adding the given paint flags (e.g. Paint.STRIKE_THRU_TEXT_FLAG). */
    public CustomTypefaceSpan(String family, Typeface typeface, int color, int textSize, int flags) {
        super(family);
        this.flags = flags;
        this.typeface = typeface;
        this.color = color;
        this.textSize = textSize;
    }

    public static void applyToPaint(TextPaint p, Typeface typeace, int textColour, int textSize, int flags) {
        Typeface old = p.getTypeface();
        int oldStyle = old == null ? 0 : old.getStyle();
        // Style bits the old typeface had but the new one lacks are imitated. For example, an old
        // BOLD_ITALIC (3) face replaced by a plain face gives fake = 3, so both fake bold and the
        // skew are applied.
        int fake = oldStyle & ~typeace.getStyle();
        if ((fake & Typeface.BOLD) != 0) {
            p.setFakeBoldText(true);
        }
        if ((fake & Typeface.ITALIC) != 0) {
            // A negative skew slants the glyphs to the right, which imitates italic.
            p.setTextSkewX(-0.25f);
        }
        // -1 means "keep the paint's current value" for size, flags and colour. A colour of
        // exactly -1 (opaque white) therefore cannot be applied.
        if (textSize != -1) {
            p.setTextSize(textSize);
        }
        if (flags != -1) {
            p.setFlags(p.getFlags() | flags);
        }
        if (textColour != -1) {
            p.setColor(textColour);
        }
        p.setTypeface(typeace);
    }

    @Override
    public final void updateDrawState(TextPaint ds) {
        applyToPaint(ds, typeface, color, textSize, flags);
    }

    @Override
    public final void updateMeasureState(TextPaint paint) {
        applyToPaint(paint, typeface, color, textSize, flags);
    }
}
