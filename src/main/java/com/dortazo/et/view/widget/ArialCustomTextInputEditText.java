package com.dortazo.et.view.widget;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import com.google.android.material.textfield.TextInputEditText;

/**
 * The Class ArialCustomTextInputEditText
 */
public class ArialCustomTextInputEditText  extends TextInputEditText {

    /**
     * Instantiates a new arial custom text input edit text
     *
     * @param context the context
     */
    public ArialCustomTextInputEditText(Context context) {
        // setFonts runs after super in each constructor, so the asset font overrides any typeface
        // from XML or theme attributes.
        super(context);
        setFonts(context);
    }

    /**
     * Sets the fonts
     * @param context the context
     */
    private void setFonts(Context context) {
        // The file must exist under assets/fonts, or createFromAsset throws. A new typeface is
        // loaded for each field created.
        Typeface tf = Typeface.createFromAsset(context.getAssets(), "fonts/Arial.ttf");
        setTypeface(tf);
    }

    /**
     * Instantiates a new arial custom text input edit text
     *
     * @param context the context
     * @param attrs the attributes
     */
    public ArialCustomTextInputEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFonts(context);
    }

    /**
     * Instantiates a new arial custom text input edit text
     * @param context  the context
     * @param attrs the attributes
     * @param defStyle  the style
     */
    public ArialCustomTextInputEditText(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);
        setFonts(context);
    }
}
