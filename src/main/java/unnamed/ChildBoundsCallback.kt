package unnamed

import android.view.View

/**
 * Reports a layout manager's children and edges so a view's visible bounds can be checked.
 */
interface ChildBoundsCallback {
    fun getChildAt(index: Int): View

    fun getChildCount(): Int

    fun getLeftMarginEdge(view: View): Int

    fun getRightMarginEdge(view: View): Int

    fun getRemainingCount(): Int
}
