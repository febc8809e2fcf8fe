/*
 * Renders a market-home card listing currency pair rates inside a recycler list. setViewData
 * stores the binding and hands the feed item to loadData. loadData either draws rows from data
 * already inside the item or, when there is none, fetches from the item's default URL through a
 * view model and draws rows once the observed state arrives. populateViews rebuilds the llParent
 * container with one row per model and wires the view-all link, while an empty result shows an
 * error row instead. Row clicks and the view-all link both switch fragments on the hosting
 * BaseActivity and log an analytics event.
 */
package com.et.reader.views

import android.content.Context
import android.graphics.drawable.AnimationDrawable
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.google.android.gms.common.util.CollectionUtils
import com.et.networking.NetworkState
import com.et.reader.activities.BaseActivity
import com.et.reader.activities.R
import com.et.reader.activities.databinding.ViewHomeForexLayoutBinding
import com.et.reader.analytics.AnalyticsTracker
import com.et.reader.analytics.AnalyticsTracker.AnalyticsStrategy
import com.et.reader.fragments.BaseFragment
import com.et.reader.fragments.market.CurrencyDetailFragment
import com.et.reader.fragments.market.ForexFragment
import com.et.reader.manager.LRUCacheManager
import com.et.reader.market.viewmodel.HomeForexItemVM
import com.et.reader.models.GADimensions
import com.et.reader.models.MarketHomeFeedItem
import com.et.reader.models.NavigationControl
import com.et.reader.models.market.HomeForexModelList
import com.et.reader.models.market.HomeForexModelList.HomeForexModel
import com.et.reader.util.Utils
import com.et.reader.views.item.BaseRecyclerItemView

