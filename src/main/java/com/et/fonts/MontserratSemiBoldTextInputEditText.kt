/*
 * Material text input field rendering its text in Montserrat SemiBold; each constructor assigns
 * the FontFactory typeface after super, replacing any font from attributes or styles.
 */
package com.et.fonts

import android.content.Context
import android.util.AttributeSet

import com.google.android.material.textfield.TextInputEditText

class MontserratSemiBoldTextInputEditText : TextInputEditText {
    /**
     * Programmatic form; the font is loaded from assets only on the first request for this path.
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
