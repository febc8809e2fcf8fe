/*
 * Shows a print edition widget inside a home-page recycler grid. The row starts collapsed to zero
 * height, the feed's du value is fetched through an activity-scoped PrintEditionViewModel, and the
 * row expands into a tabbed ViewPager once a non-empty response arrives. Data flows from
 * setViewData to fetchData, whose one-shot LiveData observer passes the response to populateView.
 * The same du value also keys an impression record in the MultiItemRowAdapter, so the GA
 * impression is sent once per feed per adapter, while onImpressionTracked and page swipes send
 * their own analytics events.
 */
package com.et.reader.views

import android.content.Context
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.et.markets.traderecos.adapter.MultiItemRowAdapter
import com.et.reader.activities.BaseActivity
import com.et.reader.activities.R
import com.et.reader.activities.databinding.ItemViewPrintEditionPrimeHomeBinding
import com.et.reader.adapter.PrintEditionPrimeAdapter
import com.et.reader.analytics.AnalyticsTracker
import com.et.reader.analytics.ClickStreamCustomDimension
import com.et.reader.models.CheckFeedItems
import com.et.reader.models.GADimensions
import com.et.reader.models.NewsItem
import com.et.reader.printEdition.model.PrintNewsItems
import com.et.reader.printEdition.viewModel.PrintEditionViewModel
import com.et.reader.util.Utils
import com.et.reader.views.item.BaseRecyclerItemView
import java.util.HashMap
import java.util.LinkedHashMap

