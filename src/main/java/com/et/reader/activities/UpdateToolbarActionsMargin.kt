/*
 * Sets the end margin of the toolbar actions layout to the screen width minus the old toolbar's
 * width. The widths are read in the caller's context and the margin is applied afterwards.
 */
package com.et.reader.activities

import android.view.ViewGroup

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun updateToolbarActionsMargin(activity: BaseActivity) {
    val actionBarWidth: Int = activity.toolbarOld!!.width
    // For example, a 1080 px screen with a 900 px toolbar gives a 180 px end margin.
    val marginDiff = activity.resources.displayMetrics.widthPixels - actionBarWidth
    // Layout params may only be changed on the main thread
    withContext(Dispatchers.Main) {
        val actionBarMarginLayoutParams = activity.mToolBarActionsLayout!!
            .layoutParams as ViewGroup.MarginLayoutParams
        actionBarMarginLayoutParams
            .marginEnd = marginDiff
        // Reassigning layoutParams makes the view re-layout with the new margin.
        activity.mToolBarActionsLayout!!
            .layoutParams = actionBarMarginLayoutParams
    }
}
