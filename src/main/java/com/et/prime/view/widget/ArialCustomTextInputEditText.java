/*
 * A Material text input field whose three constructors each finish by switching its typeface to
 * the Arial font stored in the app's assets at fonts/Arial.ttf.
 */
package com.et.prime.view.widget;

import android.content.Context;
import android.graphics.Typeface;
import com.google.android.material.textfield.TextInputEditText;
import android.util.AttributeSet;

public class ArialCustomTextInputEditText extends TextInputEditText {


    public ArialCustomTextInputEditText(Context context) {
        super(context);
        setFonts(context);
    }

    public ArialCustomTextInputEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFonts(context);
    }

    public ArialCustomTextInputEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setFonts(context);
    }

    /**
     * Called after the super constructor, so it overrides any typeface given by XML style
     * attributes; each instance loads the asset again.
     */
    private void setFonts(Context context) {
        this.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/Arial.ttf"));
    }
}
