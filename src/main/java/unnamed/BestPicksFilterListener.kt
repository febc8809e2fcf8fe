/*
 * Relays two kinds of callbacks into an SPBestPicksFragment. Data events are handed to the
 * fragment held by its observer, on the main dispatcher. An activity result carrying an
 * NseBseFilter replaces the fragment's filter, shows the filter's name and reloads the data; any
 * other result changes nothing.
 */
package unnamed

import androidx.activity.result.ActivityResult
import com.et.reader.sharkPortfolio.views.SPBestPicksFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class BestPicksFilterListener(val fragment: SPBestPicksFragment) : ResultCallback3,
    SectionNameSource {
    override fun accept(data: Any?) {
        val event: DataEvent? = data as DataEvent?
        val observer = fragment.dataEventObserver
        if (event != null) {
            // The observer's target is cast and used to handle the event, so the event goes to
            // that target rather than to fragment itself.
            val targetFragment = observer.target as SPBestPicksFragment
            CoroutineScope(Dispatchers.Main).launch {
                targetFragment.onDataEvent(event)
            }
        }
    }

    override fun onActivityResult(activityResult: Any?) {
        val result: ActivityResult = activityResult as ActivityResult
        // -1 is Activity.RESULT_OK; cancelled results and results without a filter extra keep the
        // current filter.
        if (result.resultCode == -1) {
            val data = result.data
            if (data != null) {
                val extra = data.getSerializableExtra("filter_data")
                val filter: NseBseFilter? = if (extra is NseBseFilter) extra else null
                if (filter != null) {
                    fragment.filterData = filter
                    fragment.binding.setFilterName(filter.nseBse.name)
                    fragment.reloadData()
                    return
                }
            }
        }
    }
}
