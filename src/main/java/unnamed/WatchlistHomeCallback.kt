/*
 * Observes values for the watchlist home screen and, by its construction type, shows progress,
 * supplies scrip data, refreshes requests or shows an error.
 */
package unnamed

import com.et.reader.scrip_view_component.uimodel.ScripViewUiModel
import com.et.reader.watchlist.views.WatchlistHomeFragment

internal class WatchlistHomeCallback(private val fragment: WatchlistHomeFragment, private val type: Int) : (Any?) -> Unit {

    override fun invoke(data: Any?) {
        when (type) {
            0 -> {
                val result = data as Boolean?
                if (result!!) {
                    fragment.binding.setShowProgress(result)
                     fragment.binding.swipeRefresh.isRefreshing = false
                }
            }
            1 -> {
                val list = data as List<Any?>?
                if (fragment.mScriptComponentView != null) {
                    fragment.binding.setShowData(true)
                    (fragment.mScriptComponentView!!).initData(list!! as List<ScripViewUiModel>)
                }
            }
            2 -> {
                val isEmpty = data as Boolean?
                (fragment.mScriptComponentView!!).notifyRequestChanged()
            }
            else -> {
                val err = data as Exception?
                fragment.binding.setShowProgress(false)
                // Progress is hidden even when the error is null, and only a non-null error is
                // shown.
                if (err != null) {
                   fragment.showError(err)
                }
            }
        }
    }
}
