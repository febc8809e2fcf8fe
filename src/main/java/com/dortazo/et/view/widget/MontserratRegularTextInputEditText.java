package com.dortazo.et.view.widget;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import com.google.android.material.textfield.TextInputEditText;

/**
 * The Class MontserratRegularTextInputEditText
 */
public class MontserratRegularTextInputEditText  extends TextInputEditText {

    /**
     * Instantiates a new Montserrat Regular text input edit text
     *
     * @param context the context
     */
    public MontserratRegularTextInputEditText(Context context) {
        // setFonts runs after super in each constructor, so this font overrides any typeface from
        // XML attributes or style.
        super(context);
        setFonts(context);
    }

    /**
     * Sets the fonts
     * @param context the context
     */
    private void setFonts(Context context) {
        // The file must exist under assets/fonts, or createFromAsset throws. A new typeface is
        // created for each field instance.
        Typeface tf = Typeface.createFromAsset(context.getAssets(), "fonts/Montserrat-Regular.ttf");
        setTypeface(tf);
    }

    /**
     * Instantiates a new Montserrat Regular text input edit text
     *
     * @param context the context
     * @param attrs the attributes
     */
    public MontserratRegularTextInputEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFonts(context);
    }

    /**
     * Instantiates a new Montserrat Regular text input edit text
     * @param context  the context
     * @param attrs the attributes
     * @param defStyle  the style
     */
    public MontserratRegularTextInputEditText(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);
        setFonts(context);
    }
}
