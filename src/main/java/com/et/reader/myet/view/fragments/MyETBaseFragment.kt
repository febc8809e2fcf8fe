/*
 * Serves as the base for MyET pages: it holds shared fields that subclasses fill, keeps the
 * section item across state saving, and listens to the menu bottom sheet with a no-op default.
 * selectTopicsTab switches the parent MyETFragment's pager to its topics section. The save and
 * restore overrides are final, so the section item is always written and read under the same key
 * here.
 */
package com.et.reader.myet.view.fragments

import android.content.Context
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.et.reader.activities.ETActivity
import com.et.reader.models.SectionItem
import com.et.reader.analytics.AnalyticsTracker
import com.et.reader.analytics.AnalyticsTracker.AnalyticsStrategy
import com.et.reader.company.helper.Interfaces.OnMenuBottomSheetItemClickListener
import com.et.reader.myet.model.response.Insight
import com.et.markets.traderecos.adapter.MultiItemRowAdapter
import com.et.reader.myet.viewmodel.MyETViewModel
import unnamed.SectionBinding
import com.et.reader.myet.utils.MyETManager

open class MyETBaseFragment : Fragment(), OnMenuBottomSheetItemClickListener {
    lateinit var viewModel: MyETViewModel
    val items = ArrayList<Any?>()
    var sectionBinding: SectionBinding? = null
    var adapter: MultiItemRowAdapter? = null
    var mContext: Context? = null
    private var sectionItem: SectionItem? = null
    private var toolbarHidden = false

    /**
     * Picks the first section whose tn is topics, ignoring case. For sections news, topics, stocks
     * it sets item 1; with no match, or with another kind of parent, it does nothing.
     */
    fun selectTopicsTab() {
        (parentFragment as? MyETFragment)?.run {
            if (sectionItems.isNullOrEmpty().not()) {
                var index = -1
                for (section in sectionItems!!) {
                    if ("topics".equals(
                            section.tn,
                            ignoreCase = true,
                        )
                    ) {
                        index = sectionItems!!.indexOf(section)
                        break
                    }
                }
                if (index != -1) {
                    binding.container.currentItem = index
                }
            }
        }
    }

    open fun onSectionSelected() {

    }

    /**
     * A chosen option of the menu bottom sheet; pages that offer menu actions override this.
     */
    override fun onMenuItemClick(insight: Insight?, actionType: String?) {

    }

    fun setSectionItem(item: SectionItem?) {
        sectionItem = item
    }

    fun getSectionItem(): SectionItem? = sectionItem

    /**
     * Page 3 gives the label Pagination-No-3, and a null page gives Pagination-No-null.
     */
    fun trackPagination(pageNumber: Int?) {
        AnalyticsTracker.getInstance().trackEvent(
            "MyET Clicks", "Scroll-" + MyETManager.getCurrentTabName(mContext),
            "Pagination-No-$pageNumber", null, AnalyticsStrategy.GA_SELDELIX
        )
    }

    override fun onResume() {
        super.onResume()
        // Nothing happens when mContext is null or is not an ETActivity.
        val activity = mContext as? ETActivity
        // toolbarHidden stays false as declared here, so each resume calls setBannerHidden(true).
        activity?.setBannerHidden(!toolbarHidden)
    }

    final override fun onSaveInstanceState(outState: Bundle) {
        outState.putSerializable("SectionItem", sectionItem)
        super.onSaveInstanceState(outState)
    }

    final override fun onViewStateRestored(savedInstanceState: Bundle?) {
        savedInstanceState?.apply {
            // A missing entry, or one of another type, restores null.
            sectionItem = getSerializable("SectionItem") as? SectionItem
        }
        super.onViewStateRestored(savedInstanceState)
    }
}
