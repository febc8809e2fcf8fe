/*
 * Shows a story item that advertises stock report benefits, filled from the prime benefits held by
 * PrimeBenefitsManager. setViewData looks up the section whose template matches "benefits" without
 * regard to case, then binds its items and subtitle, a fixed title and GA label, the subscription
 * GA dimensions and the base class click listener. If no such section exists, the row is shrunk to
 * 1 pixel high instead of being bound to benefits.
 */
package com.et.reader.views.item.story

import android.content.Context
import android.view.ViewGroup

import androidx.compose.runtime.internal.StabilityInferred

import com.et.reader.activities.R
import com.et.reader.activities.databinding.ViewItemStoryStockReportBenefitsBinding
import com.et.reader.manager.PrimeBenefitsManager
import com.et.reader.models.GADimensions
import com.et.reader.models.NewsItem
import com.et.reader.models.StockReportSectionData
import com.et.reader.views.item.BaseRecyclerItemView

@StabilityInferred(parameters = 1)
class PrimeStockReportsBenefitsItemView(context: Context, newsItem: NewsItem) :
    BaseStoryItemView(context, newsItem) {

    override fun getLayoutId(): Int {
        return R.layout.view_item_story_stock_report_benefits
    }

    override fun isMultiTypedItem(): Boolean {
        return true
    }

    private fun getGaLabelSYFT(): String {
        return "SRplus Widget"
    }

    override fun setViewData(data: Any?, thisViewHolder: BaseRecyclerItemView.ThisViewHolder?) {
        val binding = thisViewHolder?.getBinding() as ViewItemStoryStockReportBenefitsBinding
        binding.startYourTrial = resources.getString(R.string.STOCK_REPORT_EXPLORE_MORE)
        if (getBenefits() != null) {
            binding.benefits = getBenefits()
            // Restores wrap height, since a recycled holder may have been shrunk by the other
            // branch.
            binding.root.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        } else {
            // no benefits section: collapse the item
            val params = binding.root.layoutParams
            // Collapsed to 1 pixel rather than 0; the remaining fields are still bound below.
            params.height = 1
        }
        binding.itemGaLabel = getGaLabelSYFT()
        binding.title = "New on"
        binding.subTitle = getSubTitle()
        binding.primeSubscriptionGaDimension = getPrimeSubscribeClickGaDimension()
        binding.clickListener = storyItemClickListener
    }

    /**
     * Returns null when the manager, the benefits, the stock report list or a matching section is
     * missing; the first section whose template equals "benefits" ignoring case wins.
     */
    private fun getBenefits(): List<StockReportSectionData?>? {
        val primeBenefits = PrimeBenefitsManager.getInstance()?.primeBenefits
        val stockReportSection = primeBenefits?.stockReportsList?.sections?.find {
            "benefits".equals(
                it.template,
                true
            )
        }
        return stockReportSection?.sectionItems
    }

    private fun getSubTitle(): String? {
        val primeBenefits = PrimeBenefitsManager.getInstance()?.primeBenefits
        // Uses the same section lookup as getBenefits, so the subtitle is null whenever the
        // benefits are null.
        return primeBenefits?.stockReportsList?.sections?.find { "benefits".equals(it.template,true) }?.title2
    }

    /**
     * Builds subscription dimensions from the content type of this story's newsItem, the fixed
     * page name "articleshow" and the item's id.
     */
    private fun getPrimeSubscribeClickGaDimension(): Map<String, String> {
        val pdContentType = GADimensions.getETProductContentTypeBasedOnNewsItemType(newsItem)
        return GADimensions.getPrimeSubscriptionFlowGaDimensions(
            pdContentType,
            "articleshow",
            newsItem.id
        )
    }
}
