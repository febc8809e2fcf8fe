/*
 * A text view that, in each of its three constructors, sets its typeface to the regular Arial font
 * from the app's assets at fonts/Arial.ttf.
 */
package com.et.prime.view.widget;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

public class ArialCustomTextView extends AppCompatTextView {

    public ArialCustomTextView(Context context) {
        super(context);
        setFonts(context);
    }

    /**
     * Runs after the super constructor, so any XML-set typeface is replaced; every new view
     * creates its own Typeface from the asset.
     */
    private void setFonts(Context context) {
        this.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/Arial.ttf"));
    }

    public ArialCustomTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFonts(context);
    }

    public ArialCustomTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setFonts(context);
    }
}
