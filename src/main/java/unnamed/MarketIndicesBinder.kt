/*
 * Fills a home-feed row with market index entries. The data either comes already on the item or is
 * fetched in a main-thread coroutine, and placeholder rows are shown while the fetch runs.
 * bindIndicesOrError always resets the NSE/BSE toggle to NSE and attaches a listener that rebuilds
 * the rows from the same data, with no new fetch. selectedExchange is written by that reset and by
 * the listener, and onClick reads it for the analytics label. A click on a row opens an
 * IndexFragment for that index. Detaching the view cancels any fetch still pending.
 */
package unnamed

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import com.et.reader.activities.R
import com.et.reader.activities.databinding.HomeIndicesItemViewBinding as IndicesBinding
import com.et.reader.activities.databinding.ViewHomeIndiciesItemLayoutBinding as IndexItemBinding
import com.et.reader.fragments.market.IndexFragment
import com.et.reader.models.BusinessObject
import com.et.reader.models.GADimensions
import com.et.reader.models.MarketHomeFeedItem
import com.et.reader.models.SectionItem
import com.et.reader.models.market.IndicesModal
import java.util.ArrayList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch

class MarketIndicesBinder(private val context: Context) : BaseItemView(context) {

    /**
     * Only the scope's children are cancelled on detach, so the scope stays active and later binds
     * can launch again.
     */
    private val scope: CoroutineScope = MainScope()
    private val marketRepo: BenchmarksRepository by lazy { BenchmarksRepository() }

    companion object {
        private const val NSE_INDEX = 0

        /**
         * Groups items by segment and copies out one list only when both NSE and BSE are present;
         * otherwise it returns an empty list. For example, with segments NSE, NSE, BSE, index 0
         * gives the two NSE items and index 1 gives the BSE item. If only NSE items exist, the
         * result is empty for either index.
         */
        fun pickExchangeList(
            exchangeIndex: Int,
            indicesData: List<IndicesModal.IndicesModalItem>?
        ): ArrayList<IndicesModal.IndicesModalItem> {
            if (indicesData.isNullOrEmpty()) return ArrayList()
            val bySegment = indicesData.groupBy { it.segment }
            if (bySegment.containsKey("NSE") && bySegment.containsKey("BSE")) {
                val nseList = ArrayList(bySegment["NSE"]!!)
                val bseList = ArrayList(bySegment["BSE"]!!)
                // Any exchangeIndex other than NSE_INDEX returns the BSE list.
                return if (exchangeIndex == NSE_INDEX) nseList else bseList
            }
            return ArrayList()
        }
    }

    var selectedExchange = NSE_INDEX

    val mContext: Context get() = context

    override fun bind(bo: Any, holder: ItemHolder2?) {
        if (bo !is MarketHomeFeedItem) return
        // A null holder throws here, while an item or binding of another type returns without
        // binding.
        val dataBinding = holder!!.binding
        if (dataBinding !is IndicesBinding) return

        val item = bo
        val binding = dataBinding
        val layout = binding.llParent

        // An empty gA leaves the current section unchanged.
        if (!TextUtils.isEmpty(item.gA)) {
            navigationControl?.currentSection = item.gA
        }

        if (!TextUtils.isEmpty(item.sectionName)) {
            binding.tvTitle.text = item.sectionName
        }

        val data = item.data

        // A non-empty IndicesModal already on the item is bound as it is, and no
        // fetch is started.
        if (data is IndicesModal && !com.google.android.gms.common.util.CollectionUtils.isEmpty(data)) {
            bindIndicesOrError(data, item.errorMessage, binding)
            return
        }

        // The layout is cleared before the five placeholders are added, so a rebind doesn't stack
        // rows from earlier binds.
        layout.visibility = View.VISIBLE
        layout.removeAllViews()

        // Show 5 placeholders while loading
        for (i in 0..4) {
            layout.addView(layoutInflater.inflate(R.layout.indices_item_view_placeholder, null))
        }

        val defaultUrl = item.defaultUrl
        val errorMessage = item.errorMessage

        // With an empty defaultUrl, no fetch starts and the placeholders stay in place.
        if (!TextUtils.isEmpty(defaultUrl)) {
            scope.launch {
                val modal = marketRepo.fetchIndices(defaultUrl!!)
                // Runs on the main scope after the suspend fetch returns, so the views are updated
                // from the main thread.
                bindIndicesOrError(modal, errorMessage, binding)
            }
        }
    }

