/*
 * Shows the app's left navigation menu as an expandable list of sections with a profile header on
 * top. onCreateView inflates the layout and finds the progress bar. initUiFirstTime then inflates
 * the list stub and creates the header, and it must run after onCreateView. It takes the first
 * section result from the shared view model and keeps the raw list. It filters that list by
 * subscription, free trial eligibility and country, and hands the result to an adapter that also
 * handles group and child clicks. Later refreshes refilter the stored raw list and rebuild the
 * header, which is removed and re-added each time.
 */
package com.et.reader.fragments

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.widget.ExpandableListView
import android.widget.ProgressBar
import androidx.fragment.app.activityViewModels
import com.et.reader.activities.R
import com.et.reader.application.ETApplication
import com.et.reader.models.SectionFeedItems
import com.et.reader.models.SectionItem
import com.et.reader.subscription.model.manager.SubscriptionTrialManager
import `in`.til.ui.subscription.model.common.SubscriptionUISdk
import com.et.reader.feed.RootFeedManager as AppRepository
import com.et.reader.helper.PrimeHelper
import com.et.reader.views.TopLHSView
import unnamed.LeftMenuAdapter as SectionListAdapter
import com.et.reader.viewmodel.LeftMenuViewModel
import unnamed.ResultSuccess
import unnamed.UiResult
import androidx.lifecycle.Observer
import kotlin.text.Regex

class LeftFragment : BaseFragment() {
    /**
     * Raw section list as received from the feed, so later refilters start from every section
     * rather than from an already filtered list.
     */
    var sectionList: ArrayList<SectionItem>? = null
    var listAdapter: SectionListAdapter? = null
    val viewModel: LeftMenuViewModel by activityViewModels()
    var navigationList: ExpandableListView? = null
    var loadingProgress: ProgressBar? = null
    var headerView: TopLHSView? = null

    /**
     * Builds a new list of the sections this user may see. Along the way it trims some sections'
     * children. Those child removals change each section's own list, so they also show up in the
     * stored sectionList.
     */
    fun filterSections(sectionList: ArrayList<SectionItem>): ArrayList<SectionItem> {
        var section: SectionItem
        var i = 0
        val resultList = ArrayList<SectionItem>()
        val sLen = sectionList.size
        while (i < sLen) {
            section = sectionList[i]
            if (section.tn != null && section.tn.equals("ReferEarn", ignoreCase = true)) {
                // Refer and earn is hidden unless SubscriptionUISdk reports a subscriber, while
                // gift subscription below is checked against PrimeHelper instead.
                if (!SubscriptionUISdk.isUserSubscribed(ETApplication.instance)) {
                    ++i
                    continue
                }
            }
            if ("giftSubscription".equals(
                    section.tn,
                    ignoreCase = true
                ) && !PrimeHelper.getInstance().isUserSubscribed
            ) {
                ++i
                continue
            }
            val sectionItems = section.sectionItems
            if (section.sectionItems != null) {
                // Only the first matching child is removed. The break also stops the loop right
                // after the list it walks has been changed.
                for (items in section.sectionItems) {
                    if ("giftSubscription".equals(
                            items.tn,
                            ignoreCase = true
                        ) && !PrimeHelper.getInstance().isUserSubscribed
                    ) {
                        sectionItems.remove(items)
                        break
                    }
                }
                section.sectionItems = sectionItems
            }
            // Users who can still start a free trial lose the first child of the etprime
            // personalised section whose deep link contains "offers".
            if (SubscriptionTrialManager.eligibleForFreeTrial()) {
                if (section.sectionItems != null && section.personlisedSection != null && section.personlisedSection.equals(
                        "etprime",
                        ignoreCase = true
                    )
                ) {
                    for (items in section.sectionItems) {
                        if (items.deepLink
                                .contains("offers")
                        ) {
                            sectionItems.remove(items)
                            break
                        }
                    }
                    section.sectionItems = sectionItems
                }
            }
            // No country list means the section shows everywhere. In that case a non-empty market
            // child list replaces the normal children.
            if (TextUtils.isEmpty(section.showCountry)) {
                if (section.sectionItemsMarket != null && !section.sectionItemsMarket.isEmpty()) {
                    section.sectionItems = section.sectionItemsMarket
                }
                resultList.add(section)
            } else {
                val showCountry = section.showCountry
                AppRepository.getInstance()
                val userCountryCode =
                    AppRepository.getInstance().countryFromAPI
                // The entries are compared exactly, with no trimming. For example, "IN,US," splits
                // into "IN", "US" and an empty entry; the empty one is dropped, so a user whose
                // country is "US" gets the section.
                val value: List<String> = Regex(",").split(showCountry)
                // Trailing empty entries are dropped
                val last = value.indexOfLast { it.isNotEmpty() }
                val mutablePlans = if (last >= 0) {
                    ArrayList<String?>(value.subList(0, last + 1))
                } else {
                    ArrayList<String?>()
                }

                for (data in mutablePlans) {
                    if (data == userCountryCode) {
                        if (section.sectionItemsMarket != null && !section.sectionItemsMarket.isEmpty()) {
                            section.sectionItems = section.sectionItemsMarket
                        }
                        resultList.add(section)
                        // Stops at the first matching entry, so a country repeated in the list
                        // cannot add the section twice.
                        break
                    }
                }
            }
            ++i
        }
        return resultList

    }

