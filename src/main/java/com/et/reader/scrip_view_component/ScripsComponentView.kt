/*
 * A vertical LinearLayout that holds a TabLayout bound to a ViewPager whose pages come from
 * ScripComponentPagerAdaptor, and reports tab switches to analytics. The three listener setters
 * must run before initView, because preparePager copies the listeners into the adaptor only once.
 * initView must run before initData, notifyPagerTabs or notifyRequestChanged, since it assigns the
 * lateinit views and view model. initData and notifyRequestChanged both reset the fragment-scoped
 * ScripsComponentViewModel, refresh the pager and then reselect the tab that was selected before.
 */
package com.et.reader.scrip_view_component

import android.annotation.SuppressLint
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import com.et.reader.activities.R
import com.et.reader.analytics.AnalyticsTracker
import com.et.reader.manager.Interfaces.WidgetVisibilityListener
import com.et.reader.models.GADimensions
import com.et.reader.scrip_view_component.data.ScripSortData
import com.et.reader.scrip_view_component.uimodel.ScripViewUiModel
import com.et.reader.util.Utils.ScripHolderType
import com.google.android.material.tabs.TabLayout
import java.util.ArrayList

@SuppressLint("ViewConstructor")
class ScripsComponentView(parentFragment: Fragment, val parentPage: ScripHolderType = ScripHolderType.Screener): LinearLayout(parentFragment.context) {

    private var mParentFragment : Fragment = parentFragment
    private lateinit var mView: View
    private lateinit var mPagerTabs: TabLayout
    private lateinit var mViewPager: ViewPager
    /**
     * Stays null until initView has run, which is why the calls that use it are null-safe.
     */
    private var mPagerAdaptor: ScripComponentPagerAdaptor? = null
    private lateinit var scripComponentViewModel: ScripsComponentViewModel
    private var mScripViews: List<ScripViewUiModel> = ArrayList()
    private var requestDataListener: IScripRequestData? = null
    private var loginRequestListener: ILoginRequestListener? = null
    private var mWidgetVisibilityListener : WidgetVisibilityListener? = null

    private fun populateView() {
        mPagerTabs = mView.findViewById(R.id.component_tabs)
        mViewPager = mView.findViewById(R.id.component_pager)

        preparePager()
    }

    private fun preparePager() {
        // Binding happens before an adapter exists, so the tabs are filled in once the adapter is
        // assigned below.
        mPagerTabs.setupWithViewPager(mViewPager)

        // The listeners are read only here, so setting them after initView does not reach the
        // adaptor.
        mPagerAdaptor = ScripComponentPagerAdaptor(mParentFragment.childFragmentManager, parentPage).apply {
            this.setIScripRequestData(requestDataListener)
            this.setLoginRequestListener(loginRequestListener)
            this.setWidgetVisibilityListener(this@ScripsComponentView.mWidgetVisibilityListener)
        }
        mViewPager.adapter = mPagerAdaptor
        mPagerTabs.addOnTabSelectedListener(TabSelectedListener(parentPage))
    }

    fun getSortFields(): List<ScripSortData>? {
        // Asks the adaptor for the page at the current index, and returns null if that object is
        // not a ScripPageFragment. Null entries are removed from the returned sort fields.
        val viewPagerFragment : Any? = mPagerAdaptor?.instantiateItem(mViewPager, mViewPager.currentItem)
        return if (viewPagerFragment is ScripPageFragment) {
            viewPagerFragment.sortFields?.filterNotNull()
        } else {
            null
        }
    }

    fun initData(scripViews: List<ScripViewUiModel>) {
        mScripViews = scripViews

        scripComponentViewModel.reset()

        // The index is read before the swap so the same tab can be selected again afterwards.
        val pagerTab = mPagerTabs.selectedTabPosition
        mPagerAdaptor?.swapData(scripViews)
        notifyPagerTabs(pagerTab)
    }

    fun initView() {
        orientation = VERTICAL

        scripComponentViewModel = ViewModelProvider(mParentFragment).get(ScripsComponentViewModel::class.java)

        mView = inflate(context, R.layout.view_scrip_component, this)
        populateView()
    }

    fun notifyPagerTabs( position: Int) {
        // selectedTabPosition is -1 when no tab is selected, so -1 falls back to the first tab.
        val pager = if (position < 0) 0 else position
        // The selection is posted to the main thread so that it runs after the current call
        // returns and the tabs have been refreshed from the adapter.
        Handler(Looper.getMainLooper()).post {
            val tab : TabLayout.Tab?=    mPagerTabs.getTabAt(pager)
            mPagerTabs.selectTab(tab)
        }
    }

    fun notifyRequestChanged() {
        scripComponentViewModel.reset()
        val selectedTab = mPagerTabs.selectedTabPosition
        mViewPager.adapter?.notifyDataSetChanged()
        notifyPagerTabs(selectedTab)
    }

    fun setIScripRequestDataListener(requestDataListener: IScripRequestData?) {
        this.requestDataListener = requestDataListener
    }

    fun setLoginRequestListener(loginRequestListener: ILoginRequestListener?) {
        this.loginRequestListener = loginRequestListener
    }

     fun setWidgetVisibilityListener(widgetVisibilityListener: WidgetVisibilityListener?) {
        this.mWidgetVisibilityListener = widgetVisibilityListener
    }

    /**
     * Logs a tab change only when an unselect came just before the select, so the first selection,
     * with no earlier tab, is not logged.
     */
    class TabSelectedListener(val type: ScripHolderType): TabLayout.OnTabSelectedListener {
        private var mLastTabName: String? = null

        override fun onTabReselected(tab: TabLayout.Tab?) {
        }

        override fun onTabUnselected(tab: TabLayout.Tab?) {
            // An empty string is stored instead of null, so that leaving a tab with no text still
            // counts as a previous tab.
            mLastTabName = tab?.text?.toString() ?: ""
        }

        override fun onTabSelected(tab: TabLayout.Tab?) {
            if (mLastTabName != null) {
                if (type == ScripHolderType.Screener) {
                    // The label is the new tab's text, then " - ", then the previous tab's text.
                    val gaLabel = (tab?.text?.toString() ?: "") + " - " + mLastTabName

                    AnalyticsTracker.getInstance().trackEvent(
                            "AOS Screener Clicks",
                        "Screener-View Tab",
                        gaLabel,
                            GADimensions.getScreenerGaDimension("screener-detail", ""),
                        AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX)
                } else {
                    // The position is 1-based, so a first tab with the text "All" gives
                    // "View:1-All".
                    val gaLabel = "View:${tab?.position?.plus(1)}-${tab?.text}"

                    AnalyticsTracker.getInstance()
                        .trackEvent(
                        "AOS Watchlist Clicks",
                        "Clicks-Tab:Stock-View Tab Menu",
                        gaLabel,
                        GADimensions.getWatchlistGaDimension("watchlist-stocks"),
                        AnalyticsTracker.AnalyticsStrategy.SELDELIX
                        )
                }
            }
            // Cleared so that a later select with no unselect before it is not logged with an old
            // name.
            mLastTabName = null
        }

    }
}
