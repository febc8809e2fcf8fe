/*
 * Works as one function object that pushes an observed value into a ScreenerCollectionFragment's
 * adapter and data binding. The same class serves several observers by giving each a different
 * kind. Each branch casts the value to the type it expects, so a value of the wrong type throws a
 * ClassCastException.
 */
package unnamed

import android.view.View
import com.et.reader.activities.BaseActivity
import com.et.reader.activities.R

// Applies an observed value to the fragment's views; kind selects which update is made.
class ViewStateUpdater(
    val target: ScreenerCollectionFragment,
    val kind: Int,
) : (Any?) -> Unit {
    /**
     * kind picks the update: 0 load-more flag, 1 load error, 2 failed action, 3 first page, 4
     * appended page, 5 title, 6 subtitle, anything else share button visibility.
     */
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                val b: Boolean = (p1 as Boolean)
                target.rvAdapter.setUseLoadingMore(b)
            }
            1 -> {
                // On a load error, paging and the progress bar are switched off and the list is
                // hidden, so only the error view shows.
                target.rvAdapter.setUseLoadingMore(false)
                target.binding.setShowErrorView(true)
                target.binding.setShowProgress(false)
                // The message depends on connectivity at the moment of the error: no connection
                // gives the no-internet text, otherwise the generic one.
                if (com.et.reader.util.Utils.hasInternetAccess(target.hostContext)) {
                    target.binding.setErrorText(target.getString(R.string.something_went_wrong))
                } else {
                    target.binding.setErrorText(target.getString(R.string.no_internet_connection))
                }
                target.binding.rvList.visibility = View.GONE
            }
            2 -> {
                target.rvAdapter.endReached()
                (target.context as BaseActivity).showSnackBar(target.getString(R.string.process_failed_snackbar))
            }
            3 -> {
                // A null or empty first page is shown as the generic error instead of an empty
                // list, and loading more is turned off.
                val list = p1 as List<*>?
                if (list != null && !list.isEmpty()) {
                    target.binding.setShowProgress(false)
                    target.binding.setShowErrorView(false)
                    target.binding.rvList.visibility = View.VISIBLE
                    target.rvAdapter.swapData(list as List<com.et.reader.screener.model.ScreenerMasterList>)
                } else {
                    target.binding.setShowProgress(false)
                    target.binding.setErrorText(target.getString(R.string.something_went_wrong))
                    target.binding.setShowErrorView(true)
                    target.rvAdapter.setUseLoadingMore(false)
                }
                // Runs on both outcomes, so the pull-to-refresh spinner stops once any first-page
                // value arrives.
                target.binding.swipeRefresh.isRefreshing = false
            }
            4 -> {
                // A null page is passed to addData unchanged.
                target.rvAdapter.addData(p1 as List<com.et.reader.screener.model.ScreenerMasterList>?)
            }
            5 -> {
                val s = p1 as String?
                if (s != null && s.length != 0) {
                    target.binding.setContainerHeading(s)
                }
            }
            6 -> {
                val s = p1 as String?
                target.binding.setContainerSummary(s ?: "")
            }
            else -> {
                val b: Boolean = (p1 as Boolean)
                target.binding.ivScreenerShare.visibility = if (b) View.VISIBLE else View.GONE
            }
        }
    }

}
