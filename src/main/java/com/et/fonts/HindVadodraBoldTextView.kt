/*
 * Text view whose typeface starts as bold Hind Vadodara: each constructor lets the superclass
 * build the view, then replaces the typeface with the font FontFactory returns for
 * fonts/HindVadodara-Bold.ttf.
 */
package com.et.fonts

import android.content.Context
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatTextView

/**
 * Text view fixed to fonts/HindVadodara-Bold.ttf for every constructor.
 */
class HindVadodraBoldTextView : AppCompatTextView {
    constructor(context: Context) : super(context) {
        typeface =
            FontFactory.getFont(getContext(), "fonts/HindVadodara-Bold.ttf")
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        // Assigned after super(), so it replaces any typeface or fontFamily that the XML
        // attributes set.
        typeface =
            FontFactory.getFont(getContext(), "fonts/HindVadodara-Bold.ttf")
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        typeface =
            FontFactory.getFont(getContext(), "fonts/HindVadodara-Bold.ttf")
    }
}
