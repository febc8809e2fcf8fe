/*
 * Hosts a tab strip above a print edition news list and keeps the two in step. setupView inflates
 * the container, colors the strip by subscription, creates the PrintEditionTabs list once and
 * registers this view as its listener, then turns tab selections into scrolls of the list to the
 * category with the tab's name. The list calls back in: populateTabItems builds the tabs,
 * selectTab selects one as the list scrolls, handleApiResponse pushes loaded items into the print
 * edition fragment's view model, and handleError forwards error state. previousSelectedTab, shared
 * by the tab listener and selectTab, keeps a selection made by the list from scrolling the list
 * again. setupView must run before the methods that use binding.
 */
package unnamed

import com.et.reader.activities.databinding.TabbedRecyclerViewContainerBinding

import com.et.reader.ETApp
import android.content.Context
import android.view.LayoutInflater
import android.widget.LinearLayout

import com.et.reader.activities.R
import com.et.reader.models.GACategory
import com.et.reader.models.NavigationControl
import com.et.reader.models.SectionItem
import com.et.reader.printEdition.model.PrintNewsDate
import com.et.reader.printEdition.model.PrintNewsItems
import com.et.reader.printEdition.view.PrintEditionNewsList.TabbedNewsListListener
import androidx.databinding.DataBindingUtil

class TabbedSectionView : LinearLayout, TabbedNewsListListener {

    /**
     * Assigned in setupView.
     */
    lateinit var binding: TabbedRecyclerViewContainerBinding
    lateinit var mResponseListener: CallbackAdapter5
    /**
     * Created in setupView only when it is still null; reloadForDate and setTabToBeSelected cast
     * it to PrintEditionTabs and throw for any other view or for null.
     */
    private var multiListView: NewsListView? = null
    private lateinit var gaCategory: GACategory
    private val sectionItem: SectionItem?
    private val navigationControl: NavigationControl
    /**
     * The first tab selection after setup only marks that tab's custom view as selected;
     * selections after that can reload the list.
     */
    var selectOnLoad = true
    /**
     * Name of the tab whose category the list last scrolled to, or that selectTab last selected.
     */
    var previousSelectedTab: String = ""


    constructor(
        context: Context,
        sectionItem: SectionItem?,
        navigationControl: NavigationControl,
        responseListener: CallbackAdapter5?,
        gaCategory: GACategory?
    ) : super(context) {
        this.sectionItem = sectionItem
        // a missing listener or category is only reported when it is first used
        if (responseListener != null) {
            this.mResponseListener = responseListener
        }
        if (gaCategory != null) {
            this.gaCategory = gaCategory
        }
        this.navigationControl = navigationControl
    }

