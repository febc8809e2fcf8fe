/*
 * Shows one section of writer cards as a swipeable pager with tab indicators and a "View All"
 * link. setViewData casts the bound object to NewsItems and hands it to preparePager, which
 * installs a WriterOnPanelAdapter over the section's items, labels and wires the link, and
 * connects the tab strip to the pager. Clicking the link logs an analytics event, then opens the
 * section's wu link in a Chrome tab through the activity's current fragment.
 */
package com.et.reader.views.item.story.primeWritersOnPanel

import android.content.Context
import android.text.TextUtils
import com.et.reader.activities.BaseActivity
import com.et.reader.activities.R
import com.et.reader.activities.databinding.ViewWritersOnPanelBinding
import com.et.reader.analytics.AnalyticsTracker
import com.et.reader.models.GADimensions
import com.et.reader.models.NewsItem
import com.et.reader.models.NewsItems
import com.et.reader.views.item.BaseRecyclerItemView

class PrimeWritersOnPanelView(context: Context) : BaseRecyclerItemView(context) {
    override fun isMultiTypedItem(): Boolean =
        true

    override fun setViewData(businessObj: Any?, thisViewHolder: ThisViewHolder?) {
        // Expects a non-null holder whose binding was inflated from view_writers_on_panel; a null
        // holder, another binding type or a non-NewsItems object throws.
        val thisBinding = thisViewHolder!!.binding as ViewWritersOnPanelBinding
        preparePager(businessObj as NewsItems, thisBinding)
    }

    override fun getLayoutId(): Int =
        R.layout.view_writers_on_panel

    private fun preparePager(newsItems: NewsItems, mBinding: ViewWritersOnPanelBinding) {
        mBinding.pagerWriters.adapter = WriterOnPanelAdapter(context, newsItems.arrlistItem, mNavigationControl)
        mBinding.viewAllText = "View All " + newsItems.sectionName

        mBinding.viewAllTv.setOnClickListener {
            setGa(newsItems)
            val activity: BaseActivity = context as BaseActivity
            val fragment = activity.currentFragment
            // Nothing opens when wu is empty or the activity has no current fragment, but the
            // analytics event above has already been sent.
            if (!TextUtils.isEmpty(newsItems.wu) && fragment != null) fragment.openGenericChromeTab(null, context, mNavigationControl, newsItems.wu)
        }

        // Each item gets its section's name, which the adapter copies into gaSectionName when it
        // builds that item's page for click analytics.
        for (newsItem: NewsItem in newsItems.arrlistItem) {
            newsItem.sectionName = newsItems.sectionName
        }
        mBinding.tabLayout.setupWithViewPager(mBinding.pagerWriters)
    }

    private fun setGa(newsItems: NewsItems) {
        AnalyticsTracker.getInstance().trackEvent("AOS Prime HP Clicks ", newsItems.sectionName, "View all - " + newsItems.sectionName + " - " + newsItems.wu, GADimensions.getPrimeHomePageGADimension(null), AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX)
    }
}
