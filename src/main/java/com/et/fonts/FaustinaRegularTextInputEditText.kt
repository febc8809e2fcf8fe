/*
 * Material text input field whose constructors each set its typeface from
 * fonts/Montserrat-Regular.ttf via FontFactory, overriding whatever font the base class chose.
 */
package com.et.fonts

import android.content.Context
import android.util.AttributeSet

import com.google.android.material.textfield.TextInputEditText

class FaustinaRegularTextInputEditText : TextInputEditText {
    constructor(context: Context) : super(context) {
        typeface =
            FontFactory.getFont(getContext(), "fonts/Montserrat-Regular.ttf")
    }

    /**
     * Inflation path from XML; attrs are applied by super first, then the typeface line replaces
     * any font they named.
     */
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
