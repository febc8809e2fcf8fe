/*
 * Shows a company's insights as a vertical list of rows in one container, with an optional rank
 * line above them. Callers set insightsList, and optionally setRankingDetail, before setViewData
 * runs. Each bind first clears the container. If the list is null or empty, only a no-data layout
 * is shown. Otherwise each entry becomes a row with an icon chosen from its label, a title, an
 * HTML description and a divider.
 */
package com.et.reader.company.view.itemview

import android.content.Context
import android.text.Html
import android.view.LayoutInflater
import android.view.View

import androidx.core.content.ContextCompat

import com.et.reader.activities.R
import com.et.reader.activities.databinding.ItemViewOverviewInsightsBinding
import com.et.reader.activities.databinding.ViewOverviewInsightItemBinding
import com.et.reader.company.helper.Utils
import com.et.reader.company.model.Insights
import com.et.reader.views.item.BaseRecyclerItemView

class OverviewInsightsItemView(context: Context) : BaseCompanyDetailItemView(context) {
    /**
     * Rank and year stay set across binds, and the rank group appears only when both are
     * non-empty.
     */
    private var rank: String? = null
    private var rankingYear: String? = null

    var insightsList: ArrayList<Insights>? = null

    fun setRankingDetail(rank: String?, rankingYear: String?) {
        this.rank = rank
        this.rankingYear = rankingYear
    }

    override fun setViewData(obj: Any?, thisViewHolder: BaseRecyclerItemView.ThisViewHolder?) {

        gaStringViewName = "Insights"

        // Clearing first stops a recycled holder from gaining a second copy of the rows on rebind.
        val binding = thisViewHolder?.binding as ItemViewOverviewInsightsBinding?
        binding?.itemsContainer?.removeAllViews()

        // This path returns before bindRankingDetail, so the rank group keeps whatever visibility
        // the layout or an earlier bind gave it.
        if (insightsList.isNullOrEmpty()){
            LayoutInflater.from(mContext).inflate(R.layout.layout_no_data_available,null, false).also {
                binding?.itemsContainer?.addView(it)
            }

            return
        }

        bindRankingDetail(binding)

        val insightsCount = insightsList?.size ?: 0

        for (i in 0 until insightsCount) {
            // A null entry is skipped but still counted in insightsCount. With three entries and
            // the last null, the second row keeps its divider.
            val insights = insightsList?.get(i) ?: continue

            val mItemBinding = ViewOverviewInsightItemBinding.inflate(LayoutInflater.from(mContext))
            val mRootView = mItemBinding.root

            val icon = Utils.getInsightIcon(insights.label)
            mItemBinding.icon.setImageDrawable(ContextCompat.getDrawable(mContext, icon))
            mItemBinding.title.text = insights.title
            mItemBinding.description.text = Html.fromHtml(insights.description)
            // Only the final index hides its divider: with 3 insights, rows 0 and 1 show one and
            // row 2 does not.
            mItemBinding.dividerView.visibility = if (i == insightsCount - 1) View.GONE else View.VISIBLE
            binding?.itemsContainer?.addView(mRootView)
        }
    }

    private fun bindRankingDetail(binding: ItemViewOverviewInsightsBinding?) {
        if (rank.isNullOrEmpty() || rankingYear.isNullOrEmpty()) {
            binding?.rankGroup?.visibility = View.GONE
            return
        }
        binding?.rankGroup?.visibility = View.VISIBLE
        // Each value is put into a format string resource rather than joined as raw text.
        binding?.rank?.text = String.format(mContext.getString(R.string.rank), rank)
        binding?.rankingYear?.text = String.format(mContext.getString(R.string.ranking_year), rankingYear)
    }

    override fun getLayoutId(): Int {
        return R.layout.item_view_overview_insights
    }
}
