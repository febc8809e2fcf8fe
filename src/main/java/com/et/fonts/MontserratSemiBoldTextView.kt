/*
 * Text view whose typeface starts as Montserrat SemiBold: each constructor lets the superclass
 * build the view, then sets the font FontFactory returns for fonts/Montserrat-SemiBold.ttf.
 */
package com.et.fonts

import android.content.Context
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatTextView

/**
 * Text view fixed to fonts/Montserrat-SemiBold.ttf for every constructor.
 */
open class MontserratSemiBoldTextView : AppCompatTextView {
    /**
     * The class is open, so subclasses get this font from these constructors and may set their own
     * afterwards.
     */
    constructor(context: Context) : super(context) {
        typeface =
            FontFactory.getFont(getContext(), "fonts/Montserrat-SemiBold.ttf")
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        typeface =
            FontFactory.getFont(getContext(), "fonts/Montserrat-SemiBold.ttf")
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        typeface =
            FontFactory.getFont(getContext(), "fonts/Montserrat-SemiBold.ttf")
    }
}
