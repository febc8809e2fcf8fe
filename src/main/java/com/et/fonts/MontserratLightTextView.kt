/*
 * Text view, marked with ViewMarker, that assigns the typeface from fonts/Montserrat-Regular.ttf
 * in each constructor, after super, so fonts from attributes or styles are overridden.
 */
package com.et.fonts

import android.content.Context
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatTextView

import unnamed.ViewMarker

@ViewMarker
class MontserratLightTextView : AppCompatTextView {
    /**
     * Programmatic form; FontFactory returns the cached Typeface when this path was loaded before.
     */
    constructor(context: Context) : super(context) {
        typeface =
            FontFactory.getFont(getContext(), "fonts/Montserrat-Regular.ttf")
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        typeface =
            FontFactory.getFont(getContext(), "fonts/Montserrat-Regular.ttf")
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        typeface =
            FontFactory.getFont(getContext(), "fonts/Montserrat-Regular.ttf")
    }


}
