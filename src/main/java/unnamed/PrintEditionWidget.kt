/*
 * Shows a print-edition entry widget that loads a feed through a view model and renders its
 * categories as tabs over a horizontal story strip, with a button that opens the e-paper screen.
 * bind hides the widget, registers one observer on the view model's response per widget instance,
 * and starts the fetch. When a response arrives, populateWidget rebuilds the tabs, listeners,
 * strip and styling, and shows the widget only if stories exist. For users without the ETPRED
 * feature, tabs from a page number read from RemoteConfigHelper onward collapse into one "More"
 * tab. openEpaper swaps in the e-paper fragment and logs an analytics event that depends on the
 * page type.
 */
package unnamed

import com.et.reader.util.RemoteConfigHelper
import com.et.reader.manager.AppThemeChanger
import com.et.reader.analytics.ClickStreamCustomDimension
import android.content.Context
import android.view.Gravity
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope

import com.et.reader.activities.BaseActivity
import com.et.reader.activities.R
import com.et.reader.analytics.AnalyticsData
import com.et.reader.models.CheckFeedItems
import com.et.reader.models.GADimensions
import com.et.reader.models.NewsItem
import com.et.reader.models.SectionItem
import com.et.reader.printEdition.model.PrintNewsItems
import com.et.reader.printEdition.viewModel.PrintEditionViewModel
import com.et.reader.feed.RootFeedManager
import android.os.Bundle
import com.google.android.material.tabs.TabLayout

import java.text.SimpleDateFormat
import java.util.Locale

import kotlinx.coroutines.launch

/**
 * The page type decides styling, navigation flags and the analytics event: LISTING and ARTICLESHOW
 * are handled separately below.
 */
