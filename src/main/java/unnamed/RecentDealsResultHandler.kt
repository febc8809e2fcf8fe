/*
 * Receives results for the recent-deals fragment: a non-null VisibleRange starts a SuspendTask2 on
 * an IO-dispatcher scope, and a successful activity result carrying a filter updates the
 * fragment's filter and scrip name, then reloads.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import androidx.activity.result.ActivityResult
import com.et.reader.sharkPortfolio.views.SPRecentDealsFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class RecentDealsResultHandler(
    val fragment: SPRecentDealsFragment
) : SectionNameSource, ValueConsumer {

    override fun accept(o: Any?) {
        val selection = o as VisibleRange?
        val loader = this
        if (selection != null) {
            CoroutineLauncher.launch(CoroutineScope(Dispatchers.IO), null, null, SuspendTask2(selection, loader.fragment as SPRecentDealsFragment, null, 21), 3)
        }
    }

    override fun onActivityResult(o: Any?) {
        val vm = o as ActivityResult
        val initialType = SPRecentDealsFragment.INITIAL_INVESTOR_TYPE
        // -1 is Activity.RESULT_OK; cancelled or other result codes leave the fragment unchanged.
        if (vm.resultCode == -1) {
            val data = vm.data
            if (data != null) {
                // as? gives null for a missing or differently typed extra, so nothing is applied.
                val filter = data.getSerializableExtra("filter_data") as? NseBseFilter
                if (filter != null) {
                    val dealsFragment = fragment
                    dealsFragment.filterData = filter
                    val binding = dealsFragment.binding
                    binding.setScripName(filter.filter.name)
                    dealsFragment.resetAndLoad()
                }
            }
        }
    }
}
