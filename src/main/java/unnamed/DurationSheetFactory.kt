package unnamed

import android.os.Bundle
import com.et.reader.corporateaction.model.DurationData
import com.et.reader.watchlist.views.DurationBottomSheetDialog

/**
 * Builds the duration picker sheet with [durations] under its list key (the same bundle as
 * UtilityFunctions.createDurationDialog).
 */
object DurationSheetFactory {
    @JvmStatic
    fun newInstance(durations: ArrayList<DurationData>): DurationBottomSheetDialog {
        val bundle = Bundle()
        bundle.putParcelableArrayList(DurationBottomSheetDialog.SORT_LIST_KEY, durations)
        return DurationBottomSheetDialog().apply {
            arguments = bundle
        }
    }
}
