/*
 * A text view that, in each of its three constructors, sets its typeface to the extra-bold
 * Merriweather Sans font from the app's assets at fonts/MerriweatherSans-ExtraBold.ttf.
 */
package com.et.prime.view.widget;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

public class MerriWSansExtraBoldCustomTextView extends AppCompatTextView {

    public MerriWSansExtraBoldCustomTextView(Context context) {
        super(context);
        this.setFonts(context);
    }

    public MerriWSansExtraBoldCustomTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.setFonts(context);
    }

    public MerriWSansExtraBoldCustomTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.setFonts(context);
    }

    /**
     * Runs after the super constructor, replacing any typeface given in XML attributes; each new
     * view builds a separate Typeface from the asset file.
     */
    private void setFonts(Context context) {
        this.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/MerriweatherSans-ExtraBold.ttf"));
    }
}