class PrintEditionWidget(val mContext: Context, val widgetPosition: PageType) :
    BaseItemView(mContext) {
    /**
     * Used only as the analytics label when the widget sits on ARTICLESHOW, and it stays null
     * unless set from outside.
     */
    var articleShowPageUri: String?=null
    /**
     * bind assigns this before it registers the observer, and populateWidget reads it for the
     * button title.
     */
    lateinit var printEditionWidgetFeed: CheckFeedItems.PrintEditionWidgetFeed
    /**
     * Maps tab text to its stories and is replaced on every response. Lookups use tab text, so the
     * "More" tab finds stories only if the map has that key.
     */
    lateinit var newsMap: Map<String, List<NewsItem>>
    /**
     * Text of the last tab the listener saw selected, sent as the l2_tab argument to the e-paper
     * fragment. It stays null until a tab change reaches the listener.
     */
    var currentSelectedTab: String? = null
    /**
     * One-based page number. A value of 3 keeps two category tabs and makes the third "More",
     * while -1 means no limit.
     */
    var blockedSectionPosition = -1
    /**
     * Stops a second observer from being added when the same widget is bound again.
     */
    private var isObservingResponse = false
    /**
     * Kept so that a rebuild can detach the previous listener before adding a new one.
     */
    private var tabSelectedListener: TabLayout.OnTabSelectedListener? = null

    lateinit var binding: TabsHeaderBinding
    /**
     * Obtained from the activity, so every widget in the same activity gets the same view model
     * and the same response.
     */
    val viewModel: PrintEditionViewModel =
        ViewModelProvider(mContext as BaseActivity)[PrintEditionViewModel::class]

    /**
     * The limit applies only when isFeatureAccessible("ETPRED") is false. An empty or "0" config
     * value leaves the position at -1.
     */
    init {
        if (!com.et.reader.helper.PrimeHelper.getInstance().isFeatureAccessible("ETPRED")) {
            blockedSectionPosition = if (RemoteConfigHelper.getStringValue("print_blocked_page_no").isNotEmpty() && RemoteConfigHelper.getStringValue(
                    "print_blocked_page_no"
                ) != "0"
            ) {
                RemoteConfigHelper.getStringValue("print_blocked_page_no").toInt()
            } else {
                -1
            }
        }
    }

    /**
     * LEFT gravity gets a 12dp left margin and any other gravity resets it to 0, so switching
     * layouts leaves no stale margin.
     */
    private fun setLayoutGravity(gravity: Int) {
        val params = binding.tabContainer.layoutParams as LinearLayout.LayoutParams
        params.gravity = gravity

        val leftMarginPx = if (gravity == Gravity.LEFT)
            resources.getDimension(R.dimen.dimen_12dp).toInt()
        else 0

        params.leftMargin = leftMarginPx
        binding.tabContainer.layoutParams = params
    }

    /**
     * The widget is hidden first so nothing shows until a non-empty response arrives. A null
     * dataItem leaves it hidden and starts no fetch.
     */
    override fun bind(dataItem: Any?, holder: ItemHolder2) {
        binding = holder.binding as TabsHeaderBinding
        binding.selectedIndex = 0
        setWidgetVisible(false)
        ClickStreamCustomDimension.setLastClickInNavigationControl(
            navigationControl,
            cdpProperties["page_template"].toString(),
            "PrintEdition"
        )
        if (dataItem != null) {
            this.printEditionWidgetFeed = dataItem as CheckFeedItems.PrintEditionWidgetFeed
            val feedUrl = this.printEditionWidgetFeed.du
            if (!isObservingResponse) {
                isObservingResponse = true
                // The observer follows the activity's lifecycle and ignores null responses.
                this.viewModel.printEditionWidgetResponse
                    .observe(this.mContext as BaseActivity) {
                        it?.let { populateWidget(this, it) }
                    }
            }
            // The feed is loaded in the view model's scope; results arrive through the observer above.
            this.viewModel.viewModelScope.launch {
                viewModel.fetchDataForEntryWidgets(feedUrl)
            }
        }
    }

    /**
     * Collapses the widget by setting its height to 0, so it stays in the layout.
     */
    fun setWidgetVisible(visible: Boolean) {
        val layoutParams = binding.root.layoutParams
        layoutParams.height = if (visible) ViewGroup.LayoutParams.WRAP_CONTENT else 0
        binding.root.layoutParams = layoutParams
    }

    /**
     * The section for the fragment comes from RootFeedManager, and the tab arguments carry "Print
     * Edition" and the current tab. The last changeFragment flag is true only on LISTING.
     */
    fun openEpaper() {
        val sectionItem = SectionItem()
        sectionItem.du = RootFeedManager.getInstance().getEpaperFeedUrl()
        sectionItem.tn = "PrintEditionTab"
        sectionItem.epaperFeedUpd = RootFeedManager.getInstance().getEpaperFeedUpd()
        val epaperFragment = EpaperFragment()
        val bundle = Bundle().apply {
            putString("l1_tab", "Print Edition")
        }
        bundle.putString("l2_tab", currentSelectedTab)
        epaperFragment.arguments = bundle
        epaperFragment.sectionItem = sectionItem
        (mContext as BaseActivity).changeFragment(epaperFragment, null, false, true,
            widgetPosition == PageType.LISTING)
        val gaCustomParam = AnalyticsData(
            "Print Edition",
            "articleshow",
            GADimensions.getETProductContentType(GADimensions.PRODUCT_TYPE.EPAPER),
            isMonetizable = true
        )
        val growth = AnalyticsTarget.GA_SELDELIX
        // ARTICLESHOW logs an articleshow click labelled with the page uri. Every other page type
        // logs a home-page click with an empty label.
        if (widgetPosition == PageType.ARTICLESHOW) {
            AnalyticsTracker2.track(
                "ePaper discovery",
                "ePaper | articleshow_Click",
                articleShowPageUri, AnalyticsTracker.mergeDefaultParams(gaCustomParam, null), growth
            )
        } else {
            AnalyticsTracker2.track("ePaper discovery",
                "ePaper |  App_HP_Click",
                "",
                AnalyticsTracker.mergeDefaultParams(gaCustomParam, null),
                growth)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.view_item_print_entry_point
    }

    companion object {
        /**
         * Static, so the widget is passed in explicitly from the observer. A null or empty story
         * list hides the widget and returns before any tab is touched.
         */
        private fun populateWidget(sx: PrintEditionWidget, items: PrintNewsItems) {
            val widgetPosition = sx.widgetPosition
            if (items.newsItemsList == null || items.newsItemsList.isEmpty()) {
                sx.setWidgetVisible(false)
                return
            }
            sx.setWidgetVisible(true)
            sx.binding.selectedIndex = 1
            // Locale.US keeps day and month names in English. A non-numeric lastActiveDate falls
            // back to the current time, and a null one leaves the subtitle unchanged.
            val sdf = SimpleDateFormat("EEEE, dd MMM, yyyy", Locale.US)
            if (items.lastActiveDate != null) sx.binding.subtitle =
                sdf.format(if (items.lastActiveDate.toLongOrNull() == null) System.currentTimeMillis() else items.lastActiveDate.toLong())
            sx.binding.item = widgetPosition
            sx.newsMap = items.mappedNewsList
            val categoryList = items.categoryList
            // Clearing the old tabs and listeners first stops a repeat response from duplicating
            // tabs or firing stale handlers.
            sx.binding.tabLayout.removeAllTabs()
            sx.binding.tabLayout.clearOnTabSelectedListeners()
            // Tabs from the blocked position onwards are replaced by a single "More" tab.
            for ((blockSectionTabCount, element) in categoryList.withIndex()) {
                val tab = sx.binding.tabLayout.newTab()
                // With blockedSectionPosition 3 and five categories, indexes 0 and 1 get category
                // tabs, index 2 becomes "More", and the loop stops with three tabs.
                if (sx.blockedSectionPosition != -1 && blockSectionTabCount == sx.blockedSectionPosition - 1) {
                    tab.text = "More"
                    sx.binding.tabLayout.addTab(tab)
                    break
                }
                tab.text = element
                sx.binding.tabLayout.addTab(tab)
            }
            AppThemeChanger.getInstance().setUpTabWidgetItemStyle(sx.context, sx.binding.tabLayout)

            // Detaches the listener from the previous rebuild by reference before a new one
            // replaces it.
            sx.tabSelectedListener?.let { sx.binding.tabLayout.removeOnTabSelectedListener(it) }
            sx.tabSelectedListener = object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab) {
                    sx.currentSelectedTab = tab.text.toString()
                    // The selected tab's text is the key. Missing or empty lists leave the strip
                    // showing its previous stories.
                    val newsItems = sx.newsMap[tab.text.toString()]
                    if (newsItems != null && newsItems.isNotEmpty()) {
                        sx.binding.scrollView.setupItems(newsItems, object : TaskHandlerWithData<Int> {
                            override fun onDataReady(pos: Int) {
                                if (sx.mContext is MPWidgetClickListener) {
                                    (sx.mContext as MPWidgetClickListener?)
                                        ?.onItemSelected(sx.widgetPosition, newsItems[pos])
                                }
                            }
                        })
                    }
                }

                override fun onTabUnselected(tab: TabLayout.Tab) {}
                override fun onTabReselected(tab: TabLayout.Tab) {}
            }
            // The listener is attached after the tabs are added, so it never sees TabLayout's
            // automatic selection of the first tab. The first category is therefore loaded
            // explicitly below.
            sx.binding.tabLayout.addOnTabSelectedListener(sx.tabSelectedListener!!)
            sx.newsMap[items.categoryList[0]]?.let { newsItems ->
                if (newsItems.isNotEmpty()) {
                    sx.binding.scrollView.setupItems(newsItems, object : TaskHandlerWithData<Int> {
                        override fun onDataReady(data: Int) {
                            if (sx.mContext is MPWidgetClickListener)
                                (sx.mContext as MPWidgetClickListener?)?.onItemSelected(widgetPosition, newsItems[data])
                        }
                    })
                }
            }
            // Replaced on every response, so only one click handler is ever active.
            sx.binding.bottomBar.setOnClickListener {
                sx.openEpaper()
            }
            val context = sx.mContext
            // LISTING gets left alignment with a bordered, red-accented button. Every other page
            // type gets a centred, filled red button with white text.
            if (widgetPosition == PageType.LISTING) {
                sx.setLayoutGravity(Gravity.LEFT)
                sx.binding.bottomBar.background = context.getDrawable(R.drawable.transparent_rectangle_bg_red_border)
                sx.binding.icon.setImageDrawable(context.getDrawable(R.drawable.ic_red_arrow_right))
                sx.binding.titleView.setTextColor(context.getColor(R.color.color_ed193b_b0162f))
            } else {
                sx.setLayoutGravity(Gravity.CENTER_HORIZONTAL)
                sx.binding.bottomBar.background = context.getDrawable(R.drawable.bg_red_rectangle_rounded_2dp_day_night)
                sx.binding.icon.setImageDrawable(context.getDrawable(R.drawable.ic_white_arrow_right))
                sx.binding.titleView.setTextColor(context.getColor(R.color.color_ffffff_e4e4e4))
            }
            sx.binding.title = sx.printEditionWidgetFeed.btnText
            // Forces the binding to re-evaluate every variable set above at once.
            sx.binding.invalidateAll()
        }
    }
}

/**
 * Shows the stories in the strip as print edition story rows, with a divider after every row but
 * the last, as the print edition widget does; each row reports its position to onRowReady once it
 * is bound.
 */
private fun com.et.reader.library.controls.CustomHScrollView.setupItems(items: List<NewsItem>, onRowReady: TaskHandlerWithData<Int>) {
    // A new item view is created for each position, and convertView is handed on to
    // getPopulatedView. onDataReady fires every time a row is built, not when it is tapped, so
    // callers hear about each rebuild.
    setViewRecycleListener(items.size, object : com.et.reader.library.controls.CustomHScrollView.ViewRecycleListner {
        override fun getCompatibleView(position: Int, convertView: android.view.View?, parent: ViewGroup?): android.view.View {
            val itemView = com.et.reader.printEdition.view.PrintEditionWidgetScrollableItemView(context)
            itemView.position = position
            // With three stories, rows 0 and 1 show a divider and row 2 does not.
            itemView.showDivider = position < items.size - 1
            val view = itemView.getPopulatedView(convertView, parent, items[position])
            onRowReady.onDataReady(position)
            return view
        }
    })
}
