package unnamed

import android.view.View

/** A marker on one pager tab; highlighted while that tab's page is selected. */
class TabIndicator(private val pagerPosition: Int, var view: View? = null) {

    fun getPagerPosition(): Int = pagerPosition

    fun highlight() {
        view?.isSelected = true
    }

    fun clearHighlight() {
        view?.isSelected = false
    }
}
