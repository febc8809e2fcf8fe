/*
 * Peeking layout manager, vertical by default, that sizes each item to 72 percent of the list's
 * inner length.
 */
package com.et.reader.market.layoutmanager

import android.content.Context
import android.util.AttributeSet

class TopNewsLinearLayoutManager : PeekingLinearLayoutManager {

    @JvmOverloads
    constructor(
        context: Context?,
        orientation: Int = VERTICAL,
        reverseLayout: Boolean = false
    ) : super(context, orientation, reverseLayout)

    /**
     * With a 1000 px height and 40 px of padding, items get (1000 - 40) × 0.72 = 691 px.
     */
    override fun getPeekRatio(): Float {
        return 0.72f
    }

    constructor(
        context: Context,
        attrs: AttributeSet,
        defStyleAttr: Int,
        defStyleRes: Int
    ) : super(context, attrs, defStyleAttr, defStyleRes)
}
