/*
 * A text view whose three constructors each finish by setting its typeface to the bold Arial font
 * in the app's assets at fonts/Arial-Bold.ttf.
 */
package com.et.prime.view.widget;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

public class ArialCustomBoldTextView extends AppCompatTextView {

    public ArialCustomBoldTextView(Context context) {
        super(context);
        this.setFonts(context);
    }

    public ArialCustomBoldTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.setFonts(context);
    }

    public ArialCustomBoldTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.setFonts(context);
    }

    /**
     * Runs after the super constructor, so it replaces any typeface applied from XML attributes,
     * and each new view builds its own Typeface from the asset.
     */
    private void setFonts(Context context) {
        this.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/Arial-Bold.ttf"));
    }
}
