/*
 * Fills a home-feed market card with stock rows for NSE or BSE. The rows come from data embedded
 * in the feed item or from an `EquityGainers` fetch through `MarketRepo` on a main-thread
 * coroutine scope. Whichever `EquityGainers` object arrives is stored as the toggle group's tag,
 * so switching tabs rebuilds the rows from it without fetching again. Each row opens a company
 * detail screen, and the View All container opens `MoversFragment` for a segment. Fetch jobs are
 * tracked per binding, so rebinding a holder cancels its earlier fetch, and detaching the view
 * cancels every running fetch.
 */
package com.et.reader.views

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.et.reader.activities.BaseActivity
import com.et.reader.activities.R
import com.et.reader.activities.databinding.GainerRowViewBinding
import com.et.reader.activities.databinding.HomeGainersItemViewBinding
import com.et.reader.analytics.AnalyticsTracker
import com.et.reader.base.DataResponse
import com.et.reader.company.view.NewCompanyDetailFragment
import com.et.reader.fragments.market.MoversFragment
import com.et.reader.manager.LRUCacheManager
import com.et.reader.market.repository.MarketRepo
import com.et.reader.models.BusinessObject
import com.et.reader.models.GADimensions
import com.et.reader.models.MarketHomeFeedItem
import com.et.reader.models.market.EquityGainers
import com.et.reader.models.market.NSE
import com.et.reader.util.Utils
import com.et.reader.views.item.BaseRecyclerItemView
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

open class HomeGainersItemView(context: Context?) : BaseRecyclerItemView(context) {
    var mCategory = 0
    /**
     * Holds the last tab picked through the toggle listener, where 0 means NSE. It is shared by
     * every binding this item view serves and only feeds the analytics labels.
     */
    private var mSelectedGroup = 0
    /**
     * `MainScope` runs on the main dispatcher, so the launched block can touch views directly. Its
     * supervisor job keeps one failed fetch from cancelling the others.
     */
    private val viewScope: CoroutineScope = MainScope()
    /**
     * Keyed by binding so that a recycled holder bound to new data can find and cancel the fetch
     * it started before.
     */
    private val fetchJobs = HashMap<HomeGainersItemViewBinding, Job>()
    private val marketRepo by lazy { MarketRepo() }

    override fun getLayoutId(): Int {
        return R.layout.home_gainers_item_view
    }

    override fun isMultiTypedItem(): Boolean {
        return true
    }

    /**
     * The toggle is reset to NSE because `_loadData` always shows the NSE list first.
     */
    override fun setViewData(`object`: Any, thisViewHolder: BaseRecyclerItemView.ThisViewHolder) {
        val binding = thisViewHolder.binding as HomeGainersItemViewBinding
        val gainersandLosers = `object` as MarketHomeFeedItem
        if (binding.nseBseGroup != null)
            binding.nseBseGroup.setNSESelected()

        _loadData(true, gainersandLosers, binding)
    }

