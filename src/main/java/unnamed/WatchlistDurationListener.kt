package unnamed

import com.et.reader.corporateaction.model.DurationData
import com.et.reader.watchlist.views.DurationBottomSheetDialog
import com.et.reader.watchlist.views.WatchlistHomeFragment

/**
 * Duration picker listener of [WatchlistHomeFragment]: the chosen duration becomes the default,
 * its name is shown, the view model's request takes its id (which signals the scrip views to
 * reload), and the sheet closes. Same steps as the other-assets screen's listener.
 */
class WatchlistDurationListener(
    private val fragment: WatchlistHomeFragment,
    private val dialog: DurationBottomSheetDialog
) : DurationListener {

    override fun onDuration(durationData: DurationData) {
        fragment.defaultDuration = durationData
        fragment.binding.setDuration(durationData.nm)
        fragment.viewModel.updateDurationID(durationData)
        dialog.dismiss()
    }
}
