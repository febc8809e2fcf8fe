package unnamed

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.et.reader.recos.activity.NseBseFilter
import com.et.reader.recos.views.BRAggregateTabFragment
import com.et.reader.recos.views.BRFundHouseDetailsFragment
import com.et.reader.recos.views.BRNewRecosFragment

/**
 * Result of the recos filter screen (BRRecosFilterActivity) for the screen that opened it: an OK
 * result carries the chosen selection under "filter_data", which is posted to the screen's shared
 * selection so its sub-sections reload. Kind 4 serves BRAggregateTabFragment, kind 5
 * BRFundHouseDetailsFragment, kind 6
 * BRNewRecosFragment. A cancelled result or one without a selection changes nothing.
 */
class RecosFilterResultCallback(
    private val target: Any,
    private val kind: Int
) : ActivityResultCallback<ActivityResult> {

    override fun onActivityResult(result: ActivityResult) {
        if (result.resultCode != Activity.RESULT_OK) return
        val selection = result.data?.getSerializableExtra("filter_data") as? NseBseFilter ?: return
        when (kind) {
            // Kind 4: the aggregate tab applies the selection itself (as on a filter change).
            4 -> CallbackDispatcher3(target as BRAggregateTabFragment, 6).invoke(selection)
            5 -> (target as BRFundHouseDetailsFragment).brNewRecosVM.selectionLiveData.postValue(selection)
            else -> (target as BRNewRecosFragment).brNewRecosVM.selectionLiveData.postValue(selection)
        }
    }
}
