/*
 * A read-more text view that sets the Montserrat Regular typeface from FontFactory in both
 * constructors, so views created from code and from XML render with the same font.
 */
package com.et.reader.util;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import com.et.fonts.FontFactory;

import unnamed.ReadMoreTextView;

public class MontserratRegularReadMoreTextView extends ReadMoreTextView {

    public MontserratRegularReadMoreTextView(Context ctx) {
        super(ctx, null);
        this.setFonts(ctx);

    }

    public MontserratRegularReadMoreTextView(Context ctx, AttributeSet attrs) {
        super(ctx, attrs);
        this.setFonts(ctx);

    }

    private void setFonts(Context ctx) {
        Typeface typeface = FontFactory.getFont(ctx, "fonts/Montserrat-Regular.ttf");
        this.setTypeface(typeface);
    }
}
