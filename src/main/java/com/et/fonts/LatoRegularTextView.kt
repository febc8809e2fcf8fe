/*
 * A text view that sets its typeface to Lato Regular from FontFactory in every constructor, after
 * the superclass constructor has run.
 */
package com.et.fonts

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

open class LatoRegularTextView : AppCompatTextView {

    /**
     * All three constructors repeat the same call, so a change of font must be made in each one.
     */
    constructor(context: Context) : super(context) {
        typeface = FontFactory.getFont(this.context, FontConstants.FONT_LATO_REGULAR)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        typeface = FontFactory.getFont(this.context, FontConstants.FONT_LATO_REGULAR)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) :
            super(context, attrs, defStyle) {
        typeface = FontFactory.getFont(this.context, FontConstants.FONT_LATO_REGULAR)
    }
}