    protected var mSectionName: String? = null
    private fun _loadData(
        isRefresh: Boolean,
        businessObjectNew: BusinessObject?,
        binding: HomeGainersItemViewBinding
    ) {
        // A null item or any other model type leaves the card as it was.
        if (businessObjectNew == null || businessObjectNew !is MarketHomeFeedItem) return

        // Cancelling first keeps a late response for the previous item from overwriting the rows
        // of this one.
        fetchJobs.remove(binding)?.cancel()
        setHeader(businessObjectNew, binding.header)
        mUrl = businessObjectNew.defaultUrl
        errorMsg = businessObjectNew.errorMessage;
        handleViewAll(businessObjectNew, binding);
        if (businessObjectNew.data != null && businessObjectNew.data is EquityGainers) {
            val gainersData = businessObjectNew.data as EquityGainers
            // The whole `EquityGainers` object is kept on the toggle so the tab listener in
            // `populateView` can reach both the NSE and BSE lists later.
            binding.nseBseGroup.tag = gainersData
            populateView(gainersData.nse, binding)
            hideProgressBar(binding)
        } else {
            binding.llGainers.visibility = View.GONE
            showProgressBar(binding)
            if (!TextUtils.isEmpty(mUrl)) {
                fetchJobs[binding] = viewScope.launch {
                    val response = marketRepo.fetchEquityGainers(mUrl!!)
                    // Cancellation can arrive while the fetch is suspended, through a rebind or a
                    // detach. This check stops the block before it writes to a binding that may
                    // now show another item.
                    if (!isActive) return@launch
                    hideProgressBar(binding)
                    when (response) {
                        is DataResponse.Success -> {
                            val gainersData = response.data
                            // A success with no data is treated like an error, and the error view
                            // shows the feed's `errorMsg`.
                            if (gainersData != null) {
                                binding.nseBseGroup.tag = gainersData
                                populateView(gainersData.nse, binding)
                            } else {
                                binding.llGainers.visibility = View.VISIBLE
                                binding.llGainers.removeAllViews()
                                binding.llGainers.addView(errorView)
                            }
                        }
                        is DataResponse.Error -> {
                            binding.llGainers.visibility = View.VISIBLE
                            binding.llGainers.removeAllViews()
                            binding.llGainers.addView(errorView)
                        }
                        else -> {}
                    }
                }
            }
        }
    }

    /**
     * Fills one freshly inflated row. `populateInternal` inflates new rows each time, so any field
     * skipped here keeps its layout default rather than stale text.
     */
    fun setData(
        gainerRowViewBinding: GainerRowViewBinding,
        item: NSE,
        nseBseCompoundButtonNew: NseBseCompoundButtonNew
    ) {
        val chng = item.change
        gainerRowViewBinding.gainerRowContainer.setOnClickListener { v ->
            handleItemClick(
                v,
                nseBseCompoundButtonNew
            )
        }
        // The click handler reads the `NSE` back from this tag.
        gainerRowViewBinding.gainerRowContainer.tag = item
        // With a short name of "ABC" and a type of "eq", this produces "ABC (EQ)". `Locale.ROOT`
        // keeps the upper-casing the same whatever the device locale is.
        if (!TextUtils.isEmpty(item.companyTypeLang)) {
            gainerRowViewBinding.companyName.text =
                String.format(
                    "%s (%s)",
                    item.companyShortName,
                    item.companyTypeLang!!.uppercase(Locale.ROOT)
                )
        } else {
            gainerRowViewBinding.companyName.text = item.companyShortName
        }
        gainerRowViewBinding.dateTime.text = item.dateTime
        // Joins the volume label and the value with a space, then appends the k string directly.
        // `%%` in the next format prints a literal percent sign, so "1.25" becomes "1.25%".
        if (!TextUtils.isEmpty(item.volumeInK)) gainerRowViewBinding.volume.text =
            String.format(
                "%s %s%s",
                resources.getString(R.string.Vol_dot),
                item.volumeInK,
                resources.getString(R.string.k)
            )
        if (!TextUtils.isEmpty(item.percentChange)) gainerRowViewBinding.percentChange.text =
            String.format("%s%%", item.percentChange)

        // The cache key is the company id joined to the exchange, so id "123" on "NSE" gives
        // "123NSE". The drawable is only applied and started when the cache returns one.
        val animationDrawable =
            LRUCacheManager.getInstance().getAnimationDrawable(
                mContext,
                item.companyId + item.exchange,
                item.lastTradedPrice,
                LRUCacheManager.Type.STOCK
            )
        if (animationDrawable != null) {
            gainerRowViewBinding.tradePrice.background = animationDrawable
            animationDrawable.start()
        }
        gainerRowViewBinding.tradePrice.text = Utils.formatFloat(item.lastTradedPrice, 2)
        // The colour chosen from the sign of the change is shared by the percent text, the change
        // text and the line. When the change is empty, only the line is hidden.
        if (!TextUtils.isEmpty(chng)) {
            gainerRowViewBinding.change.text = Utils.positiveNegativeText(chng)
            val mColor = ContextCompat.getColor(mContext, Utils.positiveNegativeColorCode(chng))
            gainerRowViewBinding.percentChange.setTextColor(mColor)
            gainerRowViewBinding.change.setTextColor(mColor)
            gainerRowViewBinding.blankLine.setBackgroundColor(mColor)
            gainerRowViewBinding.change.setCompoundDrawablesWithIntrinsicBounds(
                Utils.positiveNegativeUpDownDrawable(
                    chng,
                    mContext
                ), null, null, null
            )
            // `setCompoundDrawablePadding` takes pixels, so this gap does not scale with screen
            // density.
            gainerRowViewBinding.change.compoundDrawablePadding = 7
        } else {
            gainerRowViewBinding.blankLine.visibility = View.GONE
        }
    }

