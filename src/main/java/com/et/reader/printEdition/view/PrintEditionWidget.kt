/*
 * Shows a print-edition entry widget as a row in a recycler list. setViewData hides the row in a
 * loading state and starts a one-time fetch through the PrintEditionViewModel shared by the
 * activity. populateView then shows the row with a date, a tab per category and a horizontal strip
 * of headlines for the chosen tab. Picking a tab either swaps the strip's contents from newsMap or
 * opens the print edition page as a fragment and logs a click. When the gated feature is not
 * accessible, a remote-config page number caps the tabs, and widgetPosition picks the header
 * alignment, button style and analytics labels.
 */
package com.et.reader.printEdition.view

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.et.reader.activities.BaseActivity
import com.et.reader.activities.R
import com.et.reader.activities.databinding.ViewItemPrintEntryPointBinding
import com.et.reader.analytics.AnalyticsData
import com.et.reader.analytics.AnalyticsTracker
import com.et.reader.analytics.ClickStreamCustomDimension
import com.et.reader.edition.EditionContainerFragment
import com.et.reader.feed.RootFeedManager
import com.et.reader.helper.PrimeHelper
import com.et.reader.library.controls.CustomHScrollView
import com.et.reader.manager.AppThemeChanger
import com.et.reader.manager.FirebaseAnalyticsManager
import com.et.reader.models.CheckFeedItems
import com.et.reader.models.GADimensions
import com.et.reader.models.NewsItem
import com.et.reader.models.SectionItem
import com.et.reader.printEdition.model.PrintNewsItems
import com.et.reader.printEdition.viewModel.PrintEditionViewModel
import com.et.reader.util.RemoteConfigHelper
import com.et.reader.views.item.BaseRecyclerItemView
import com.google.android.material.tabs.TabLayout

import java.text.SimpleDateFormat
import java.util.Locale

/**
 * binding, newsMap and printEditionWidgetFeed are lateinit: setViewData and a non-empty response
 * must set them before populateView or the tab listener reads them.
 */