    /**
     * Rebuilds every row from scratch. Each row keeps its item and shortName as tags, which
     * onClick reads back.
     */
    fun bindIndices(binding: IndicesBinding, exchangeData: ArrayList<IndicesModal.IndicesModalItem>) {
        binding.llParent.visibility = View.VISIBLE
        val layout = binding.llParent
        layout.removeAllViews()

        if (!exchangeData.isNullOrEmpty()) {
            for (index in exchangeData.indices) {
                val obj = exchangeData[index]
                val isLastItem = exchangeData.size - 1 == index

                val itemBinding = IndexItemBinding.inflate(layoutInflater)
                val markup = itemBinding.root
                markup.setOnClickListener(this)
                // Only the last row hides its divider; with three items, rows 0 and 1 show it.
                itemBinding.dividerView.visibility = if (isLastItem) View.GONE else View.VISIBLE
                markup.tag = obj
                markup.setTag(R.id.current_section_type, obj.shortName)

                val name = itemBinding.indiciesCompanyName
                val mTime = itemBinding.indiciesDate
                val nseTxt = itemBinding.homeIndiciesCurrentIndexValue
                val chnTxt = itemBinding.indiciesNetChange
                val pChTxt = itemBinding.indiciesPercentChange
                val colorBar = itemBinding.indiciesMarker

                name.text = obj.shortName
                mTime.text = obj.dateTime

                // A drawable returned by the cache manager becomes the value's background and is
                // started; if it returns null, the background is left as it is.
                val indexDrawable = com.et.reader.manager.LRUCacheManager.getInstance().getAnimationDrawable(
                    context,
                    obj.indexid, obj.currentIndexValue,
                    com.et.reader.manager.LRUCacheManager.Type.INDICES
                )
                if (indexDrawable != null) {
                    nseTxt.background = indexDrawable
                    indexDrawable.start()
                }
                nseTxt.text = obj.currentIndexValue

                // The same colour resource, chosen from netChange, is applied to both change texts
                // and the marker bar.
                chnTxt.setTextColor(context.getColor(AppUtilities.getPositiveColor(obj.netChange)))
                pChTxt.setTextColor(context.getColor(AppUtilities.getPositiveColor(obj.netChange)))
                colorBar.setBackgroundColor(context.getColor(AppUtilities.getPositiveColor(obj.netChange)))

                val chPatch = AppUtilities.getArrowDrawable(context, obj.netChange)
                chnTxt.setCompoundDrawablesWithIntrinsicBounds(chPatch, null, null, null)
                chnTxt.compoundDrawablePadding = 7
                chnTxt.text = AppUtilities.formatNegativeAbs(obj.netChange)
                // The percent sign is escaped, so a percentChange of "1.25" is shown as "1.25 %".
                pChTxt.text = String.format("%s %%", obj.percentChange)
                layout.addView(markup)
            }
        }
    }

    fun buildErrorView(errMsg: String?): View {
        val errorView = layoutInflater.inflate(R.layout.home_items_error_view, null)
        val err = errorView.findViewById<TextView>(R.id.home_err_msg)
        err.text = errMsg
        return errorView
    }

    fun bindIndicesOrError(etIndicesModal: IndicesModal, errMsg: String?, binding: IndicesBinding) {
        val modal: IndicesModal = etIndicesModal
        val modalSize = modal.size
        val toggle = binding.nseBseGroup
        val layout = binding.llParent
        // The listener is removed before the toggle is forced to NSE, so no earlier listener is
        // called during the reset.
        toggle.setOnCheckChangedListener(null)
        toggle.nseButton.isSelected = true
        toggle.bseButton.isSelected = false
        toggle.setNSESelected()
        selectedExchange = NSE_INDEX

        // The listener holds this modal, so switching exchange rebinds from the same data without
        // fetching.
        toggle.setOnCheckChangedListener(ExchangeToggleListener(this, binding, modal))

        // An empty modal shows the error view with errMsg in place of any rows.
        if (modalSize > 0) {
            bindIndices(binding, pickExchangeList(NSE_INDEX, modal))
        } else {
            layout.removeAllViews()
            layout.addView(buildErrorView(errMsg))
        }
    }

