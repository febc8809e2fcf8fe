/*
 * Builds the corporate actions card by inflating one row per Latest entry into itemsContainer and
 * ending with a View All footer. A null or empty list gets a single no-data layout instead. The
 * container is cleared on every bind, so a recycled holder starts empty. companyDetailViewModel is
 * captured in setViewData and read later by the footer click for analytics.
 */
package com.et.reader.company.view.itemview

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.compose.runtime.internal.StabilityInferred

import com.et.reader.activities.R
import com.et.reader.activities.databinding.ItemViewOverviewGenricBinding
import com.et.reader.analytics.AnalyticsTracker
import com.et.reader.company.helper.Interfaces.OnViewMoreClickListener
import com.et.reader.company.model.Latest
import com.et.reader.company.model.OverviewCorporateActionModel
import com.et.reader.company.view.NewCompanyDetailFragment
import com.et.reader.company.viewmodel.CompanyDetailViewModel
import com.et.reader.util.Utils
import com.et.reader.views.item.BaseRecyclerItemView

@StabilityInferred(parameters = 0)
class OverviewCorporateActionItemView(context: Context) : BaseCompanyDetailItemView(context) {

    private var companyDetailViewModel: CompanyDetailViewModel? = null
    var onViewMoreClickListener: OnViewMoreClickListener? = null

    override fun getLayoutId(): Int {
        return R.layout.item_view_overview_genric
    }

    override fun setViewData(data: Any?, thisViewHolder: BaseRecyclerItemView.ThisViewHolder?) {
        gaStringViewName = "Corporate Actions"
        companyDetailViewModel = viewModel as CompanyDetailViewModel?
        val binding = thisViewHolder?.binding as ItemViewOverviewGenricBinding?
        val corporateActionModel = data as OverviewCorporateActionModel?
        binding?.headline?.text = mContext.resources.getString(R.string.corporate_actions)
        bindCorporateActionItems(corporateActionModel?.latestList, binding)
    }

    private fun bindCorporateActionItems(latestList: ArrayList<Latest>?, binding: ItemViewOverviewGenricBinding?) {
        // Clearing first keeps rows from piling up when the same holder is bound again.
        binding?.itemsContainer?.removeAllViews()
        if (!latestList.isNullOrEmpty() && latestList.size > 0) {
            val totalSize = latestList.size
            for (index in 0 until totalSize) {
                val latest = latestList[index]
                // With a null parent, the row's XML root layout params are not applied; addView
                // gives it the container's default params.
                val valueView = LayoutInflater.from(mContext).inflate(R.layout.view_overview_corporate_action, null, false)
                val title = valueView?.findViewById<TextView?>(com.et.fonts.R.id.title)
                val purpose = valueView?.findViewById<TextView?>(R.id.purpose)
                val date = valueView?.findViewById<TextView?>(R.id.date)
                val divider = valueView?.findViewById<View?>(R.id.divider_view)
                title?.text = latest.title
                // A null or empty purpose removes that line with GONE rather than leaving a blank
                // gap.
                if (!latest.purpose.isNullOrEmpty()) {
                    purpose?.text = latest.purpose
                    purpose?.visibility = VISIBLE
                } else {
                    purpose?.visibility = GONE
                }
                // The announced value is rendered with the pattern MMM dd, yyyy: abbreviated
                // month, two-digit day, four-digit year.
                date?.text = com.et.reader.company.helper.Utils.parseDateInFormat(latest.announced, "MMM dd, yyyy")
                // Dividers only separate rows: with three items, rows 0 and 1 show one and row 2,
                // the last, hides it.
                divider?.visibility = if (index != totalSize -1) VISIBLE else GONE
                binding?.itemsContainer?.addView(valueView)
            }
            // The View All footer is added only after real rows, never under the no-data layout.
            addViewMoreItem(binding)
        } else {
            val valueView = LayoutInflater.from(mContext).inflate(R.layout.layout_no_data_available, null, false)
            binding?.itemsContainer?.addView(valueView)
        }
    }

    private fun addViewMoreItem(binding: ItemViewOverviewGenricBinding?) {
        val inflater = LayoutInflater.from(context)
        val viewMore = inflater.inflate(R.layout.layout_overview_view_more, null, false)
        val tvViewAllCorporateAction = viewMore?.findViewById<TextView>(R.id.tv_view_all)
        val params = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // Margins are 12 dp left and right, 25 dp top and 30 dp bottom, converted to pixels for
        // the screen density.
        params.setMargins(Utils.convertDpToPixelInt(12f, mContext), Utils.convertDpToPixelInt(25f, mContext), Utils.convertDpToPixelInt(12f, mContext), Utils.convertDpToPixelInt(30f, mContext))
        viewMore.layoutParams = params
        tvViewAllCorporateAction?.text = mContext.resources.getString(R.string.View_All_Corporate_Action)
        // The whole footer view takes the click, not just its label text.
        viewMore.setOnClickListener {
            // The view model is read at tap time, so the event carries the company set by the
            // latest setViewData.
            AnalyticsTracker.getInstance().trackEvent(
                "Corporate Actions",
                "Clicks View All",
                companyDetailViewModel?.companyNameAndId,
                companyDetailViewModel?.getCompanyPageGADimension(),
                AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX
            )
            onViewMoreClickListener?.onViewMoreClick(NewCompanyDetailFragment.ViewMoreClickItems.CorporateActions.key)
        }
        binding?.itemsContainer?.addView(viewMore)
    }
}
