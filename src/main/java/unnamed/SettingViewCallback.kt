/*
 * Routes several settings-screen events through one callback chosen by a type code fixed at
 * construction. The untyped argument means something different for each code. Codes 0 and 7 ignore
 * it. Codes 1, 4 and 5 expect a Boolean that drives a visibility. Codes 2 and 3 expect an adapter
 * position, and 6 expects a list to swap into the adapter. Any other code treats it as an
 * Exception. A wrong argument type throws ClassCastException at the cast.
 */
package unnamed

import android.view.View
import com.et.reader.activities.R
import java.net.SocketTimeoutException
import java.net.UnknownHostException

class SettingViewCallback(val fragment: ScripViewSettingsFragment, val type: Int)
    : (Any?) -> Unit {
    override fun invoke(o: Any?) {
        when (type) {
            0 -> {
                fragment.notifySettingsUpdated()
                fragment.refreshHeader()
            }
            1 -> {
                // True shows the progress bar; false hides it with GONE.
                val snapEnable = o as Boolean
                fragment.binding.progressBar.visibility = if (snapEnable) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
            }
            2 -> {
                // The item is removed from the adapter's list before notifyItemRemoved, so the
                // adapter and its items stay in step; an out-of-range position throws here.
                val toDelete = o as Int
                fragment.mSettingViewAdaptor.items.removeAt(toDelete)
                fragment.mSettingViewAdaptor.notifyItemRemoved(toDelete)
                fragment.notifySettingsUpdated()
                val message = fragment.getString(R.string.view_deleted_successfully)
                (fragment.context as HostActivity).showMessage(message)

            }
            3 -> {
                val toUpdate = o as Int
                fragment.mSettingViewAdaptor.notifyItemChanged(toUpdate)
                fragment.notifySettingsUpdated()
                val message = fragment.getString(R.string.view_updated_successfully)
                (fragment.context as HostActivity).showMessage(message)

            }
            4 -> {
                fragment.binding.dataGroup.visibility = if (o as Boolean) View.VISIBLE else View.GONE
            }
            5 -> {
                val isLoading = o as Boolean
                fragment.binding.dataGroup.visibility = if (isLoading) View.VISIBLE else View.GONE

            }
            6 -> {
                val list = o as List<Any>
                fragment.mSettingViewAdaptor.swapData(list)
            }
            7 -> {
                fragment.showErrorState()
            }
            else -> {
                // For example, type 8 with an UnknownHostException shows the no-internet message,
                // while an IllegalStateException shows the generic failure message.
                val exception = o as Exception
                val message = if (exception is SocketTimeoutException ||
                        exception is UnknownHostException) {
                    fragment.getString(R.string.no_internet)
                } else {
                    fragment.getString(R.string.process_failed_snackbar)
                }
                (fragment.context as HostActivity).showMessage(message)

            }
        }
    }

}