    override fun isMultiTypedItem(): Boolean = true

    override fun getLayoutId(): Int
        = R.layout.home_indices_item_view

    override fun onClick(view: View?) {
        if (view == null) return
        // Assumes the clicked view carries the tags set in bindIndices and that the context is a
        // HostActivity.
        val tag = view.tag as BusinessObject
        val shortName = view.getTag(R.id.current_section_type) as String
        val activity = context as HostActivity
        val currentFragment = activity.getCurrentFragment()
        val parentSectionItem = (currentFragment as? com.et.reader.fragments.BaseFragment)?.sectionItem
        var tnNamePersonalisation = ""
        // Only an IndicesModalItem tag builds a fragment; for any other tag, nothing is opened or
        // tracked.
        val fragment = if (tag is IndicesModal.IndicesModalItem) {
            val indexFragment = IndexFragment()
            navigationControl!!.currentSection = shortName
            navigationControl!!.setPersonlisedCurrentSection(shortName)
            val sectionItem = SectionItem()
            sectionItem.name = tag.indexName
            sectionItem.dn = tag.indexName
            sectionItem.tn = tag.indexName
            tnNamePersonalisation = tag.indexName ?: ""
            if (parentSectionItem != null) {
                // The personalised path is the parent's path plus "/" plus shortName; a parent
                // path "markets" with shortName "X" gives "markets/X".
                sectionItem.setPersonlisedSection(parentSectionItem.personlisedSection + "/" + shortName)
                // Each ad field is copied from the parent only when the new item's field is empty.
                if (TextUtils.isEmpty(sectionItem.headerAd)) {
                    sectionItem.headerAd = parentSectionItem.headerAd
                }
                if (TextUtils.isEmpty(sectionItem.footerAd)) {
                    sectionItem.footerAd = parentSectionItem.footerAd
                }
                if (TextUtils.isEmpty(sectionItem.interstitialAd)) {
                    sectionItem.interstitialAd = parentSectionItem.interstitialAd
                }
            }
            indexFragment.sectionItem = sectionItem
            val bundle = Bundle()
            bundle.putString("segment", tag.segment)
            bundle.putString("index_id", tag.indexid)
            indexFragment.arguments = bundle
            indexFragment
        } else {
            null
        }
        fragment?.let {
            // The parent section is set only when the current fragment has a section item.
            if (parentSectionItem != null) navigationControl!!.setPersonlisedParentSection(parentSectionItem.personlisedSection)
            it.setNavigationControl2(navigationControl!!)
            // The label follows the exchange last chosen on the toggle, which is NSE after each
            // bindIndicesOrError.
            val exchange = if (selectedExchange == NSE_INDEX) "Indices - NSE" else "Indices - BSE"
            AnalyticsTracker2.track(
                "Market Data", exchange,
                tnNamePersonalisation, GADimensions.getETHomePageGADimension(),
                AnalyticsTarget.GA_SELDELIX
            )
            activity.changeFragment(it)
        }
    }

    override fun onViewDetachedFromWindow() {
        super.onViewDetachedFromWindow()
        // Cancels a fetch still in flight, so it can't bind into a view that has been detached.
        scope.coroutineContext.cancelChildren()
    }

    private class ExchangeToggleListener(
        val binder: MarketIndicesBinder,
        val binding: IndicesBinding,
        val modal: IndicesModal
    ) : com.et.reader.views.NseBseCompoundButtonNew.OnSelectionChangedListener {
        override fun onSelectionChanged(checkedId: Int) {
            val isNSE = checkedId == com.et.reader.views.NseBseCompoundButtonNew.STATE_NSE
            // Any value other than NSE_INDEX selects the BSE list
            binder.selectedExchange = 1
            if (isNSE)
                binder.selectedExchange = NSE_INDEX
            binder.bindIndices(binding, pickExchangeList(binder.selectedExchange, modal))
        }
    }
}