    var errorMsg: String? = null
    /**
     * Clears and rebuilds every row on each call. A non-empty list gives one row per item, and a
     * null or empty list gives the error view instead.
     */
    private fun populateInternal(binding: HomeGainersItemViewBinding, list: ArrayList<NSE>?) {
        binding.llGainers.visibility = View.VISIBLE
        binding.llGainers.removeAllViews()

        if (list != null && list.size > 0) {
            list.forEachIndexed { index, value ->
                val singleRowView = GainerRowViewBinding.inflate(mInflater)
                // Only the final index gets true, so the row layout can treat the bottom row
                // differently.
                singleRowView.isLastItem = (index == list.lastIndex)
                setData(singleRowView, value, binding.nseBseGroup)
                binding.llGainers.addView(
                    singleRowView.root,
                    LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                    )
                )
            }
        } else {
            binding.llGainers.addView(errorView)
        }
    }

    var mUrl: String? = null
    private fun populateView(list: ArrayList<NSE>?, binding: HomeGainersItemViewBinding) {
        // The listener is replaced on every populate and reads the tag when a tab is clicked, so
        // it uses the latest data. Tab 0 selects the `nse` list and any other value selects the
        // `bse` list.
        binding.nseBseGroup.setOnCheckChangedListener { selectedTab: Int ->
            val tabData = binding.nseBseGroup.tag
            mSelectedGroup = selectedTab
            if (tabData != null && tabData is EquityGainers) {
                if (selectedTab == 0) {
                    populateInternal(binding, tabData.nse)
                } else {
                    populateInternal(binding, tabData.bse)
                }
            }
        }
        populateInternal(binding, list)
    }

    /**
     * Each access inflates a new view holding the current `errorMsg`. A single shared instance
     * could not be added again, because a View may have only one parent.
     */
    val errorView: View
        get() {
            val err = mInflater.inflate(R.layout.home_items_error_view, null)
            (err.findViewById<View>(R.id.home_err_msg) as TextView).text = errorMsg
            return err
        }

    /**
     * An empty section name leaves both the header text and `mSectionName` at their previous
     * values.
     */
    private fun setHeader(newsItemList: MarketHomeFeedItem, textView: TextView) {
        if (!TextUtils.isEmpty(newsItemList.sectionName)) {
            mSectionName = newsItemList.sectionName
            textView.text = newsItemList.sectionName
        }
        if (mNavigationControl != null && !TextUtils.isEmpty(newsItemList.gA)) {
            mNavigationControl.setCurrentSection(newsItemList.gA)
        }
    }

    private fun handleItemClick(v: View, nseBseCompoundButtonNew: NseBseCompoundButtonNew) {
        val nse = v.tag as NSE
        // Rows without a company id do nothing when tapped.
        if (!TextUtils.isEmpty(nse.companyId)) {
            val companyDetailFragment = NewCompanyDetailFragment()
            val compType = nse.companyType
            if (!TextUtils.isEmpty(compType)) {
                companyDetailFragment.setCompanyType(compType)
            }
            companyDetailFragment.setCompanyId(nse.companyId, nse.companyShortName)
            if (mNavigationControl != null) {
                // The section becomes, for example, "Equity Gainers/nse" when the NSE tab is
                // selected on the toggle.
                val sSection = getTabType(nseBseCompoundButtonNew)
                mNavigationControl.setCurrentSection("$mSectionName/$sSection")
                companyDetailFragment.setNavigationControl(mNavigationControl)
            }
            // With `mSectionName` "Equity Gainers" and group 0, the action is "Equity Gainers -
            // NSE".
            val exchage = if (mSelectedGroup == 0) " - NSE" else " - BSE"
            AnalyticsTracker.getInstance().trackEvent(
                "Market Data", mSectionName + exchage, nse.companyName,
                GADimensions.getETHomePageGADimension(), AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX
            )
            (mContext as BaseActivity).changeFragment(companyDetailFragment, null, false, true)
        }
    }

    /**
     * This is open so subclasses can map the toggle state to other section suffixes.
     */
    open fun getTabType(nseBseCompoundButtonNew: NseBseCompoundButtonNew): String {
        return if (nseBseCompoundButtonNew.isNSESelected) "nse" else "bse"
    }

    private fun handleViewAll(section: MarketHomeFeedItem, binding: HomeGainersItemViewBinding) {
        // A section named "Equity Losers" shows "View All Equity Losers". The same text is stored
        // under `R.id.view_all` for the analytics label sent on click.
        val viewAllText = "View All " + section.sectionName
        binding.viewAllTv.text = viewAllText
        binding.viewAllContainer.setTag(R.id.view_all, viewAllText)

        // Section names are matched without regard to case. Any other name clears the container's
        // plain tag, and the click listener then does nothing.
        if ("Equity Gainers".equals(section.sectionName, ignoreCase = true)) {
            binding.viewAllContainer.tag = "Gainers"
        } else if ("Equity Losers".equals(section.sectionName, ignoreCase = true)) {
            binding.viewAllContainer.tag = "Losers"
        } else if ("Equity Movers".equals(section.sectionName, ignoreCase = true)) {
            binding.viewAllContainer.tag = "Movers"
        } else {
            binding.viewAllContainer.tag = null
        }

        binding.viewAllContainer.setOnClickListener {
            val tabName = it.tag as? String ?: return@setOnClickListener
            val viewAllText = it.getTag(R.id.view_all) as String
            initiateViewAll(tabName, viewAllText)
        }
    }

    /**
     * `title` is the container's plain tag ("Gainers", "Losers" or "Movers") and is passed to
     * `MoversFragment` as the "segment" argument. The current fragment's section item, when there
     * is one, is renamed to the title before it is handed over.
     */
    private fun initiateViewAll(title: String, viewAll: String) {
        var sectionItem = (mContext as BaseActivity).currentFragment?.sectionItem
        val moversFragment = MoversFragment()
        val bundle = Bundle()
        bundle.putString("segment", title)
        mNavigationControl.setCurrentSection(title)
        moversFragment.arguments = bundle
        moversFragment.setNavigationControl(mNavigationControl)
        sectionItem?.setName(title)
        moversFragment.sectionItem = sectionItem
        val exchage = if (mSelectedGroup == 0) " - NSE" else " - BSE"
        AnalyticsTracker.getInstance().trackEvent(
            "Market Data", mSectionName + exchage, viewAll,
            GADimensions.getETHomePageGADimension(), AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX
        )
        (mContext as BaseActivity).changeFragment(moversFragment)
    }

    /**
     * These calls accept a null binding and then do nothing.
     */
    fun hideProgressBar(binding: HomeGainersItemViewBinding?) {
        binding?.gainersProgressBar?.visibility = View.GONE
    }

    fun showProgressBar(binding: HomeGainersItemViewBinding?) {
        binding?.gainersProgressBar?.visibility = View.VISIBLE
    }

    fun setCategory(category: Int) {
        mCategory = category
    }

    fun setSectionName(sectionName: String?) {
        mSectionName = sectionName
    }

    /**
     * Cancelling the scope's running fetches stops them from touching the binding once the view
     * is detached; the scope itself stays usable for the next bind.
     */
    override fun onViewDetachedFromWindow() {
        super.onViewDetachedFromWindow()
        viewScope.coroutineContext.cancelChildren()
    }
}
