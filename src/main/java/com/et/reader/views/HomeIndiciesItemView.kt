/*
 * Shows a home-feed card of market indices inside a recycler item. setViewData passes a
 * MarketHomeFeedItem to setData. setData either draws the indices the item already carries, or
 * shows placeholder rows and fetches the indices from the item's defaultUrl on a main-thread
 * coroutine. The indices are split by segment into NSE and BSE lists, and the NSE/BSE toggle
 * rebuilds the rows of llParent from the chosen list, recording the choice in marketListType.
 * Tapping a row opens an IndexFragment for that index and logs an analytics event; pending fetches
 * are cancelled when the view is detached.
 */
package com.et.reader.views

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.google.android.gms.common.util.CollectionUtils
import com.et.reader.activities.BaseActivity
import com.et.reader.activities.R
import com.et.reader.activities.databinding.HomeIndicesItemViewBinding
import com.et.reader.activities.databinding.ViewHomeIndiciesItemLayoutBinding
import com.et.reader.analytics.AnalyticsTracker
import com.et.reader.base.DataResponse
import com.et.reader.fragments.market.IndexFragment
import com.et.reader.manager.LRUCacheManager
import com.et.reader.market.repository.MarketRepo
import com.et.reader.models.BusinessObject
import com.et.reader.models.GADimensions
import com.et.reader.models.MarketHomeFeedItem
import com.et.reader.models.SectionItem
import com.et.reader.models.market.IndicesModal
import com.et.reader.util.Utils
import com.et.reader.views.item.BaseRecyclerItemView
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch

/**
 * mContext is cast to BaseActivity in onClick, so this view must be created with a BaseActivity
 * context.
 */
class HomeIndiciesItemView(val mContext: Context) : BaseRecyclerItemView(mContext) {
    /**
     * Replaced only when a bound feed item has a non-empty section name, so an item without one
     * keeps the previous title.
     */
    private var mSectionName: String? = null
    /**
     * 0 means NSE and any other value means BSE; reset to 0 by populateListView and read by
     * onClick to label the analytics event.
     */
    private var marketListType = 0
    /**
     * The coroutines run on the main thread, so they can update the views directly. Its running
     * coroutines are cancelled when the view is detached from the window.
     */
    private val viewScope = MainScope()

    private val marketRepo: MarketRepo by lazy { MarketRepo() }

    /**
     * Rebuilds the rows from scratch, one view per item, and hides the divider on the last one:
     * for three items, rows 0 and 1 show a divider and row 2 does not. A null or empty list leaves
     * llParent visible but empty.
     */
    private fun changeList(binding: HomeIndicesItemViewBinding, list: List<IndicesModal.IndicesModalItem?>?) {
        binding.llParent.visibility = VISIBLE
        binding.llParent.removeAllViews()
        if (list != null && list.isNotEmpty()) {
            for (i in list.indices) {
                val indiciesItemView = getIndiciesItemView(list[i]!!, i == list.size - 1)
                binding.llParent.addView(indiciesItemView)
            }
        }
    }

    /**
     * Inflated without a parent; a null message leaves the text empty.
     */
    private fun getErrorView(errMsg: String?): View {
        val view = mInflater.inflate(R.layout.home_items_error_view, null)
        val errItemView = view.findViewById<TextView>(R.id.home_err_msg)
        errItemView.text = errMsg
        return view
    }

    /**
     * The row's plain tag holds the model and its current_section_type tag holds shortName;
     * onClick reads both back.
     */
    private fun getIndiciesItemView(homeIndiciesModel: IndicesModal.IndicesModalItem, isLastItem: Boolean): View {
        val binding = ViewHomeIndiciesItemLayoutBinding.inflate(mInflater)
        binding.root.setOnClickListener(this)

        binding.dividerView.visibility = if (isLastItem) GONE else VISIBLE
        binding.root.tag = homeIndiciesModel
        binding.root.setTag(R.id.current_section_type, homeIndiciesModel.shortName)
        val indiciesCompanyName = binding.indiciesCompanyName
        val indiciesDate = binding.indiciesDate
        val homeIndiciesCurrentIndexValue = binding.homeIndiciesCurrentIndexValue
        val indiciesNetChange = binding.indiciesNetChange
        val indiciesPercentChange = binding.indiciesPercentChange
        val indiciesMarker = binding.indiciesMarker
        indiciesCompanyName.text = homeIndiciesModel.shortName
        indiciesDate.text = homeIndiciesModel.dateTime
        // When the cache returns a drawable for this index id and value, it becomes the value's
        // background and is started; otherwise the background is left as inflated.
        val animationDrawable = LRUCacheManager.getInstance().getAnimationDrawable(mContext, homeIndiciesModel.indexid, homeIndiciesModel.currentIndexValue, LRUCacheManager.Type.INDICES)
        if (animationDrawable != null) {
            homeIndiciesCurrentIndexValue.background = animationDrawable
            animationDrawable.start()
        }
        homeIndiciesCurrentIndexValue.text = homeIndiciesModel.currentIndexValue
        // The net change, the percent change and the marker all take their colour from the sign
        // handling of netChange, so the percent colour follows netChange rather than
        // percentChange.
        indiciesNetChange.setTextColor(ContextCompat.getColor(mContext, Utils.positiveNegativeColorCode(homeIndiciesModel.netChange)))
        indiciesPercentChange.setTextColor(ContextCompat.getColor(mContext, Utils.positiveNegativeColorCode(homeIndiciesModel.netChange)))
        indiciesMarker.setBackgroundColor(ContextCompat.getColor(mContext, Utils.positiveNegativeColorCode(homeIndiciesModel.netChange)))
        indiciesNetChange.setCompoundDrawablesWithIntrinsicBounds(Utils.positiveNegativeUpDownDrawable(homeIndiciesModel.netChange, mContext), null, null, null)
        indiciesNetChange.compoundDrawablePadding = 7
        indiciesNetChange.text = Utils.positiveNegativeText(homeIndiciesModel.netChange)

        // "%%" yields a literal percent sign, so a percentChange of "1.25" shows as "1.25 %".
        indiciesPercentChange.text = String.format("%s %%", homeIndiciesModel.percentChange)
        return binding.root
    }

