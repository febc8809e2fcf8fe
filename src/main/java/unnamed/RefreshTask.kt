package unnamed

import android.view.View

/**
 * Row callback of HomeListAdapter's screener-field kind (kind 0): a tapped field row reports its
 * view, adapter position and item; ScreenerManageFilterScreen opens the filter dialog for a
 * ScreenerCategoryField item.
 */
fun interface RefreshTask {
    fun onItemClick(view: View?, position: Int, item: Any?)
}