    /**
     * Hides the fragment's progress and turns the loaded items into view model states; the
     * response listener's other must be the PrintEditionFragment, or the cast throws.
     */
    fun onPrintNewsItemsLoaded(printNewsItems: PrintNewsItems) {

        val printEditionFragment = mResponseListener.other as PrintEditionFragment
        printEditionFragment.binding.setShowProgress(false)
        val viewModel = printEditionFragment.viewModel

            // With no items, the error text is the response's own error, or the configured no-data
            // message when the response has none; with items, emptyState is set to true.
            if (printNewsItems.newsItemsList.isNullOrEmpty()) {
                if (printNewsItems.error.isNullOrEmpty()) {
                    viewModel.errorState.value =
                        MessageConfigHolder.messageConfigData?.messageConfig?.get("digitalViewNoDataMessage")

                } else {
                    viewModel.errorState.value =
                        printNewsItems.error ?: viewModel.application.getString(
                            R.string.someting_went_wrong
                        )
                }
            } else {
                viewModel.emptyState.value = true
            }

            viewModel.printNewsItems = printNewsItems
            // The success state is set only when there is a start date; without a last active
            // date, the end is the view model calendar's time in milliseconds, as text.
            if (viewModel.printNewsItems.startDate?.isNotEmpty() == true) {
                if (viewModel.printNewsItems.lastActiveDate?.isNotEmpty() == true) {
                    viewModel.successState.value = PrintNewsDate(
                        viewModel.printNewsItems.startDate!!,
                        viewModel.printNewsItems.lastActiveDate
                    )
                } else {
                    viewModel.successState.value = PrintNewsDate(
                        viewModel.printNewsItems.startDate!!,
                        viewModel.calendar.timeInMillis.toString()
                    )
                }
            }
            // Tracking params are replaced only when the response carries some, so an empty set
            // keeps the earlier ones.
            if (printNewsItems.getAnalyticsCDP().isNotEmpty()) {
                printEditionFragment.trackingParams = printNewsItems.getAnalyticsCDP()
            }
            val navigationView = printEditionFragment.navigationView
            if (navigationView != null) {
                // A pending tab is handed to the navigation view once and cleared, so later loads
                // do not select it again.
                val l2Tab = printEditionFragment.l2Tab
                if (l2Tab != null) {
                    navigationView.setTabToBeSelected(l2Tab)
                    printEditionFragment.l2Tab = null
                }
            }
    }
    fun setupView() {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.tabbed_recycler_view_container,
            this,
            true,
            null
        ) as TabbedRecyclerViewContainerBinding
        if (ETApp.isUserSubscribed()) {
            binding.tabs.setBackgroundColor(context.getColor(R.color.color_ffded4_352a2a))
        } else {
            binding.tabs.setBackgroundColor(context.getColor(R.color.color_f8f8f8_0e0e0e))
        }
        if (multiListView == null) {
            // The category is passed on here, so a view built without one throws at this line.
            val printEditionTabs = PrintEditionTabs(context, sectionItem, gaCategory).apply {
                setNavigationControl(this@TabbedSectionView.navigationControl)
                listHelper?.recyclerView?.addOnScrollListener(ScrollDispatchListener(this, 9))
                // Starts the first load; the results come back through handleApiResponse.
                reload();
            }
            multiListView = printEditionTabs
            // From here the list's callbacks (tabs, selection, response, error) come to this view.
            printEditionTabs.setTabbedNewsListListener(this)
        }
        binding.llList.addView(multiListView)
        binding.executePendingBindings();
        binding.tabs.addOnTabSelectedListener(TabSelectedDispatcher {
            if (selectOnLoad) {
                if (it?.customView != null) {
                    it.customView!!.isSelected = true;
                }
                selectOnLoad = false;
            } else {
                // Selecting Latest while Latest is already the category at the top of the list
                // reloads the edition instead of scrolling.
                if (multiListView!!.getCurrentSelectedTab() == it.text.toString()) {
                    when (it.text.toString()) {
                        Latest -> {
                            (multiListView as EtPrimeTabs).refreshData()
                        }
                    }
                }
            }
            // Scrolls only when the name differs from the last one; after selectTab records "For
            // You" and selects it, this check skips the scroll.
            if (it?.text?.toString() != previousSelectedTab) {
                // Each branch records the tab's name and scrolls the list to the category of that
                // same name.
                when (it!!.text.toString()) {
                    Latest -> {
                        previousSelectedTab = Latest
                        (multiListView as EtPrimeTabs).latestTabSelected()

                    }

                    ForYou -> {
                        previousSelectedTab = ForYou
                        (multiListView as EtPrimeTabs).foryouTabSelected()

                    }

                    PrintEdition -> {
                        previousSelectedTab = PrintEdition
                        (multiListView as EtPrimeTabs).printTabSelected()
                    }

                    else -> {
                        previousSelectedTab = it.text.toString()
                        (multiListView as EtPrimeTabs).setSelectedTab(it.text.toString())

                    }
                }
            }
        })
    }
    /**
     * Reloads the edition for a date, or the default edition when the date is null; the date is
     * lowercased and appended as "&date=", so defaultUrl must already have a query string.
     */
    fun reloadForDate(date: String?) {

        val epaperTabs = multiListView as PrintEditionTabs
        var url = epaperTabs.defaultUrl
        if (date != null) {
            url = url + "&date=" + date.lowercase()
        }
        // The pending initial tab and the old rows are cleared first, so the new edition neither
        // keeps stale rows nor jumps to the old tab.
        epaperTabs.initialTabToBeSelected = null;
        epaperTabs.itemList.clear()
        epaperTabs.loadData(url, true, false, true)
    }

    override fun handleApiResponse(printNewsItems: PrintNewsItems) {
        onPrintNewsItemsLoaded(printNewsItems)
    }

    override fun handleError(isError: Boolean) {
        (multiListView as? PrintEditionTabs)?.showErrorState(isError)
    }

    /**
     * Clears the old tabs so repeated calls do not duplicate them, then adds one tab per name and
     * applies the theme for the data type.
     */
    override fun populateTabItems(tabList: ArrayList<String>, dataType: com.et.reader.manager.AppThemeChanger.DataType) {
        binding.tabs.removeAllTabs()
        tabList.forEach {
            val newTab = binding.tabs.newTab()
            newTab.text = it
            binding.tabs.addTab(newTab)
        }
        com.et.reader.manager.AppThemeChanger.getInstance().setTabTheme(context, binding.tabs, dataType)
    }

    /**
     * Selects the tab at position 100 ms later, on the main thread. The tab is recorded as the
     * previous one first, so this selection, which follows the list, does not scroll it.
     */
    override fun selectTab(position: Int) {
        android.os.Handler(android.os.Looper.getMainLooper()).postDelayed({
            // A position with no tab does nothing.
            binding.tabs.getTabAt(position)?.let {
                previousSelectedTab = it.text.toString()
                it.select()
            }
        }, 100)
    }

    /**
     * Takes effect only before setupView, which creates a list only while this is null.
     */
    fun setMultiListView(multiListView: NewsListView) {
        this.multiListView = multiListView
    }

    /**
     * Throws if the list has not been created yet or is not a PrintEditionTabs.
     */
    fun setTabToBeSelected(tabToBeSelected: String) {
        (multiListView as PrintEditionTabs).setInitialTabToBeSelected(tabToBeSelected)
    }
}