    override fun initUiFirstTime() {
        val viewStubList =
            fragmentView?.findViewById<View>(R.id.viewStubExpandableListView) as? ViewStub
        // Making the stub visible inflates it and takes it out of the view tree. On any later call
        // this lookup finds nothing, and the list and header created the first time are kept.
        if (viewStubList != null) {
            viewStubList.visibility = View.VISIBLE
            navigationList = fragmentView?.findViewById<ExpandableListView>(R.id.navigationList)!!
            navigationList!!.setBackgroundColor(mContext.getColor(R.color.color_ffffff_0e0e0e))
            headerView = TopLHSView(mContext)
        }
        // loadingProgress is set in onCreateView, so this needs the view to have been created
        // first.
        loadingProgress!!.visibility = View.VISIBLE
        viewModel.sections.observe(this, object : Observer<UiResult> {
            override fun onChanged(sectionBeanResponse: UiResult) {
                // Only the first result is handled. Later changes reach the list through
                // notifyDataSetChanged, which refilters the stored sections.
                viewModel.sections.removeObserver(this)
                if (sectionBeanResponse is ResultSuccess) {
                    val data = sectionBeanResponse.data as SectionFeedItems?
                    loadingProgress!!.visibility = View.GONE
                    if (data != null && data.sectionList != null) {
                        // The unfiltered list is stored before filtering, which may drop sections
                        // and change children.
                        sectionList = data.sectionList
                        val sectionList = filterSections(data.sectionList)
                        val context = mContext
                        val builder = SectionListAdapter()
                        // -1 means no group is expanded.
                        builder.expandedGroup = -1
                        builder.selectedGroup = DEFAULT_INDEX
                        builder.context = context
                        // The adapter doubles as the click handler for both groups and children,
                        // so it tracks the expanded and selected groups itself.
                        navigationList!!.setOnGroupClickListener(builder)
                        navigationList!!.setOnChildClickListener(builder)
                        builder.sections = sectionList
                        context.getColor(R.color.color_000000_1e1e1e)
                        context.getColor(R.color.color_000000_1e1e1e)
                        listAdapter = builder
                        refreshHeader()
                        navigationList!!.setAdapter(listAdapter)
                    }
                }
            }
        })
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_left, container, false)
        fragmentView = view
        // Found here because initUiFirstTime shows this bar before any data arrives.
        loadingProgress = view.findViewById<View>(R.id.progressBar) as ProgressBar
        return fragmentView
    }

    override fun onResume() {
        super.onResume()
        // Redraws rows so subscription-dependent items reflect any change made while the fragment
        // was hidden.
        listAdapter?.let {
            it.notifyDataSetChanged()
        }
        refreshHeader()
    }

    /**
     * Intentionally does nothing for this fragment.
     */
    override fun onRefresh() {}

    /**
     * Rebinds the header and keeps at most one copy attached to the list. headerView and
     * navigationList are set together in initUiFirstTime, so the list is present whenever the
     * header is.
     */
    override fun refreshHeader() {
        val leftHeaderView: TopLHSView? = headerView
        if (leftHeaderView != null) {
            // Removes the existing copy before adding it again, so repeated calls from onResume do
            // not stack headers.
            if (navigationList != null && navigationList!!.headerViewsCount > 0) {
                navigationList!!.removeHeaderView(leftHeaderView)
            }
            leftHeaderView.initView(true)
            navigationList!!.addHeaderView(leftHeaderView)
        }
    }

    /**
     * Re-filters the stored sections, since login or subscription may have changed since they
     * were first filtered, and redraws the list. An empty filtered result keeps the sections the
     * adapter already shows.
     */
    fun notifyDataSetChanged() {
        val adapter = listAdapter ?: return
        val sections = sectionList
        if (!sections.isNullOrEmpty()) {
            val filtered = filterSections(sections)
            if (filtered.isNotEmpty()) {
                adapter.sections = filtered
            }
        }
        // Runs even when filtering was skipped, so the adapter always redraws what it holds.
        adapter.notifyDataSetChanged()
    }

    /**
     * Puts the menu selection back to the state initUiFirstTime sets: no group expanded and the
     * first group selected.
     */
    fun resetSubChildClickExpandableAdapter() {
        val adapter = listAdapter ?: return
        // Same values initUiFirstTime gives a new adapter.
        adapter.expandedGroup = -1
        adapter.selectedGroup = DEFAULT_INDEX
        adapter.notifyDataSetChanged()
    }

    /**
     * Sends the assisted buying menu impression when the drawer is toggled while the header's
     * plan assistance block is showing.
     */
    fun sendAnalyticsOnDrawerToggle() {
        val leftHeaderView = headerView ?: return
        val planAssistance = leftHeaderView.findViewById<View>(R.id.lhs_plan_assistance)
        // The impression is sent only while the block is visible, so hidden plan assistance sends
        // nothing.
        if (planAssistance != null && planAssistance.visibility == View.VISIBLE) {
            leftHeaderView.sendAssistedBuyAnalytics("impression_menu")
        }
    }

    /**
     * Rebinds the header's login state. With shouldShowProgress false a logged-in user's details
     * are left as they are.
     */
    fun updateLoginInfo(shouldShowProgress: Boolean) {
        headerView?.initView(shouldShowProgress)
    }

    companion object {
        /**
         * Index of the group selected by default, which is the first one.
         */
        const val DEFAULT_INDEX: Int = 0
    }
}
