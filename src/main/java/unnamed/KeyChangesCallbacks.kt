/*
 * Connects SPKeyChangesFragment to two callback interfaces. As a ValueConsumer, it starts a
 * background task for each non-null VisibleRange it receives. As an activity-result callback, it
 * stores a newly chosen exchange filter and reloads the fragment.
 */
package unnamed

import unnamed.NseBseFilter
import android.app.Activity
import android.content.Intent
import androidx.activity.result.ActivityResult
import com.et.reader.sharkPortfolio.views.SPKeyChangesFragment

class KeyChangesCallbacks(val fragment: SPKeyChangesFragment) : ValueConsumer, androidx.activity.result.ActivityResultCallback<ActivityResult> {

    override fun accept(p1: Any?) {
        // Null input launches nothing; a non-null value of another type fails this cast.
        var item = p1 as VisibleRange?
        val action = fragment.reloadAction
        if (item != null) {
            // Each call creates a fresh IO-dispatched scope. The task receives the item and the
            // reload action's target, cast to SPKeyChangesFragment.
            CoroutineLauncher.launch(
                kotlinx.coroutines.CoroutineScope(kotlinx.coroutines.Dispatchers.IO),
                null, null,
                SuspendTask2(item, action.target as SPKeyChangesFragment, null, 18),
                3
            )
        }
    }

    override fun onActivityResult(p1: ActivityResult) {
        var result = p1

        // Only an OK result carrying a NseBseFilter under "filter_data" changes anything.
        // Cancelled, data-less or differently typed results are dropped.
        if (result.resultCode == Activity.RESULT_OK) {
            val data: Intent? = result.data
            if (data != null) {
                var selected = data.getSerializableExtra("filter_data") as? NseBseFilter
                if (selected != null) {
                    // The filter is stored before the binding update and reloadData, so the reload
                    // runs with the new filter already set.
                    fragment.filterData = selected
                    fragment.binding.setExchange(selected.filter.name)
                    fragment.reloadData()
                }
            }
        }
    }
}
