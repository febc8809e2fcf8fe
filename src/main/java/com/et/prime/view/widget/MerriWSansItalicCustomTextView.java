/*
 * A text view whose typeface is replaced by the italic font loaded from the app assets at
 * fonts/MerriweatherSans-Italic.ttf. Each of the three constructors first lets the superclass
 * apply its XML attributes and style, then calls setFonts, so this asset font overrides any
 * typeface the attributes chose.
 */
package com.et.prime.view.widget;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

public class MerriWSansItalicCustomTextView extends AppCompatTextView {

    public MerriWSansItalicCustomTextView(Context context) {
        super(context);
        setFonts(context);
    }

    private void setFonts(Context context){
        // The asset path is relative to the app's assets folder and must match the bundled font
        // file name exactly.
        Typeface typeface = Typeface.createFromAsset(context.getAssets(), "fonts/MerriweatherSans-Italic.ttf");
        setTypeface(typeface);
    }

    public MerriWSansItalicCustomTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFonts(context);
    }

    public MerriWSansItalicCustomTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setFonts(context);
    }
}
