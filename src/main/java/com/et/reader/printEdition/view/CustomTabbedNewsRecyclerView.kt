/*
 * Shows a print-edition news list under a TabLayout and keeps the two in step. Build it with the
 * secondary constructor, then call initView once: it inflates the layout, creates or reuses the
 * list and attaches the tab listener. The list calls populateTabItems to build the tabs and
 * selectTab to follow its scroll position. A tab the user picks scrolls the list and sends
 * analytics. API results and errors from the list are passed on to the ResponseListener.
 */
package com.et.reader.printEdition.view

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.et.reader.ETApp
import com.et.reader.activities.R
import com.et.reader.activities.databinding.TabbedRecyclerViewContainerBinding
import com.et.reader.analytics.AnalyticsData
import com.et.reader.analytics.AnalyticsTracker
import com.et.reader.manager.AppThemeChanger
import com.et.reader.manager.FirebaseAnalyticsManager
import com.et.reader.models.GACategory
import com.et.reader.models.GADimensions
import com.et.reader.models.NavigationControl
import com.et.reader.models.SectionItem
import com.et.reader.printEdition.model.PrintNewsItems
import com.et.reader.views.MultiListWrapperView
import com.google.android.material.tabs.TabLayout

@StabilityInferred(parameters = 0)
class CustomTabbedNewsRecyclerView(context: Context) : LinearLayout(context)
    , PrintEditionNewsList.TabbedNewsListListener {
    private var mLayoutInflater: LayoutInflater? = null
    private var mContext: Context? = null
    private var mSectionItem: SectionItem? = null
    private var mNavigationControl: NavigationControl? = null
    private var printNewsListView: MultiListWrapperView? = null
    private lateinit var mResponseListener: ResponseListener
    private lateinit var binding: TabbedRecyclerViewContainerBinding
    /**
     * This is false while selectTab moves a tab from code, so onTabSelected then neither scrolls
     * the list back nor logs analytics; it turns true again after the delayed select.
     */
    private var isTabSelectedHaptically = true
    private lateinit var gaCategory: GACategory
    init {
        mContext = context
    }
    /**
     * Holds the text of the last user-picked tab. It stays empty until the first pick, which is
     * why that pick sends no analytics.
     */
    var previousSelectedTab = ""

    /**
     * gaCategory and mResponseListener are lateinit and set only here, so use this constructor
     * before initView, populateView or the response callbacks.
     */
    constructor(
        context: Context, sectionItem: SectionItem?,
        navigationControl: NavigationControl, responseListener: ResponseListener,

        gaCategory: GACategory
    ) : this(context) {
        mSectionItem = sectionItem
        mContext = context
        mNavigationControl = navigationControl
        mResponseListener = responseListener
        this.gaCategory = gaCategory
    }

    private fun addListeners() {
        binding.tabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                if (isTabSelectedHaptically) {
                    // Looks up the tab again by its position in the strip; its text is the key the
                    // list scrolls to.
                    val selectedTab: TabLayout.Tab? = binding.tabs.getTabAt(tab!!.position)
                    if (selectedTab != null) {
                        (printNewsListView as PrintEditionNewsList).scrollList(selectedTab.text.toString())
                    }
                    if (selectedTab != null) {
                        sendAnalytics(selectedTab, tab)
                        // This is stored after sendAnalytics so that the event pairs the old tab
                        // with the new one.
                        previousSelectedTab = selectedTab.text.toString()
                    }
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {}
            override fun onTabReselected(tab: TabLayout.Tab?) {}
        })
    }

    private fun inflateViews() {
        mLayoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // With attachToRoot set to true, the inflated container becomes a child of this
        // LinearLayout.
        binding = DataBindingUtil.inflate(mLayoutInflater!!, R.layout.tabbed_recycler_view_container, this, true) as TabbedRecyclerViewContainerBinding
        // The tab strip background depends on whether the subscriber homepage is enabled.
        if(ETApp.getSubscriberHomepageEligible()){
            binding.tabs.setBackgroundColor(ContextCompat.getColor(context,
                R.color.color_ffded4_352a2a
            ))
        }else{
            binding.tabs.setBackgroundColor(ContextCompat.getColor(context,
                R.color.color_f8f8f8_0e0e0e
            ))
        }
    }

    private fun populateView() {
        // A list is built only if setMultiListView has not supplied one. The setup order matters:
        // navigation control, sync listener, initView, and then this view as listener so it
        // receives tab items and selection requests.
        if (printNewsListView == null) {
            printNewsListView = PrintEditionNewsList(mContext, mSectionItem, PrintNewsItems::class.java, gaCategory)
            (printNewsListView as PrintEditionNewsList).setNavigationControl(mNavigationControl)
            (printNewsListView as PrintEditionNewsList).addTabAndListSyncListener()
            (printNewsListView as PrintEditionNewsList).initView()
            (printNewsListView as PrintEditionNewsList).setTabbedNewsListListener(this)
        }
        // The list, whether built here or supplied, is placed in the llList container.
        binding.llList.addView(printNewsListView)
        binding.executePendingBindings()
    }

    private fun sendAnalytics(selectedTab: TabLayout.Tab, tab: TabLayout.Tab) {
        val analyticsData = AnalyticsData(
            "Print Edition",
            "print_edition",
            GADimensions.getETProductContentType(GADimensions.PRODUCT_TYPE.EPAPER)
        )
        // No event is sent until a previous tab exists.
        if(previousSelectedTab.isNotEmpty()) {
            // The action label joins both tab texts, for example "Markets_Opinion".
            AnalyticsTracker.getInstance().trackEvent(
                gaCategory.category,
                "Bottom_Tab_Navigation",
                "${previousSelectedTab}_${selectedTab.text}",
                FirebaseAnalyticsManager.getInstance().getGA4MandatoryMap(
                    analyticsData
                ),
                AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX
            )
            // A value of -1 means there is no blocked section. For example, with 5 and a tab at
            // position 4, 4 >= 4 holds, the value drops to 4, and the impression is named after
            // the tab at index 4.
            var blockedSectionPosition = (printNewsListView as PrintEditionNewsList).blockedSectionPosition
            if (blockedSectionPosition != -1 && tab.position >= blockedSectionPosition - 1) {
                blockedSectionPosition -= 1
                AnalyticsTracker.getInstance().trackEvent(
                    gaCategory.blockerCategory,
                    "${binding.tabs.getTabAt(blockedSectionPosition)?.text}_Impression",
                    "",
                    FirebaseAnalyticsManager.getInstance().getGA4MandatoryMap(
                        analyticsData
                    ),
                    AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX
                )
            }
        }
    }

    override fun handleApiResponse(printNewsItems: PrintNewsItems) {
        mResponseListener.handleApiResponse(printNewsItems)
    }

    override fun handleError(isError: Boolean) {
        mResponseListener.handleError(isError)
    }

    fun initView() {
        inflateViews()
        populateView()
        addListeners()
    }

    fun refreshView(date: String?) {
        (printNewsListView as PrintEditionNewsList).refreshView(date)
    }

    fun setMultiListView(newsListView: MultiListWrapperView) {
        printNewsListView = newsListView
    }

    fun setTabToBeSelected(tabName: String) {
        (printNewsListView as PrintEditionNewsList).setInitialTabToBeSelected(tabName)
    }

    /**
     * The list calls this while scrolling. The 100 ms post lets the tab strip settle before the
     * selection, with the listener muted meanwhile.
     */
    override fun selectTab(position: Int) {
        isTabSelectedHaptically = false
        Handler(Looper.getMainLooper()).postDelayed({
            val selectedTab = binding.tabs.getTabAt(position)
            selectedTab?.select()
            isTabSelectedHaptically = true
        }, 100)
    }

    interface ResponseListener {
        fun handleApiResponse(printNewsItems: PrintNewsItems)
        fun handleError(isError: Boolean)
    }

    /**
     * The tabs are fully rebuilt from tabList in order, and the theme is applied once all of them
     * are added.
     */
    override fun populateTabItems(tabList: ArrayList<String>, dataType: AppThemeChanger.DataType) {
        binding.tabs.removeAllTabs()
        tabList.forEach {
            var newTab: TabLayout.Tab = binding.tabs.newTab()
            newTab.text = it
            binding.tabs.addTab(newTab)
        }
        AppThemeChanger.getInstance().setTabTheme(context, binding.tabs, dataType)
    }
}