    /**
     * Items whose segment is neither "NSE" nor "BSE" are dropped. For [NSE a, BSE b, NSE c], type
     * 0 gives [a, c] and type 1 gives [b]. If either segment has no items, both types get an empty
     * list.
     */
    private fun getList(marketListType: Int, homeIndiciesModels: List<IndicesModal.IndicesModalItem?>?): List<IndicesModal.IndicesModalItem> {
        var list: MutableList<IndicesModal.IndicesModalItem> = ArrayList()
        if (homeIndiciesModels != null && homeIndiciesModels.isNotEmpty()) {
            val nseTopIndices: MutableList<IndicesModal.IndicesModalItem> = ArrayList()
            val bseTopIndices: MutableList<IndicesModal.IndicesModalItem> = ArrayList()
            homeIndiciesModels.indices.forEach { i ->
                when (homeIndiciesModels[i]!!.segment) {
                    "NSE" -> nseTopIndices.add(homeIndiciesModels[i]!!)
                    "BSE" -> bseTopIndices.add(homeIndiciesModels[i]!!)
                }
            }
            // Any list type other than NSE (0) shows the BSE indices
            if (nseTopIndices.isNotEmpty() && bseTopIndices.isNotEmpty()) when (marketListType) {
                0 -> list = nseTopIndices
                else -> list = bseTopIndices
            }
        }
        return list
    }

    /**
     * With an empty URL nothing is fetched, and the placeholders stay. A success with null data,
     * or an Error, replaces the rows with the error view. A success with empty data leaves the
     * placeholders. isToRefresh does not affect the flow.
     */
    private fun loadData(defaultUrl: String?, isToRefresh: Boolean, errMsg: String?, binding: HomeIndicesItemViewBinding) {
        if (!TextUtils.isEmpty(defaultUrl)) {
            viewScope.launch {
                val responseVal = marketRepo.fetchIndicesModal(defaultUrl!!)
                if (responseVal is DataResponse.Success<*>) {
                    val indicesModel = responseVal.data as IndicesModal?
                    if (indicesModel != null) {
                        if (!CollectionUtils.isEmpty(indicesModel)) {
                            populateListView(indicesModel, errMsg, binding)
                        }
                    } else {
                        binding.llParent.visibility = VISIBLE
                        binding.llParent.removeAllViews()
                        binding.llParent.addView(getErrorView(errMsg))
                    }
                }else if(responseVal is DataResponse.Error){
                    binding.llParent.visibility = VISIBLE
                    binding.llParent.removeAllViews()
                    binding.llParent.addView(getErrorView(errMsg))
                }
            }
        }
    }

    /**
     * Clears the listener before forcing NSE, so resetting the toggle cannot call a listener bound
     * to an earlier item's list.
     */
    private fun populateListView(homeIndiciesModels: List<IndicesModal.IndicesModalItem>, errorMsg: String?, binding: HomeIndicesItemViewBinding) {
        val size = homeIndiciesModels.size
        binding.nseBseGroup.setOnCheckChangedListener(null)
        binding.nseBseGroup.setNSESelected()
        binding.nseBseGroup.updateState()
        marketListType = 0
        // This listener captures the current list, so later toggles re-filter the same data
        // without fetching again.
        binding.nseBseGroup.setOnCheckChangedListener { listType ->
            changeList(binding, getList(listType, homeIndiciesModels))
            marketListType = listType
        }
        // A list with no items shows errorMsg instead of rows.
        if (size > 0) {
            changeList(binding, getList(0, homeIndiciesModels))
        } else {
            binding.llParent.removeAllViews()
            binding.llParent.addView(getErrorView(errorMsg))
        }
    }

    /**
     * 0..4 is inclusive, so five placeholder rows are added.
     */
    private fun populatePlaceholderView(binding: HomeIndicesItemViewBinding) {
        val listViewNiftyGainers = binding.llParent
        listViewNiftyGainers.visibility = VISIBLE
        binding.llParent.removeAllViews()
        for (i in 0..4) {
            val view = mInflater.inflate(R.layout.indices_item_view_placeholder, null)
            binding.llParent.addView(view)
        }
    }

