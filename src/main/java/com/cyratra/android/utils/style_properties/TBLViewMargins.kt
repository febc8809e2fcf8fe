package com.cyratra.android.utils.style_properties

import android.view.View
import android.view.ViewGroup

/**
 * Sets the view's start margin in pixels; a view without margin layout params is left unchanged.
 */
internal fun View.setMarginStart(marginStart: Int) {
    val params = layoutParams as? ViewGroup.MarginLayoutParams ?: return
    params.marginStart = marginStart
    layoutParams = params
}
