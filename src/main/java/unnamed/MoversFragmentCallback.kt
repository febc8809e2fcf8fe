package unnamed

import android.app.Activity
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.et.reader.base.NseBseFilter
import com.et.reader.market.fragments.MoversFragmentNew
import com.et.reader.market.views.StockMoverView

/**
 * The movers screen's pager and filter callbacks: the tab titles and pages (one StockMoverView per
 * sub-section, built with the screen's index filter and period) and the result of the index filter
 * screen, which sets the new filter on every built page and reloads it.
 */
class MoversFragmentCallback(private val fragment: MoversFragmentNew) :
    StringProvider, PageViewFactory, ActivityResultCallback<Any?> {

    override fun getStringAt(location: Int): String =
        fragment.sectionItem?.getSectionItems()?.getOrNull(location)?.getName() ?: ""

    override fun createPageView(position: Int): View {
        val item = fragment.sectionItem?.getSectionItems()?.getOrNull(position)
        return StockMoverView(fragment.requireContext(), fragment.mNseBseFilter).apply {
            setNavigationControl(fragment.navigationControl, item?.getGA())
            setSectionItem(item)
            initView()
            fragment.selectedPeriod?.let { setSelectedPeriod(it) }
        }
    }

    /** An OK result carries the picked index under "filter_data"; anything else changes nothing. */
    override fun onActivityResult(result: Any?) {
        val activityResult = result as? ActivityResult ?: return
        if (activityResult.resultCode != Activity.RESULT_OK) return
        val filter = activityResult.data?.getSerializableExtra("filter_data") as? NseBseFilter ?: return
        fragment.mNseBseFilter = filter
        fragment.mNseBseFilterTextView.text = filter.filter.name
        val count = fragment.sectionItem?.getSectionItems()?.size ?: 0
        for (position in 0 until count) {
            (fragment.moversPager?.getPageView(position) as? StockMoverView)?.apply {
                setNseBaseFilter(filter)
                refresh()
            }
        }
    }
}
