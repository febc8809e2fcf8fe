/*
 * A text view that sets its typeface to Lato Bold from FontFactory in every constructor, after the
 * superclass constructor has run.
 */
package com.et.fonts

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

open class LatoBoldTextView : AppCompatTextView {

    /**
     * All three constructors repeat the same call, so a change of font must be made in each.
     */
    constructor(context: Context) : super(context) {
        typeface = FontFactory.getFont(this.context, FontConstants.FONT_LATO_BOLD)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        typeface = FontFactory.getFont(this.context, FontConstants.FONT_LATO_BOLD)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) :
            super(context, attrs, defStyle) {
        typeface = FontFactory.getFont(this.context, FontConstants.FONT_LATO_BOLD)
    }
}