    private fun setData(marketHomeFeedItem: MarketHomeFeedItem, binding: HomeIndicesItemViewBinding) {
        if (mNavigationControl != null && !TextUtils.isEmpty(marketHomeFeedItem.gA)) mNavigationControl.setCurrentSection(marketHomeFeedItem.gA)
        if (!TextUtils.isEmpty(marketHomeFeedItem.sectionName)) {
            mSectionName = marketHomeFeedItem.sectionName
            binding.tvTitle.text = mSectionName
        }
        val data = marketHomeFeedItem.data
        // Fetching is used when the carried data is missing, is not an IndicesModal, or is empty.
        if (data == null || data !is IndicesModal || CollectionUtils.isEmpty(data)) {
            populatePlaceholderView(binding)
            loadData(marketHomeFeedItem.defaultUrl, false, marketHomeFeedItem.errorMessage, binding)
        } else {
            // data is smart-cast to IndicesModal here and passed on as the list of index items.
            populateListView(data, marketHomeFeedItem.errorMessage, binding)
        }
    }

    override fun getLayoutId(): Int = R.layout.home_indices_item_view
    override fun isMultiTypedItem(): Boolean {
        return true
    }

    /**
     * Only rows built by getIndiciesItemView use this listener, so the tags read below are the
     * model and its shortName.
     */
    override fun onClick(v: View?) {
        if (v == null) return

        val bo = v.tag as BusinessObject

        var indexFragment: IndexFragment? = null
        var indexName = ""
        // sectionItem stays null when the activity has no current fragment; the parent-section
        // steps below are then skipped.
        val currentFragment = (mContext as BaseActivity).currentFragment
        val sectionItem: SectionItem? = currentFragment?.sectionItem
        val currentSectionType = v.getTag(R.id.current_section_type) as String
        if (bo is IndicesModal.IndicesModalItem) {
            indexFragment = IndexFragment()
            mNavigationControl.setCurrentSection(currentSectionType)
            mNavigationControl.setPersonlisedCurrentSection(currentSectionType)
            val indicesItem = SectionItem()
            val indicesSection: IndicesModal.IndicesModalItem = bo
            indicesItem.name = indicesSection.indexName
            indicesItem.defaultName = indicesSection.indexName
            indicesItem.templateName = indicesSection.indexName
            indexName = indicesSection.indexName ?: ""
            if (sectionItem != null) {
                // Extends the parent's path with the row's shortName; a parent of "markets" and a
                // shortName of "NIFTY 50" give "markets/NIFTY 50".
                indicesItem.personlisedSection = sectionItem.personlisedSection + "/" + currentSectionType
                // Ad fields still empty on the new SectionItem are filled in from the current
                // section.
                if (TextUtils.isEmpty(indicesItem.headerAd)) indicesItem.headerAd = sectionItem.headerAd
                if (TextUtils.isEmpty(indicesItem.footerAd)) indicesItem.footerAd = sectionItem.footerAd
                if (TextUtils.isEmpty(indicesItem.interstitialAd)) indicesItem.interstitialAd = sectionItem.interstitialAd
            }
            indexFragment.sectionItem = indicesItem
            val bundle = Bundle()
            // IndexFragment receives the tapped index through these two arguments.
            bundle.putString("segment", indicesSection.segment)
            bundle.putString("index_id", indicesSection.indexid)
            indexFragment.setArguments(bundle)
        }
        if (indexFragment != null) {
            // The parent section is set only when the current fragment has a sectionItem.
            if (sectionItem != null) mNavigationControl.setPersonlisedParentSection(sectionItem.personlisedSection)
            indexFragment.setNavigationControl(mNavigationControl)
            // The label comes from the toggle state when the row was tapped, not from the row's
            // own segment.
            val indicesChange = if (marketListType == 0) "Indices - NSE" else "Indices - BSE"

            AnalyticsTracker.getInstance().trackEvent("Market Data", indicesChange,
                indexName,
                GADimensions.getETHomePageGADimension(),
                AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX)
            (mContext as BaseActivity).changeFragment(indexFragment)
        }
    }

    override fun onViewDetachedFromWindow() {
        super.onViewDetachedFromWindow()
        // cancelChildren stops running fetches but keeps the scope active, so a later setViewData
        // can still launch into viewScope; cancel would close it for good.
        viewScope.coroutineContext.cancelChildren()
    }

    /**
     * Does nothing unless both the item and the binding have the expected types.
     */
    override fun setViewData(`object`: Any, thisViewHolder: BaseRecyclerItemView.ThisViewHolder) {
        if(`object` is MarketHomeFeedItem && thisViewHolder.binding is HomeIndicesItemViewBinding){
            val marketHomeFeedItem: MarketHomeFeedItem = `object` as MarketHomeFeedItem
            val binding: HomeIndicesItemViewBinding = thisViewHolder.binding as HomeIndicesItemViewBinding
            setData(marketHomeFeedItem, binding)
        }
    }
}
