/*
 * A text view whose three constructors each finish by setting its typeface to the bold
 * Merriweather Sans font in the app's assets at fonts/MerriweatherSans-Bold.ttf.
 */
package com.et.prime.view.widget;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

public class MerriWSansBoldCustomTextView extends AppCompatTextView {

    public MerriWSansBoldCustomTextView(Context context) {
        super(context);
        this.setFonts(context);
    }

    public MerriWSansBoldCustomTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.setFonts(context);
    }

    public MerriWSansBoldCustomTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.setFonts(context);
    }

    /**
     * Called after the super constructor, so any typeface from XML style attributes is overridden,
     * and every instance loads its own Typeface from the asset.
     */
    private void setFonts(Context context) {
        this.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/MerriweatherSans-Bold.ttf"));
    }
}
