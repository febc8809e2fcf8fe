/*
 * Renders a home-page block of currency-pair rows. bind sets the title and either shows rates
 * already in the feed item or fetches them from the item's default URL through a shared view
 * model, drawing them when its event arrives. showRates rebuilds the row container with one row
 * per pair from addView, or with an error view when the list is empty. Each row carries its pair
 * as its tag, so onClick can read it back to open the detail screen and record an analytics event.
 */
package unnamed

import com.et.reader.activities.databinding.ViewHomeForexLayoutBinding as ForexHeaderBinding

import com.et.reader.util.Utils
import com.et.reader.constants.Constants
import com.google.android.gms.common.util.CollectionUtils
import android.content.Context
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import com.et.reader.activities.R
import com.et.reader.fragments.market.CurrencyDetailFragment
import com.et.reader.models.GADimensions
import com.et.reader.models.MarketHomeFeedItem
import com.et.reader.models.market.HomeForexModelList
import kotlinx.coroutines.launch

/**
 * Home page item for the forex section.<br/>
 * Shows one row per currency pair, taken from the feed item or loaded from its default URL.
 */
class ForexSectionView(context: Context) : BaseItemView(context) {

    /**
     * Set on each bind from the holder; the other methods dereference it with !!, so they need
     * bind to have run first.
     */
    var binding: ForexHeaderBinding? = null
    /**
     * Kept from the last feed item with a non-empty name; a blank name leaves the earlier value.
     * The view-all event and click analytics both send it.
     */
    var sectionName: String? = null
    override fun getLayoutId(): Int = R.layout.view_home_forex_layout
    /**
     * Created on first use. The rate fetch, the events observer and the view-all click all go
     * through this one instance.
     */
    private val viewModel: SharedEventsViewModel by lazy { DeferredFactory2(this, 23).invoke() as SharedEventsViewModel }
    /**
     * Observer from the most recent fetch, kept so that a rebind can detach it before attaching a
     * new one.
     */
    private var eventsObserver: Observer<EventsModel>? = null

    /**
     * Parent section and section name joined by a slash: parent "markets" and name "Forex" give
     * "markets/Forex". Empty when there is no navigation control or its parent section is empty.
     */
    private val listingPath: String
        get() = if (navigationControl != null && !TextUtils.isEmpty(navigationControl!!.getParentSection())) {
            navigationControl!!.getParentSection() + "/" + sectionName
        } else ""

    public override fun bind(data: Any, horizontalHolder: ItemHolder2) {
        binding = horizontalHolder.binding as ForexHeaderBinding
        if (data is MarketHomeFeedItem) {
            if (!TextUtils.isEmpty(data.sectionName)) {
                sectionName = data.sectionName
                binding!!.tvTitle.text = sectionName
            }
            if (data.data is HomeForexModelList) {
                val forexMainObject = data.data as HomeForexModelList
                // A non-empty list from the feed is shown directly, and no fetch is made.
                if (!CollectionUtils.isEmpty(forexMainObject)) {
                    showRates(forexMainObject, data.errorMessage)
                    binding?.forexProgressBar?.visibility = View.GONE
                    return
                }
            }
            val defaultUrl = data.defaultUrl
            // Without a URL nothing is fetched, and the method returns before any spinner or row
            // change.
            if (defaultUrl.isNullOrEmpty()) return
            // Rows stay hidden and the spinner shows until the observer below handles the result.
            binding!!.llParent.visibility = View.GONE
            binding?.forexProgressBar?.visibility = View.VISIBLE
            val viewModel = this.viewModel
            viewModel.viewModelScope.launch {
                MarketHomeUtils.loadRates(viewModel, defaultUrl)
            }
            // Removing the previous observer keeps repeated binds from stacking observers that
            // would each redraw the rows.
            eventsObserver?.let { viewModel.events.removeObserver(it) }
            eventsObserver = Observer<EventsModel> { eventModel: EventsModel ->
                if (eventModel.isSuccessCode) {
                    val homeForexModelList = eventModel.getDataType(HomeForexModelList::class.java)
                    if (homeForexModelList != null && !CollectionUtils.isEmpty(homeForexModelList))
                        showRates(homeForexModelList, data.errorMessage)
                }
                // The spinner is hidden on every event. A failed or empty result leaves the rows
                // hidden.
                binding!!.forexProgressBar.visibility = View.GONE
            }
            // The hosting context is cast to LifecycleOwner, so the cast throws if it is not one.
            viewModel.events.observe(context as LifecycleOwner, eventsObserver!!)
        }
    }

    /**
     * Inflated without a parent, so the caller must add the view to a container.
     */
    fun createErrorView(errorMsg: String?): View {
        val view = layoutInflater.inflate(R.layout.home_items_error_view, null)
        val titleTextView = view.findViewById<TextView>(R.id.home_err_msg)
        titleTextView.text = errorMsg
        return view
    }