class PrintEditionPrimeHomeItemView constructor(context: Context) :
    BaseRecyclerItemView(context) {
    private lateinit var binding: ItemViewPrintEditionPrimeHomeBinding
    lateinit var printEditionWidgetFeed: CheckFeedItems.PrintEditionWidgetFeed
    /**
     * Shared with other views of the same activity because the provider is keyed by the activity;
     * the constructor context must be a BaseActivity.
     */
    val viewModel: PrintEditionViewModel
    lateinit var newsMap: Map<String, List<NewsItem>>
    private var adapter: MultiItemRowAdapter? = null
    private var adapterPosition = 0
    private var homeCdpMap: HashMap<String, String?> = HashMap()

    init {
        viewModel =
            ViewModelProvider(context as BaseActivity).get(PrintEditionViewModel::class.java)
    }

    private fun fetchData(url: String) {
        // The observer is registered before the fetch so that the response is received, and it is
        // tied to the activity's lifecycle.
        viewModel.printEditionWidgetResponse.observe(
            mContext as BaseActivity,
            object : Observer<PrintNewsItems?> {
                override fun onChanged(printNewsItems: PrintNewsItems?) {
                    printNewsItems?.let {
                        populateView(it)
                    }
                    // Removing itself after its first callback makes each fetchData call handle a
                    // single delivered value, even when that value is null.
                    viewModel.printEditionWidgetResponse.removeObserver(this)
                }
            }
        )
        viewModel.fetchDataForEntryWidgets(url)
    }

    private fun handleParentView(shouldShow: Boolean) {
        val parentViewLp = binding.root.layoutParams
        // Zero height hides the row in the list without removing it, and WRAP_CONTENT lets the row
        // take the size of its content.
        parentViewLp.height =
            if (shouldShow) ViewGroup.LayoutParams.WRAP_CONTENT else 0
        binding.root.layoutParams = parentViewLp
    }

    private fun populateView(printNewsItems: PrintNewsItems) {
        val newsItemsList = printNewsItems.newsItemsList
        // A null or empty list keeps the row collapsed and leaves the pager untouched.
        if (newsItemsList == null || newsItemsList.isEmpty()) {
            handleParentView(false)
            return
        } else {
            handleParentView(true)
        }
        // set viewPager padding
        binding.viewPager.setClipToPadding(false)
        // With clipping off, the 12dp right padding lets the edge of the next page show beside the
        // current one.
        binding.viewPager.setPadding(
            0,
            0,
            Utils.convertDpToPixelInt(12f, mContext),
            0
        )
        binding.viewPager.setPageMargin(50)
        binding.viewPager.setMaxHeight(Utils.convertDpToPixelInt(520f, mContext))
        newsMap = printNewsItems.mappedNewsList

        if (newsMap.isNotEmpty()) {
            // This cast assumes the row is laid out by a GridLayoutManager.
            val parentViewLp = binding.root.layoutParams as GridLayoutManager.LayoutParams
            parentViewLp.height = ViewGroup.LayoutParams.WRAP_CONTENT
            binding.root.layoutParams = parentViewLp

            // The map from mappedNewsList must be a LinkedHashMap at runtime, or this cast fails.
            binding.viewPager.adapter =
                PrintEditionPrimeAdapter(
                    mContext,
                    newsMap as LinkedHashMap<String, ArrayList<NewsItem>>
                )
            // Without this, rebinding the same view would stack swipe listeners and send duplicate
            // events.
            binding.viewPager.clearOnPageChangeListeners()
            binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                }

                // Called for each newly selected page, so every swipe reports one GA event.
                override fun onPageSelected(position: Int) {
                    AnalyticsTracker.getInstance().trackEvent(
                        "HP_Print Edition",
                        "Click",
                        "Swipe",
                        GADimensions.getSubscriberHomeGADimension(null, mContext),
                        AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX
                    )
                }

                override fun onPageScrollStateChanged(state: Int) {
                }
            })
            // Link the tabs to the ViewPager pages
            binding.tabLayout.setupWithViewPager(binding.viewPager)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.item_view_print_edition_prime_home
    }

    override fun onImpressionTracked(dataObject: Any, position: Int) {
        // Copied so the analytics call gets its own map instead of the view's shared one.
        val cdpMap = HashMap<String, String?>(homeCdpMap)
        homePageWidgetAnalytics(
            "Print Edition Card",
            false,
            false,
            cdpMap,
            dataObject,
            position
        )
    }

    override fun setAdapterAndPosition(
        adapter: RecyclerView.Adapter<*>?,
        position: Int,
        `object`: Any?
    ) {
        // Any other adapter type leaves this null, which turns off the impression check in
        // setViewData.
        this.adapter = adapter as? MultiItemRowAdapter
        this.adapterPosition = position
    }

    override fun setViewData(`object`: Any?, thisViewHolder: BaseRecyclerItemView.ThisViewHolder?) {

        binding = thisViewHolder?.binding as ItemViewPrintEditionPrimeHomeBinding

        // Collapse the parent view until the print edition data is loaded
        handleParentView(false)
        // A missing "page_template" entry is passed on as null.
        ClickStreamCustomDimension.setLastClickInNavigationControl(
            mNavigationControl,
            mapCdpProperties["page_template"]?.toString(),
            "HomePrintEdition"
        )

        if (`object` != null) {
            printEditionWidgetFeed = `object` as CheckFeedItems.PrintEditionWidgetFeed
            // du serves both as the fetch URL and as the impression id below.
            fetchData(printEditionWidgetFeed.du)
            adapter?.let {
                // Fires only if this adapter has not yet recorded du. The id is recorded right
                // after, so rebinding the same feed sends no second impression.
                if (!it.isImpressionTriggeredForGivenId(
                        printEditionWidgetFeed.du
                    )
                ) {
                    triggerImpressionGa()
                    adapter?.addIdForTriggeredImpression(printEditionWidgetFeed.du)
                }
            }
        }
    }

    private fun triggerImpressionGa() {
        // GA Call for Impression
        AnalyticsTracker.getInstance().trackEvent(
            "HP_Print Edition",
            "Impression",
            "",
            GADimensions.getSubscriberHomeGADimension(null, mContext),
            AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX
        )
    }
}
