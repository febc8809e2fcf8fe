/*
 * Supplies a fixed peek ratio to the shared peeking layout manager, while both constructors pass
 * their arguments to it unchanged.
 */
package com.et.reader.edition.adapter

import android.content.Context
import android.util.AttributeSet
import com.et.reader.market.layoutmanager.PeekingLinearLayoutManager

/*
*@description Peeking layout manager for the wealth edition list.
*/
class WealthEdLinearLayoutManager : PeekingLinearLayoutManager {

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int, defStyleRes: Int) :
        super(context, attrs, defStyleAttr, defStyleRes)

    constructor(context: Context?, orientation: Int, reverseLayout: Boolean) :
        super(context, orientation, reverseLayout)

    /**
     * The same constant is returned on every call, whatever context, orientation or attributes
     * were given.
     */
    override fun getPeekRatio(): Float = 0.85f
}