@StabilityInferred(parameters = 0)
class PrintEditionWidget(
    context: Context?, val widgetPosition: WidgetPosition
) : BaseRecyclerItemView(context) {
    lateinit var binding: ViewItemPrintEntryPointBinding
    val mContext: Context?
    val viewModel: PrintEditionViewModel
    /**
     * -1 means no cap on tabs; otherwise it is a 1-based page number from remote config, set in
     * init only when the gated feature is not accessible.
     */
    var blockedSectionPosition = -1
    lateinit var newsMap: Map<String, List<NewsItem>>
    /**
     * Label of the tab the user last picked; it is passed as l2_tab when the print edition page
     * opens and stays null until a tab other than More is selected.
     */
    var currentSelectedTab: String? = null
    lateinit var printEditionWidgetFeed: CheckFeedItems.PrintEditionWidgetFeed
    /**
     * Used as the event label for clicks when widgetPosition is ARTICLESHOW; callers may assign
     * it.
     */
    var articleShowPageUri: String? = null
    /**
     * Kept so the previous listener can be removed before a new one is added when the tabs are
     * rebuilt.
     */
    private var tabSelectedListener: TabLayout.OnTabSelectedListener? = null


    init {
        // Example: a remote value of "5" gives blockedSectionPosition 5, while an empty string or
        // "0" leaves it at -1, meaning no cap.
        if (!PrimeHelper.getInstance().isFeatureAccessible("ETPRED")) {
            blockedSectionPosition =
                if (RemoteConfigHelper.getInstance().getStringValue("print_blocked_page_no")
                        .isNotEmpty() && !RemoteConfigHelper.getInstance()
                        .getStringValue("print_blocked_page_no")!!.equals("0")
                ) RemoteConfigHelper.getInstance()
                    .getStringValue("print_blocked_page_no")!!.toInt() else -1
        }
        this.mContext = context
        // The view model is scoped to the host BaseActivity, so every widget in that activity
        // shares one instance and its LiveData; the cast fails if context is not a BaseActivity.
        viewModel =
            ViewModelProvider(context as BaseActivity).get(PrintEditionViewModel::class.java)
    }

    private fun fetchData(url: String) {
        // The observer removes itself after its first call, so each fetch fills the view once and
        // observers do not pile up on the shared LiveData when the row is rebound. Because the
        // LiveData is shared, a value it already holds is delivered to a new observer as soon as
        // the activity is active.
        viewModel.printEditionWidgetResponse.observe(
            mContext as BaseActivity, object : Observer<PrintNewsItems?> {
                override fun onChanged(item: PrintNewsItems?) {
                    item?.let { populateView(item) }
                    viewModel.printEditionWidgetResponse.removeObserver(this)
                }
            }
        )
        viewModel.fetchDataForEntryWidgets(url)
    }

    private fun populateView(item: PrintNewsItems) {
        // A null or empty list collapses the row to zero height, so no empty tabs are shown.
        if (item.newsItemsList.isNullOrEmpty().not()) {
            handleParentView(true)
            // 1 marks the widget as loaded
            binding.status = 1
            // Gives the full weekday name, a two-digit day, a short month name and a four-digit
            // year, in US English.
            val formatter = SimpleDateFormat("EEEE, dd MMM, yyyy", Locale.US)
            item.lastActiveDate?.let {
                binding.date = formatter.format(getLastActiveDate(it))
            }
            binding.widgetPosition = widgetPosition
            newsMap = item.mappedNewsList
            populateTabItems(item.categoryList)
            populateScrollView(newsMap.get(item.categoryList[0]))
            initListeners()
            updateHeaderAndBottomView()
        } else handleParentView(false)
    }

    /**
     * Expects epoch milliseconds as text; anything that does not parse as a Long, such as "abc",
     * falls back to the current time, so the header still shows a date.
     */
    private fun getLastActiveDate(lastActiveDate: String): Long {
        return if (lastActiveDate.toLongOrNull() == null) {
            System.currentTimeMillis()
        } else lastActiveDate.toLong()
    }

    /**
     * The row is hidden by setting its height to 0, not by changing its visibility, so it keeps
     * its place in the list but takes no space; the root must already have layout params.
     */
    private fun handleParentView(isToShow: Boolean) {
        val params = binding.root.layoutParams
        params.height =
            if (isToShow.not()) 0 else ViewGroup.LayoutParams.WRAP_CONTENT
        binding.root.layoutParams = params
    }

    /**
     * Clearing all tabs and listeners first means rebinding a recycled row does not duplicate tabs
     * or callbacks.
     */
    private fun populateTabItems(tabList: ArrayList<String>) {
        binding.tabs.removeAllTabs()
        binding.tabs.clearOnTabSelectedListeners()
        // Example: with blockedSectionPosition 3 and categories A, B, C, D, the tabs are A, B,
        // More, because at index 2 (3 - 1) the loop adds More and stops.
        var index = 0
        for (item in tabList) {
            val tab = binding.tabs.newTab()
            // From the blocked position on, the remaining sections collapse into a single "More" tab
            if (blockedSectionPosition != -1 && index == blockedSectionPosition - 1) {
                tab.text = "More"
                binding.tabs.addTab(tab)
                break
            }
            tab.text = item
            binding.tabs.addTab(tab)
            index++
        }
        AppThemeChanger.getInstance().setUpTabWidgetItemStyle(context, binding.tabs)
        tabSelectedListener?.let { binding.tabs.removeOnTabSelectedListener(it) }
        tabSelectedListener = object : TabLayout.OnTabSelectedListener {

            // Tabs are matched by their label text. More opens the full page, and any other label
            // looks up its list in newsMap, so a label missing from the map leaves the strip
            // unchanged.
            override fun onTabSelected(tab: TabLayout.Tab?) {
                binding.tabs.getTabAt(tab!!.position)?.apply {
                    if ("${this.text}".equals("More", true)) {
                        openPrintEditionHomePage()
                    } else {
                        populateScrollView(newsMap["${this.text}"])
                        currentSelectedTab = "${this.text}"
                    }
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {}

            override fun onTabReselected(tab: TabLayout.Tab?) {}
        }
        binding.tabs.addOnTabSelectedListener(tabSelectedListener!!)
    }

    /**
     * A null or empty list returns without touching the strip, so the previous tab's items stay
     * visible.
     */
    private fun populateScrollView(newsList: List<NewsItem>?) {
        if (!newsList.isNullOrEmpty()) {
            binding.hScrollView.setViewRecycleListener(newsList.size,
                object : CustomHScrollView.ViewRecycleListner {

                    // All items share one layout, so a single view type is reported.
                    override fun getItemViewType(position: Int): Int {
                        return 0
                    }

                    override fun getCompatibleView(
                        position: Int, convertView: View?, parent: ViewGroup?
                    ): View {
                        // A new item helper is made for each position; it reuses convertView's
                        // binding when the scroll view passes a view back.
                        val itemView = PrintEditionWidgetScrollableItemView(mContext!!)
                        itemView.position = position
                        // Example: with 4 items, positions 0 to 2 show a divider and position 3
                        // does not.
                        itemView.showDivider = position < newsList.size - 1
                        return itemView.getPopulatedView(convertView, parent, newsList[position])
                    }
                })
        }
    }

    private fun initListeners() {
        binding.viewPrintEdition.setOnClickListener {
            openPrintEditionHomePage()
        }
    }

    /**
     * Builds a section item for the epaper feed and opens EditionContainerFragment with the tab
     * names as arguments. The last changeFragment argument is true only at the LISTING position,
     * and the click event is logged afterwards.
     */
    private fun openPrintEditionHomePage() {
        val sectionItem = SectionItem()
        sectionItem.defaultUrl = RootFeedManager.getInstance().getEpaperFeedUrl()
        sectionItem.templateName = "PrintEditionTab"
        sectionItem.setEpaperFeedUpd(RootFeedManager.getInstance().getEpaperFeedUpd())
        val containerFragment = EditionContainerFragment()
        val b = Bundle()
        b.putString("l1_tab", "Print Edition")
        b.putString("l2_tab", currentSelectedTab)
        containerFragment.arguments = b
        containerFragment.sectionItem = sectionItem

        (mContext as BaseActivity).changeFragment(
            containerFragment, null, false, widgetPosition == WidgetPosition.LISTING
        )
        triggerClickOperationGa()
    }

    /**
     * LISTING gets a left-aligned header with an outlined red button and a red arrow; otherwise
     * the header is centered with a filled red button and a white arrow.
     */
    private fun updateHeaderAndBottomView() {

        if (widgetPosition == WidgetPosition.LISTING) {
            setLayoutGravity(Gravity.LEFT)
            binding.viewPrintEdition.background =
                mContext!!.getDrawable(R.drawable.transparent_rectangle_bg_red_border)
            binding.arrowIcon.setImageDrawable(mContext.getDrawable(R.drawable.ic_red_arrow_right))
            binding.viewPrintEditionText.setTextColor(
                ContextCompat.getColor(
                    mContext, com.talrivo.R.color.color_ed193b_b0162f
                )
            )
        } else {
            setLayoutGravity(Gravity.CENTER_HORIZONTAL)
            binding.viewPrintEdition.background =
                mContext!!.getDrawable(R.drawable.bg_red_rectangle_rounded_2dp_day_night)
            binding.arrowIcon.setImageDrawable(mContext.getDrawable(R.drawable.ic_white_arrow_right))
            binding.viewPrintEditionText.setTextColor(
                ContextCompat.getColor(mContext, R.color.color_ffffff_e4e4e4)
            )
        }
        binding.btnText = printEditionWidgetFeed.btnText
        // Makes the binding re-evaluate every expression, so the new btnText, status and date are
        // applied.
        binding.invalidateAll()
    }

    private fun setLayoutGravity(gravity: Int) {
        val rootParams = binding.headerContainer.layoutParams as LinearLayout.LayoutParams
        rootParams.gravity = gravity
        // Left alignment adds a 12dp left margin; centering resets it to 0, so a reused row does
        // not keep the margin.
        rootParams.leftMargin = if (gravity == Gravity.LEFT) resources.getDimension(R.dimen.dimen_12dp)
            .toInt() else 0
        binding.headerContainer.layoutParams = rootParams
    }

    override fun getLayoutId(): Int {
        return R.layout.view_item_print_entry_point
    }

    /**
     * Runs each time the row is bound. The row starts hidden, appears only once populateView gets
     * a non-empty response, and stays collapsed with no fetch if obj is null.
     */
    override fun setViewData(obj: Any?, thisViewHolder: ThisViewHolder?) {
        binding = thisViewHolder?.binding as ViewItemPrintEntryPointBinding
        // 0 marks the widget as loading
        binding.status = 0
        handleParentView(false)
        ClickStreamCustomDimension.setLastClickInNavigationControl(
            mNavigationControl, mapCdpProperties["page_template"]?.toString(), "PrintEdition"
        )
        obj?.let {
            printEditionWidgetFeed = it as CheckFeedItems.PrintEditionWidgetFeed
            // du is the URL passed to the fetch and must be non-null here.
            fetchData(printEditionWidgetFeed.du!!)
        }
    }

    /**
     * The article page logs with articleShowPageUri as its label and the listing logs an empty
     * label; both attach the mandatory map built from the epaper content type.
     */
    private fun triggerClickOperationGa() {
        val analyticsData =
            AnalyticsData("Print Edition", "articleshow", GADimensions.getETProductContentType(
                GADimensions.PRODUCT_TYPE.EPAPER), null,
                true
            )
        if (widgetPosition == WidgetPosition.ARTICLESHOW)
            AnalyticsTracker.getInstance().trackEvent(
                "ePaper discovery",
                "ePaper | articleshow_Click",
                articleShowPageUri,
                FirebaseAnalyticsManager.getInstance().getGA4MandatoryMap(analyticsData),
                AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX
            )
        else AnalyticsTracker.getInstance().trackEvent(
            "ePaper discovery",
            "ePaper |  App_HP_Click", "",
            FirebaseAnalyticsManager.getInstance().getGA4MandatoryMap(analyticsData),
            AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX
        )
    }

    private fun triggerImpressionGa() {
        if (widgetPosition == WidgetPosition.ARTICLESHOW) {
            AnalyticsTracker.getInstance().trackEvent(
                "ePaper discovery", "ePaper | articleshow_Impression",
                "", null,
                AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX
            )
        } else {
            AnalyticsTracker.getInstance().trackEvent(
                "ePaper discovery",
                "ePaper | App_HP_Impression", "", null,
                AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX
            )
        }
    }

    /**
     * Picks header styling, analytics labels and the changeFragment flag for the widget.
     */
    enum class WidgetPosition {
        LISTING, ARTICLESHOW
    }
}
