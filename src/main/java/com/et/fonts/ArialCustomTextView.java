/*
 * Each constructor loads a TTF from the app's asset folder and applies it as the typeface, so the
 * font holds whether the view is built in code or inflated from XML.
 */
package com.et.fonts;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * TextView that always uses the Arial font from the app assets.
 */
public class ArialCustomTextView extends AppCompatTextView {

    public ArialCustomTextView(Context context) {
        super(context);
        setFonts(context);
    }

    /**
     * This runs after super, so the base view already exists; createFromAsset reads the asset
     * again for each new view and throws if the path is missing.
     */
    private void setFonts(Context context) {
        Typeface typeface = Typeface.createFromAsset(context.getAssets(), "fonts/Arial.ttf");
        setTypeface(typeface);
    }

    public ArialCustomTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFonts(context);
    }

    public ArialCustomTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setFonts(context);
    }
}