class HomeForexItemView : BaseRecyclerItemView {
    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context?) : super(context)

    private var mSectionName: String? = null
    private var template: String? = null
    private var binding: ViewHomeForexLayoutBinding? = null
    private val mLayoutId = R.layout.view_home_forex_layout
    /**
     * Holds a closure that detaches the observer added by the latest fetch, so a rebind can drop
     * it before attaching a new one; it stays null until the first URL fetch.
     */
    private var removeForexObserver: (() -> Unit)? = null

    /**
     * The layout is inflated with a null parent and becomes part of the hierarchy only when the
     * caller adds it to llParent.
     */
    private fun getErrorView(errMsg: String?): View {
        val view: View = mInflater.inflate(R.layout.home_items_error_view, null)
        (view.findViewById<View>(R.id.home_err_msg) as TextView).text = errMsg
        return view
    }

    /**
     * Builds one row and stores the model in its tag, which onClick reads back. isLast hides the
     * divider so the final row has no trailing separator.
     */
    private fun getForexItemViews(homeForexModel: HomeForexModel, isLast: Boolean): View {
        val viewItems: View = mInflater.inflate(R.layout.view_home_forex_item_layout, null)
        viewItems.setOnClickListener(this)
        viewItems.tag = homeForexModel
        val conversion: TextView = viewItems.findViewById(R.id.forexConversion)
        val date: TextView = viewItems.findViewById(R.id.forex_date)
        val highLowValue: TextView = viewItems.findViewById(R.id.forex_high_low_value)
        val currentIndex: TextView = viewItems.findViewById(R.id.home_indicies_current_index_value)
        val change: TextView = viewItems.findViewById(R.id.forex_change)
        val percentChange: TextView = viewItems.findViewById(R.id.forex_percent_change)
        val marker: View = viewItems.findViewById<View>(R.id.indicies_marker)
        viewItems.findViewById<View>(R.id.divider_view).visibility = if (isLast) View.GONE else View.VISIBLE
        // The high/low text is set only when both rates are present; otherwise the layout's
        // default text stays, but the view is still made visible below.
        if (!TextUtils.isEmpty(homeForexModel.highRate) && !TextUtils.isEmpty(homeForexModel.lowRate)) {
            highLowValue.text = String.format("H:%s - L:%s", Utils.formatFloat(homeForexModel.highRate, 2), Utils.formatFloat(homeForexModel.lowRate, 2))
        }
        highLowValue.visibility = View.VISIBLE
        conversion.text = homeForexModel.currencyPairName
        date.text = homeForexModel.dateTime
        if (!TextUtils.isEmpty(homeForexModel.change)) change.text = Utils.positiveNegativeText(Utils.formatFloat(homeForexModel.change, 4))
        // The format string appends a literal percent sign, so a formatted value of "0.1234" is
        // shown as "0.1234%".
        if (!TextUtils.isEmpty(homeForexModel.percentChange)) percentChange.text = String.format("%s%%", Utils.formatFloat(homeForexModel.percentChange, 4))
        // The cached drawable is looked up by pair name and spot rate. A null result means the row
        // shows no animation, and the text is set either way.
        val animationDrawable: AnimationDrawable? = LRUCacheManager.getInstance()
            .getAnimationDrawable(mContext, homeForexModel.currencyPairName, homeForexModel.spotRate, LRUCacheManager.Type.CURRENCY_PAIR)
        if (animationDrawable != null) {
            currentIndex.background = animationDrawable
            animationDrawable.start()
        }
        currentIndex.text=homeForexModel.spotRate
        // One colour, derived only from the change value, is applied to the change, percent and
        // marker views, so all three agree even if percentChange has a different sign.
        val indicesColor: Int = ContextCompat.getColor(mContext, Utils.positiveNegativeColorCode(homeForexModel.change))
        change.setTextColor(indicesColor)
        percentChange.setTextColor(indicesColor)
        marker.setBackgroundColor(indicesColor)
        change.setCompoundDrawablesWithIntrinsicBounds(Utils.positiveNegativeUpDownDrawable(homeForexModel.change, mContext), null, null, null)
        // setCompoundDrawablePadding takes pixels, so this gap does not scale with screen density.
        change.compoundDrawablePadding = 7

        return viewItems
    }

    private val listingPath: String
        private get() = if (mNavigationControl != null && !TextUtils.isEmpty(mNavigationControl.getParentSection())) mNavigationControl.getParentSection()
            .toString() + "/" + mSectionName
        else ""

    private fun loadData(marketHomeFeedItem: MarketHomeFeedItem?, isToRefresh: Boolean) {
        // A null item leaves the view exactly as it was.
        marketHomeFeedItem ?: return
        template = marketHomeFeedItem.templateName
        // Because the view is recycled, an empty section name keeps the title and mSectionName
        // from the previous bind.
        if (!TextUtils.isEmpty(marketHomeFeedItem.sectionName)) {
            mSectionName = marketHomeFeedItem.sectionName
            binding!!.tvTitle.text = mSectionName
        }
        // Inline data is drawn directly with no network call. An empty inline list falls through
        // to the URL fetch below.
        if (marketHomeFeedItem.data is HomeForexModelList) {
            val homeForexModelList = marketHomeFeedItem.data as HomeForexModelList
            if (!CollectionUtils.isEmpty(homeForexModelList)) {
                populateViews(homeForexModelList, marketHomeFeedItem.errorMessage)
                hideProgressBar()
                return
            }
        }

        // With neither inline rows nor a default URL, nothing is changed and llParent keeps
        // whatever it showed before.
        if (!marketHomeFeedItem!!.defaultUrl.isNullOrEmpty()) {
            // The stale rows are hidden while the new data loads.
            binding!!.llParent.visibility = View.GONE
            showProgressBar()
            // Each URL gets its own activity-scoped HomeForexItemVM so sections keep separate
            // responses. The context must be a BaseActivity.
            val sectionViewModel = ViewModelProvider(context as BaseActivity).get(marketHomeFeedItem!!.defaultUrl!!, HomeForexItemVM::class.java)
            sectionViewModel.fetchForexData(marketHomeFeedItem!!.defaultUrl!!)
            // The activity is the lifecycle owner, so the observer from the previous bind is
            // removed before a new one is added.
            removeForexObserver?.invoke()
            // The observer captures this feed item, so error rows use its errorMessage even after
            // the view has been rebound.
            val forexObserver = Observer { state: NetworkState<*> ->
                when (state) {
                    is NetworkState.Loading -> {
                        showProgressBar()
                    }
                    is NetworkState.Success -> {
                        hideProgressBar()
                        // The cast assumes a Success state always carries a HomeForexModelList,
                        // and any other payload type throws.
                        val popularList: HomeForexModelList = state.data as HomeForexModelList
                        if (!CollectionUtils.isEmpty(popularList)) {
                            populateViews(popularList, marketHomeFeedItem.errorMessage)
                        } else {
                            // An empty success shows the error row but leaves the view-all
                            // container's visibility unchanged.
                            binding!!.llParent.visibility = View.VISIBLE
                            binding!!.llParent.removeAllViews()
                            binding!!.llParent.addView(getErrorView(marketHomeFeedItem.errorMessage))
                        }
                    }
                    is NetworkState.Error,
                    is NetworkState.NoContent,
                    is NetworkState.NoInternet -> {
                        hideProgressBar()
                        binding!!.llParent.visibility = View.VISIBLE
                        binding!!.llParent.removeAllViews()
                        binding!!.llParent.addView(getErrorView(marketHomeFeedItem.errorMessage))
                    }
                }
            }
            sectionViewModel.forexResponse.observe(context as LifecycleOwner, forexObserver)
            // The closure keeps references to this view model and observer, so the next bind
            // removes exactly this pair.
            removeForexObserver = { sectionViewModel.forexResponse.removeObserver(forexObserver) }
        }
    }

    private fun populateViews(models: List<HomeForexModel>, errorMessage: String?) {
        binding!!.llParent.visibility = View.VISIBLE
        binding!!.llParent.removeAllViews()
        binding!!.viewAllContainer.visibility = View.VISIBLE
        // The listener is replaced on each populate and passes the current navigation control on
        // to ForexFragment.
        binding!!.viewAllContainer.setOnClickListener {
            val mFragment: BaseFragment = ForexFragment()
            if (mNavigationControl != null) {
                mFragment.setNavigationControl(mNavigationControl)
            }
            AnalyticsTracker.getInstance().trackEvent("Market Data", mSectionName, binding!!.viewAllTv.text.toString(), GADimensions.getETHomePageGADimension(), AnalyticsStrategy.GA_SELDELIX)
            (mContext as BaseActivity).changeFragment(mFragment, null, false, true)
        }
        val count: Int = models.size
        if (count > 0) {
            for (i in 0 until count) {
                val model: HomeForexModel = models[i]
                // Only the final index counts as last. For example, with 3 models at indices 0, 1
                // and 2, only row 2 drops its divider.
                binding!!.llParent.addView(getForexItemViews(model, i == count - 1))
            }
        } else {
            binding!!.viewAllContainer.visibility = View.GONE
            binding!!.llParent.addView(getErrorView(errorMessage))
        }
    }

    override fun getLayoutId(): Int {
        return mLayoutId
    }

    /**
     * The binding is stored before the type check, so objects that are not a MarketHomeFeedItem
     * still update it but draw nothing.
     */
    override fun setViewData(`object`: Any, thisViewHolder: ThisViewHolder) {
        binding = thisViewHolder.binding as ViewHomeForexLayoutBinding
        if (`object` is MarketHomeFeedItem) {
            loadData(`object`, false)
        }
    }

    /**
     * The model comes from the tag set in getForexItemViews. The current section is recorded on
     * the navigation control before the control is handed to CurrencyDetailFragment.
     */
    override fun onClick(v: View) {
        if (v.id == R.id.home_forex_row_container) {
            val model = v.tag as HomeForexModel
            val fragment: CurrencyDetailFragment = CurrencyDetailFragment()
            fragment.currencyName = model.currencyPairName
            if (mNavigationControl != null) mNavigationControl.setCurrentSection(mSectionName)
            AnalyticsTracker.getInstance().trackEvent("Market Data", mSectionName, model.currencyPairName, GADimensions.getETHomePageGADimension(), AnalyticsStrategy.GA_SELDELIX)
            fragment.setNavigationControl(mNavigationControl)
            (mContext as BaseActivity).changeFragment(fragment, null, false, true)
        }
    }

    /**
     * Both progress helpers do nothing while binding is null.
     */
    fun showProgressBar() {
        binding?.forexProgressBar?.visibility = View.VISIBLE
    }

    fun hideProgressBar() {
        binding?.forexProgressBar?.visibility = View.GONE
    }

    override fun isMultiTypedItem(): Boolean {
        return true
    }
}
