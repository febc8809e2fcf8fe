/*
 * Text view showing its text in the Faustina Medium asset font; all three constructors assign it
 * after the base view has finished setting up.
 */
package com.et.fonts

import android.content.Context
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatTextView

class FaustinaMediumTextView : AppCompatTextView {
    /**
     * Code-created instance; the font is loaded from assets on first use and reused afterward.
     */
    constructor(context: Context) : super(context) {
        typeface =
            FontFactory.getFont(getContext(), "fonts/Faustina-Medium.ttf")
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        typeface =
            FontFactory.getFont(getContext(), "fonts/Faustina-Medium.ttf")
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        typeface =
            FontFactory.getFont(getContext(), "fonts/Faustina-Medium.ttf")
    }
}
