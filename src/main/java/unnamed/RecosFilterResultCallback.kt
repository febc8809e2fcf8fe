package unnamed

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.et.reader.recos.activity.NseBseFilter
import com.et.reader.recos.views.BRAggregateTabFragment
import com.et.reader.recos.views.BRFundHouseDetailsFragment
import com.et.reader.recos.views.BRNewRecosFragment
import com.et.reader.recos.views.BROverviewFragment
import com.et.reader.recos.data.repos.RecosHomeFilter

/**
 * Result of the recos filter screen (BRRecosFilterActivity) for the screen that opened it: an OK
 * result carries the chosen selection under "filter_data", which is posted to the screen's shared
 * selection so its sub-sections reload. Kind 4 serves BRAggregateTabFragment, kind 5
 * BRFundHouseDetailsFragment, kind 6
 * BRNewRecosFragment and kind 7 BROverviewFragment, whose overview reads the home filter, so the
 * selection is stored there and the overview loaded again. A cancelled result or one without a
 * selection changes nothing.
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
            7 -> {
                val fragment = target as BROverviewFragment
                RecosHomeFilter.dFilterType = selection.filterType ?: ""
                RecosHomeFilter.dFilterValues = selection.filterValue?.filterNotNull()?.toMutableList() ?: mutableListOf()
                RecosHomeFilter.dFilterName = selection.filter.name
                fragment.overViewVM.loadData(fragment.sectionItem2?.apiType, fragment.parentName)
            }
            else -> (target as BRNewRecosFragment).brNewRecosVM.selectionLiveData.postValue(selection)
        }
    }
}
