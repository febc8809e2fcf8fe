/*
 * A text view that, in each of its three constructors, sets its typeface to the regular Hind
 * Vadodara font from the app's assets at fonts/HindVadodara-Regular.ttf.
 */
package com.et.prime.view.widget;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

public class HindVadodraTextView extends AppCompatTextView {

    public HindVadodraTextView(Context context) {
        super(context);
        setFonts(context);
    }

    /**
     * Runs after the super constructor, replacing any typeface set from XML, and builds a new
     * Typeface from the asset for every view.
     */
    private void setFonts(Context context) {
        this.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/HindVadodara-Regular.ttf"));
    }

    public HindVadodraTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFonts(context);
    }

    public HindVadodraTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setFonts(context);
    }
}
