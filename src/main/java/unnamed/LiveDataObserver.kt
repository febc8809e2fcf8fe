/*
 * Defines one Observer class whose switchId selects the reaction. Id 0 attaches a DialogFragment's
 * view to its dialog once a lifecycle owner arrives; any other id fills a MediaWireView's scroller
 * from a news list and then stops observing.
 */
package unnamed

import androidx.lifecycle.LifecycleOwner
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Observer
import com.et.reader.views.MediaWireFeedView as MediaWireView

class LiveDataObserver(val owner: Any, val switchId: Int) :
    Observer<Any?> {

    override fun onChanged(value: Any?) {
        when (switchId) {
            0 -> {
                value as LifecycleOwner?
                owner as DialogFragment
                // Nothing happens for a null owner or a fragment not shown as a dialog; a view
                // already inside a parent throws instead of being moved.
                if (value != null && owner.showsDialog) {
                    val dialogView = owner.requireView()
                    if (dialogView.parent == null) {
                        if (owner.dialog != null) {
                            if (androidx.fragment.app.FragmentManager.isLoggingEnabled(3)) {
                                owner.dialog.toString()
                            }
                            owner.dialog!!.setContentView(dialogView)
                        }
                    } else {
                        ThrowHelper.throwIllegalStateMessage("DialogFragment can not be attached to a container view")
                    }
                }
            }

            else -> {
                val noCopyList = value as ArrayList<*>?
                val mediaWireView = owner as MediaWireView
                if (noCopyList != null && noCopyList.isNotEmpty()) {
                    val layoutParams = mediaWireView.binding.root.layoutParams
                    // -2 is LayoutParams.WRAP_CONTENT, letting the root size itself to the loaded
                    // items.
                    layoutParams.height = -2
                    mediaWireView.binding.hScrollView.setViewRecycleListener(
                        noCopyList.size,
                        Converter3(
                            11,
                            mediaWireView,
                            noCopyList
                        )
                    )
                }
                // Removal runs even for a null or empty list, so only the first emission is
                // handled.
                mediaWireView.viewModel.newsLiveData.removeObserver(this)
            }
        }
    }
}
