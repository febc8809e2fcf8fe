/*
 * Renders the mutual-fund ownership card of a company detail page. setViewData stores the view
 * model, builds a headline from two text spans and passes the fund list to bindMfItems.
 * bindMfItems clears the container, then either inflates one row per fund followed by a view-all
 * row, or shows a no-data layout when the list is null or empty. Both click handlers log analytics
 * using the view model stored at the last bind, so setViewData must run before any click.
 */
package com.et.reader.company.view.itemview

import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.content.ContextCompat

import androidx.databinding.DataBindingUtil
import com.et.reader.activities.BaseActivity
import com.et.reader.activities.R
import com.et.reader.activities.databinding.ItemViewOverviewGenricBinding
import com.et.reader.activities.databinding.ViewOverviewMfBinding
import com.et.reader.analytics.AnalyticsTracker
import com.et.reader.company.helper.Interfaces.OnViewMoreClickListener
import com.et.reader.company.helper.Utils.getBoldSpan
import com.et.reader.company.helper.Utils.getRegularSpan
import com.et.reader.company.model.MFItem
import com.et.reader.company.model.MFModel
import com.et.reader.company.view.NewCompanyDetailFragment
import com.et.reader.company.viewmodel.CompanyDetailViewModel
import com.et.reader.fragments.market.MutualFundDetailFragment
import com.et.reader.util.Utils
import com.et.reader.views.item.BaseRecyclerItemView

@StabilityInferred(parameters = 0)
class OverviewMFItemView(context: Context) : BaseCompanyDetailItemView(context) {
    /**
     * Assigned from outside this class; while it is null, tapping view-all only logs the analytics
     * event.
     */
    var onViewMoreClickListener: OnViewMoreClickListener? = null
    private var companyDetailViewModel: CompanyDetailViewModel? = null
    private fun addViewMoreItem(binding: ItemViewOverviewGenricBinding?) {
        val inflater = LayoutInflater.from(context)
        // Inflated with a null parent, so the root's XML layout params are not applied; the
        // explicit params set below replace them.
        val view = inflater.inflate(R.layout.layout_overview_view_more, null, false)
        var viewAll: TextView? = null
        if (view != null) {
            viewAll = view.findViewById(R.id.tv_view_all)
        }
        val params = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        // Margins are given in dp and converted to pixels for the current screen: 12 on the sides,
        // 25 above and 30 below.
        params.setMargins(
            Utils.convertDpToPixelInt(12f, mContext),
            Utils.convertDpToPixelInt(25f, mContext),
            Utils.convertDpToPixelInt(12f, mContext),
            Utils.convertDpToPixelInt(30f, mContext)
        )
        view.layoutParams = params
        viewAll?.text = mContext.resources.getString(R.string.View_All_MF)
        view.setOnClickListener {
            AnalyticsTracker.getInstance().trackEvent(
                "MF Ownership",
                "Clicks View All", companyDetailViewModel?.companyNameAndId,
                companyDetailViewModel?.getCompanyPageGADimension(),
                AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX
            )
            // The MF key tells the listener which section's full list to open.
            if (onViewMoreClickListener != null) onViewMoreClickListener!!.onViewMoreClick(
                NewCompanyDetailFragment.ViewMoreClickItems.MF.key
            )
        }
        binding?.itemsContainer?.addView(view)
    }

    private fun bindMfItems(binding: ItemViewOverviewGenricBinding?, mfItems: ArrayList<MFItem>?) {
        // A recycled holder still holds the rows from its previous bind, and without this clear
        // each bind would add rows on top of the old ones.
        binding?.itemsContainer?.removeAllViews()
        if (mfItems != null && mfItems.size > 0) {
            val size = mfItems.size
            for (i in 0 until size) {
                val item = mfItems[i]
                val mfLayoutBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(
                        mContext
                    ), R.layout.view_overview_mf, null, false
                ) as ViewOverviewMfBinding
                val view = mfLayoutBinding!!.root
                mfLayoutBinding.mfName?.text = item.schemeShortName
                mfLayoutBinding.mfType?.text = item.category
                // A value of "2.5" shows as "2.5%"; a null value clears the text instead of
                // showing "null%".
                mfLayoutBinding.mfAumText?.text =
                    if (item.percentageAssets != null) item.percentageAssets + "%" else null
                // The star label appears only for a non-empty rating, with a green star drawn to
                // the right of the text and 7 px of padding.
                if (item.rating != null && item.rating!!.length != 0) {
                    mfLayoutBinding.mfStarValue?.visibility = View.VISIBLE
                    mfLayoutBinding.mfStarValue?.text = item.rating
                    mfLayoutBinding.mfStarValue?.compoundDrawablePadding = 7
                    mfLayoutBinding.mfStarValue?.setCompoundDrawablesWithIntrinsicBounds(
                        null,
                        null,
                        ContextCompat.getDrawable(mContext, R.drawable.ic_green_star),
                        null
                    )
                } else {
                    // Hidden explicitly so a recycled row does not keep a rating from an earlier
                    // fund.
                    mfLayoutBinding.mfStarValue?.visibility = View.GONE
                }
                // The last item has no divider below it
                mfLayoutBinding.dividerView?.visibility = if (i == size - 1) View.GONE else View.VISIBLE
                // i is captured for each row, so tapping the first row logs "Clicks List - 1".
                view.setOnClickListener {
                    AnalyticsTracker.getInstance().trackEvent("MF Ownership",
                        "Clicks List - " + (i + 1),
                        companyDetailViewModel?.companyNameAndId,
                        companyDetailViewModel?.getCompanyPageGADimension(),
                        AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX
                    )
                    val mutualFundDetailFragment = MutualFundDetailFragment()
                    mutualFundDetailFragment.mNavigationControl = mNavigationControl
                    // The detail screen receives the scheme id and full name, and reuses this
                    // view's navigation control.
                    mutualFundDetailFragment.setSchemeId(item.schemeId, item.schemeName)
                    (mContext as BaseActivity).changeFragment(mutualFundDetailFragment)
                }
                binding?.itemsContainer?.addView(view)
            }
            // The view-all row is appended only after a non-empty list, so it sits below the last
            // fund row.
            addViewMoreItem(binding)
        } else {
            // A null model or an empty list both end here, with a single placeholder row.
            val view = LayoutInflater.from(mContext)
                .inflate(R.layout.layout_no_data_available, null, false)
            binding?.itemsContainer?.addView(view)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.item_view_overview_genric
    }

    override fun setViewData(data: Any?, viewHolder: BaseRecyclerItemView.ThisViewHolder?) {
        gaStringViewName = "MF Ownership"

        // Kept in a field because both click handlers read the company name and analytics
        // dimension from it later.
        companyDetailViewModel = viewModel as CompanyDetailViewModel?
        var binding = viewHolder?.binding as ItemViewOverviewGenricBinding?
        val mfModel = data as MFModel?
        val boldSpan = getBoldSpan(mContext)
        val regularSpan = getRegularSpan(mContext)
        val formattedString = String.format(
            mContext.resources.getString(R.string.mutual_funds_having_stocks),
            companyDetailViewModel?.companyShortName
        )
        val spannableString = SpannableStringBuilder(formattedString)
        // Characters 0 to 11 are bold and the rest are regular. The formatted string must be at
        // least 12 characters long, because setSpan throws when an end index lies beyond the text.
        spannableString.setSpan(boldSpan, 0, 12, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        spannableString.setSpan(regularSpan, 12, spannableString.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        binding?.headline?.text = spannableString
        // A null model passes a null list, which shows the no-data layout.
        bindMfItems(binding, mfModel?.mfItems)
    }
}
