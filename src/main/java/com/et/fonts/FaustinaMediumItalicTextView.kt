/*
 * Text view that, in every constructor, swaps in the Faustina Medium Italic asset font fetched
 * from FontFactory's shared cache.
 */
package com.et.fonts

import android.content.Context
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatTextView

class FaustinaMediumItalicTextView : AppCompatTextView {
    constructor(context: Context) : super(context) {
        typeface =
            FontFactory.getFont(getContext(), "fonts/Faustina-MediumItalic.ttf")
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        typeface =
            FontFactory.getFont(getContext(), "fonts/Faustina-MediumItalic.ttf")
    }

    /**
     * The assignment runs after super has applied attrs and defStyleAttr, so it wins over any font
     * those set.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        typeface =
            FontFactory.getFont(getContext(), "fonts/Faustina-MediumItalic.ttf")
    }
}
