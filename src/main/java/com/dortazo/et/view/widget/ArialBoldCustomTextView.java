package com.dortazo.et.view.widget;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * The Class ArialBoldCustomTextView
 */
public class ArialBoldCustomTextView  extends AppCompatTextView {

    /**
     * Instantiates a new arial bold custom text view
     *
     * @param context the context
     */
    public ArialBoldCustomTextView(Context context) {
        // Every constructor calls setFonts after super, so the asset font replaces any typeface
        // set by XML attributes or style.
        super(context);
        setFonts(context);
    }

    /**
     * Sets the fonts
     * @param context the context
     */
    private void setFonts(Context context) {
        // The file must exist under assets/fonts, or createFromAsset throws. The typeface is
        // created again for every view instance.
        Typeface tf = Typeface.createFromAsset(context.getAssets(), "fonts/Arial-Bold.ttf");
        setTypeface(tf);
    }

    /**
     * Instantiates a new arial bold custom text view
     *
     * @param context the context
     * @param attrs the attributes
     */
    public ArialBoldCustomTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFonts(context);
    }

    /**
     * Instantiates a new arial bold custom text view
     * @param context  the context
     * @param attrs the attributes
     * @param defStyle  the style
     */
    public ArialBoldCustomTextView(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);
        setFonts(context);
    }
}