    /**
     * Method to display fetched currency rates in the list
     *
     * @param rates list of forex pair rates
     * @param errorMsg message shown when the list is empty
     */
    fun showRates(rates: HomeForexModelList, errorMsg: String?) {
        binding!!.llParent.visibility = View.VISIBLE
        // Old rows are removed first, so repeated calls replace the list rather than append to it.
        binding!!.llParent.removeAllViews()
        binding!!.viewAllContainer.visibility = View.VISIBLE
        // Tapping view-all posts a load-listing event with the section name through the shared
        // view model.
        binding!!.viewAllContainer.setOnClickListener(View.OnClickListener { view: View ->
            val eventModel = EventsModel()
            eventModel.id = Constants.EVENT_LOAD_LISTING
            eventModel.setObjectExtra(Constants.SECTION_KEY, sectionName)
            val s = viewModel
            s.mutableEvents.setValue(eventModel)
        })
        val rateLen = rates.size
        if (rateLen > 0)
            for (i in 0 until rateLen) {
                val rate: HomeForexModelList.HomeForexModel = rates[i]
                val adapterPosition = i
                // Passing rateLen - 1 as the last index lets addView hide the divider on the final
                // row. With three pairs, only row 2 has no divider.
                addView(adapterPosition, rate, rateLen - 1, binding!!.llParent)
            }
        else {
            // An empty list hides view-all and shows the error message in place of rows.
            binding!!.viewAllContainer.visibility = View.GONE
            binding!!.llParent.addView(createErrorView(errorMsg))
        }
    }

    /**
     * Inflates the row for one forex pair and adds it to [parent]
     *
     * @param pos index or position of item in the list
     * @param forexModel forex information for particular pair
     * @param lastIndex index or position of last item in the list
     * @param parent layout that receives the row
     */
    private fun addView(pos: Int, forexModel: HomeForexModelList.HomeForexModel, lastIndex: Int, parent: ViewGroup) {
        val layout = layoutInflater.inflate(R.layout.view_home_forex_item_layout, null)
        // The view itself handles row clicks, and the tag set next is what onClick reads back.
        layout.setOnClickListener(this)
        layout.tag = forexModel
        val currencyName = layout.findViewById<TextView>(R.id.forexConversion)
        val timestamp = layout.findViewById<TextView>(R.id.forex_date)
        val highLow = layout.findViewById<TextView>(R.id.forex_high_low_value)
        val bidRate = layout.findViewById<TextView>(R.id.home_indicies_current_index_value)
        val difference = layout.findViewById<TextView>(R.id.forex_change)
        val percentDiff = layout.findViewById<TextView>(R.id.forex_percent_change)
        val indicator = layout.findViewById<View>(R.id.indicies_marker)
        val divider = layout.findViewById<View>(R.id.divider_view)
        divider.visibility = if (pos == lastIndex) View.GONE else View.VISIBLE
        var mHighRate: String? = null
        var mLowRate: String? = null
        // The high-low text is filled only when both bounds are present, each formatted to two
        // decimals. The field is made visible either way.
        if (!TextUtils.isEmpty(forexModel.highRate) && !TextUtils.isEmpty(forexModel.lowRate)) {
            mHighRate = Utils.formatFloat(forexModel.highRate, 2)
            mLowRate = Utils.formatFloat(forexModel.lowRate, 2)
            highLow.text = String.format("H:%s - L:%s", mHighRate, mLowRate)
        }
        highLow.visibility = View.VISIBLE
        currencyName.text = forexModel.currencyPairName
        timestamp.text = forexModel.dateTime
        var mChange: String? = null
        // Change and percent change are each formatted to four decimals. The percent text is the
        // formatted value followed by a percent sign.
        if (!TextUtils.isEmpty(forexModel.change)) {
            mChange = Utils.formatFloat(forexModel.change, 4)
            difference.text = Utils.positiveNegativeText(mChange)
        }
        var mPercentChange: String? = null
        if (!TextUtils.isEmpty(forexModel.percentChange)) {
            mPercentChange = Utils.formatFloat(forexModel.percentChange, 4)
            percentDiff.text = String.format("%s%%", mPercentChange)
        }

        // If the cache returns an animation drawable for this pair and spot rate, it becomes the
        // bid background and is started.
        val bidRateAnimationDrawable = com.et.reader.manager.LRUCacheManager.getInstance()
            .getAnimationDrawable(hostContext, forexModel.currencyPairName, forexModel.spotRate, com.et.reader.manager.LRUCacheManager.Type.CURRENCY_PAIR)
        if (bidRateAnimationDrawable != null) {
            bidRate.background = bidRateAnimationDrawable
            bidRateAnimationDrawable.start()
        }
        bidRate.text = forexModel.spotRate
        // One colour, chosen from the raw change value, tints the change, the percent and the
        // marker, so all three agree.
        val color = hostContext.getColor(Utils.positiveNegativeColorCode(forexModel.change))
        difference.setTextColor(color)
        percentDiff.setTextColor(color)
        indicator.setBackgroundColor(color)
        val mDrawable = Utils.positiveNegativeUpDownDrawable(forexModel.change, hostContext)
        difference.setCompoundDrawablesWithIntrinsicBounds(mDrawable, null, null, null)
        difference.compoundDrawablePadding = 7
        parent.addView(layout)
    }

    override fun onClick(v: View) {
        // Only clicks from the row container are handled. The cast relies on the tag that addView
        // set.
        if (v.id == R.id.home_forex_row_container) {
            val forexItem = v.tag as HomeForexModelList.HomeForexModel
            val detailFragment = CurrencyDetailFragment()
            detailFragment.currencyName = forexItem.currencyPairName
            // The current section and the navigation control are set on the detail screen before
            // the host activity swaps it in.
            navigationControl?.setCurrentSection(sectionName)
            AnalyticsTracker2.track(
                "Market Data",
                sectionName,
                forexItem.currencyPairName,
                GADimensions.getETHomePageGADimension(),
                AnalyticsTarget.GA_SELDELIX
            )
            detailFragment.setNavigationControl(navigationControl)
            (hostContext as HostActivity).changeFragment(detailFragment, null, false, true, true)
        }
    }

    override fun isMultiTypedItem(): Boolean {
        return true
    }
}
