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
        val selection = o as FilterSelection?
        val loader = fragment.dealsLoader
        // A null selection is ignored.
        if (selection != null) {
            CoroutineScope(Dispatchers.IO).launch(block = DealsFilterTask(selection, loader.fragment as SPRecentDealsFragment, null, 21))
        }
    }

    override fun onActivityResult(o: Any?) {
        val vm = o as ActivityResult
        val initialType = SPRecentDealsFragment.INITIAL_INVESTOR_TYPE
        // Only RESULT_OK with an NseBseFilter under "filter_data" updates the filter and hint and
        // reloads. Anything else leaves the fragment unchanged.
        if (vm.resultCode == -1) {
            val data = vm.data
            if (data != null) {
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
