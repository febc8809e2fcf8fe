/*
 * Text view whose constructors each replace its typeface with the Faustina Bold asset font from
 * FontFactory, so all instances share one cached Typeface.
 */
package com.et.fonts

import android.content.Context
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatTextView

class FaustinaBoldTextView : AppCompatTextView {
    constructor(context: Context) : super(context) {
        typeface = FontFactory.getFont(getContext(), "fonts/Faustina-Bold.ttf")
    }

    /**
     * Layout inflation uses this form; super applies attrs first, so the typeface assigned
     * afterward overrides any font they named.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        typeface = FontFactory.getFont(getContext(), "fonts/Faustina-Bold.ttf")
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        typeface =
            FontFactory.getFont(getContext(), "fonts/Faustina-Bold.ttf")
    }
}