// The print edition list under the names this view's tab listener uses: every tab scrolls the list
// to the category of its name, and reselecting the first tab reloads the edition.
private typealias EtPrimeTabs = PrintEditionTabs
private const val Latest = "Latest"
private const val ForYou = "For You"
private const val PrintEdition = "Print Edition"
/**
 * Reselecting Latest reloads the whole edition.
 */
private fun EtPrimeTabs.refreshData() = reload()
private fun EtPrimeTabs.latestTabSelected() = scrollToCategory(Latest)
private fun EtPrimeTabs.foryouTabSelected() = scrollToCategory(ForYou)
private fun EtPrimeTabs.printTabSelected() = scrollToCategory(PrintEdition)
private fun EtPrimeTabs.setSelectedTab(tab: String) = scrollToCategory(tab)

/**
 * The category whose heading is at or above the first visible row of the print edition list, or
 * null for any other list or before the edition loaded.
 */
private fun NewsListView.getCurrentSelectedTab(): String? {
    val tabs = this as? PrintEditionTabs ?: return null
    val first = (tabs.listHelper?.recyclerView?.layoutManager as? androidx.recyclerview.widget.LinearLayoutManager)
        ?.findFirstVisibleItemPosition() ?: return null
    // Depends on printNewsPositionMap iterating in ascending position order; with Latest at 0, For
    // You at 12 and Print Edition at 30, a first visible row of 15 gives "For You".
    return tabs.printNewsPositionMap.entries.lastOrNull { it.value <= first }?.key
}
