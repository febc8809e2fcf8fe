/*
 * Renders a company's buy/sell signal list as a horizontal row inside a container, with a master
 * class banner below it when the root feed supplies one. Each bind rebuilds the container. A
 * non-empty list gets a fresh MultiItemRecycleView whose single-column adapter uses a BSSItemView
 * carrying this view's ltp. A missing or empty list gets the no-data layout, and the banner is
 * cleared.
 */
package com.et.reader.company.view.itemview

import android.content.Context
import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.ViewGroup

import com.et.markets.traderecos.adapter.AdapterParam
import com.et.markets.traderecos.adapter.MultiItemRowAdapter
import com.et.reader.activities.BaseActivity
import com.et.reader.activities.R
import com.et.reader.activities.databinding.ItemViewCompanyTechnicalBssBinding
import com.et.reader.activities.databinding.MasterClassEntryPointItemViewBinding
import com.et.reader.company.model.TechnicalItem
import com.et.reader.feed.RootFeedManager
import com.et.reader.util.Utils
import com.et.reader.views.item.BaseRecyclerItemView
import com.obbenor.recyclerview.MultiItemRecycleView

class TechnicalBSSItemView(context: Context) : BaseCompanyDetailItemView(context) {

    /**
     * This value is handed to each new BSSItemView during setViewData, so it must be set before
     * binding for the rows to receive it.
     */
    var ltp: String? = null

    override fun setViewData(obj: Any?, thisViewHolder: BaseRecyclerItemView.ThisViewHolder?) {
        val item = obj as TechnicalItem?
        val binding = thisViewHolder?.binding as ItemViewCompanyTechnicalBssBinding?

        binding?.bssItemsContainer?.removeAllViews()
        if (item?.buySellSignalList != null && item.buySellSignalList!!.size > 0) {

            val multiItemRecycleView = MultiItemRecycleView(mContext, false)
            multiItemRecycleView.isNestedScrollingEnabled = true
            multiItemRecycleView.listView?.clipToPadding = false
            // 16dp of start and end padding with clipToPadding off lets the first and last cards
            // scroll into the inset edges.
            multiItemRecycleView.listView?.setPadding(Utils.convertDpToPixelInt(16f, mContext), 0, Utils.convertDpToPixelInt(16f, mContext), 0)
            multiItemRecycleView.isPullRefrshEnabled(false)

            val bssItemView = BSSItemView(mContext)
            bssItemView.ltp = ltp
            val adapterParam = AdapterParam(item.buySellSignalList, bssItemView)
            adapterParam.numOfColumn = 1
            val rowAdapter = MultiItemRowAdapter()
            rowAdapter.adapterParams = arrayListOf(adapterParam)

            multiItemRecycleView.setHorizontalAdapter(rowAdapter)

            binding?.bssItemsContainer?.addView(multiItemRecycleView.populatedView)
            displayMasterClassBanner(binding)
        } else {
            val view =
                LayoutInflater.from(mContext).inflate(R.layout.layout_no_data_available, null, false)
            // The container height is forced to WRAP_CONTENT so it fits the inflated no-data
            // layout.
            val params = binding?.bssItemsContainer?.layoutParams
            params?.height = ViewGroup.LayoutParams.WRAP_CONTENT
            binding?.bssItemsContainer?.layoutParams = params
            binding?.bssItemsContainer?.addView(view)
            // Without a signal list, the banner is removed even if the feed has one.
            binding?.masterClassContainer?.removeAllViews()
        }

    }

    private fun displayMasterClassBanner(binding: ItemViewCompanyTechnicalBssBinding?) {
        if (binding == null) return
        
        val container = binding.masterClassContainer ?: return
        // This is read from the RootFeedManager singleton on every bind, so the banner reflects
        // whatever response the singleton holds at that moment.
        val companyTechnicals = RootFeedManager.instance.getMasterClassBannerResponse()?.companyTechnicals
        
        // Check if Company Technicals banner is available
        if (companyTechnicals == null || companyTechnicals.ctaText.isNullOrEmpty() || companyTechnicals.webUrl.isNullOrEmpty()) {
            container.removeAllViews()
            return
        }
        
        // Remove existing views and add master class banner
        container.removeAllViews()
        val itemBinding = MasterClassEntryPointItemViewBinding.inflate(
            LayoutInflater.from(context), 
            container, 
            false
        )
        
        itemBinding.mclassHeader.text = companyTechnicals.header
        // A missing subHeader becomes an empty string, while header is assigned as it is.
        itemBinding.mclassSubHeader.text = companyTechnicals.subHeader ?: ""
        
        // Underline the CTA text
        val ctaText = companyTechnicals.ctaText
        itemBinding.mclassCtaBtn.text = SpannableString(ctaText).apply {
            setSpan(UnderlineSpan(), 0, length, 0)
        }
        
        itemBinding.mclassBannerRoot.setOnClickListener {
            // webUrl was checked as non-empty above. The cast requires the view's context to be a
            // BaseActivity.
            Utils.openGenericChromeTab(context as BaseActivity, companyTechnicals.webUrl, "")
        }
        
        container.addView(itemBinding.root)
    }

    override fun getLayoutId(): Int {
        return R.layout.item_view_company_technical_bss
    }


}
