package com.dortazo.et.view.widget;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * The Class ArialCustomTextView
 */
public class ArialCustomTextView  extends AppCompatTextView {

    /**
     * Instantiates a new arial custom text view
     *
     * @param context the context
     */
    public ArialCustomTextView(Context context) {
        // Each constructor calls setFonts after super, so this font replaces any typeface from XML
        // or style.
        super(context);
        setFonts(context);
    }

    /**
     * Sets the fonts
     * @param context the context
     */
    private void setFonts(Context context) {
        // The file must exist under assets/fonts, or createFromAsset throws. The typeface is
        // loaded again for each instance.
        Typeface tf = Typeface.createFromAsset(context.getAssets(), "fonts/Arial.ttf");
        setTypeface(tf);
    }

    /**
     * Instantiates a new arial custom text view
     *
     * @param context the context
     * @param attrs the attributes
     */
    public ArialCustomTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFonts(context);
    }

    /**
     * Instantiates a new arial custom text view
     * @param context  the context
     * @param attrs the attributes
     * @param defStyle  the style
     */
    public ArialCustomTextView(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);
        setFonts(context);
    }
}
