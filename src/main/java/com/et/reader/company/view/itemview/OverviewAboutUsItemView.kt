/*
 * Fills the company About card with a two-part headline, the first summary paragraph, up to five
 * index names and one annual report that can be switched or downloaded as a PDF. setViewData
 * stores the view model, then calls bindHeadline, bindListedOn and bindAnnualReport; null data
 * hides the content and shows the no-data view instead. annualReportIndex is shared state: the
 * bottom sheet callback writes it and calls bindAnnualReport again, and that method's click
 * handlers read it. A View All tap logs an analytics event and passes the About key to
 * onViewMoreClickListener.
 */
package com.et.reader.company.view.itemview

import android.content.Context
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.RelativeSizeSpan
import android.widget.TextView

import androidx.compose.runtime.internal.StabilityInferred

import com.et.reader.activities.BaseActivity
import com.et.reader.activities.R
import com.et.reader.activities.databinding.ItemViewOverviewAboutUsBinding
import com.et.reader.analytics.AnalyticsTracker
import com.et.reader.company.helper.Interfaces.OnBottomSheetItemClickListener
import com.et.reader.company.helper.Interfaces.OnViewMoreClickListener
import com.et.reader.company.helper.Utils
import com.et.reader.company.model.AnnualReport
import com.et.reader.company.model.OverviewAboutUsModel
import com.et.reader.company.view.CustomBottomSheetDialogFragment
import com.et.reader.company.view.NewCompanyDetailFragment
import com.et.reader.company.viewmodel.CompanyDetailViewModel
import com.et.reader.views.item.BaseRecyclerItemView

@StabilityInferred(parameters = 0)
class OverviewAboutUsItemView(context: Context) : BaseCompanyDetailItemView(context) {

    /**
     * Position of the annual report on screen. It starts at the first report and is overwritten by
     * the bottom sheet selection. It is not reset when setViewData binds new data, so
     * bindAnnualReport must bounds-check it.
     */
    private var annualReportIndex = 0
    private var companyDetailViewModel: CompanyDetailViewModel? = null
    var onViewMoreClickListener: OnViewMoreClickListener? = null

    override fun getLayoutId(): Int {
        return R.layout.item_view_overview_about_us
    }

    override fun setViewData(data: Any?, thisViewHolder: BaseRecyclerItemView.ThisViewHolder?) {
        gaStringViewName = "About Company"
        // This is assigned before bindHeadline runs because the headline reads the company short
        // name from this view model.
        companyDetailViewModel = viewModel as CompanyDetailViewModel?
        val aboutUsModel = data as OverviewAboutUsModel?
        val binding =
            thisViewHolder?.binding as ItemViewOverviewAboutUsBinding?
        bindHeadline(binding?.headline)
        if (aboutUsModel != null) {
            binding?.contentGroup?.visibility = VISIBLE
            binding?.noDataAvailable?.visibility = GONE
            binding?.summary?.text =
                if (!aboutUsModel.aboutText.isNullOrEmpty() && aboutUsModel.aboutText!!.size > 0) aboutUsModel.aboutText!![0]
                else mContext.resources.getString(R.string.hypen)
            if (!aboutUsModel.partOfIndex.isNullOrEmpty()) {
                bindListedOn(binding?.listedOnValue, aboutUsModel.partOfIndex!!)
            } else {
                binding?.listedOnValue?.text = mContext.resources.getString(R.string.hypen)
            }

            // Null entries are dropped before binding, so annualReportIndex counts only non-null
            // reports.
            bindAnnualReport(binding, aboutUsModel.annualReportList?.filterNotNull())
            binding?.layoutViewMore?.tvViewAll?.text =
                mContext.resources.getString(R.string.View_All_About)
            binding?.layoutViewMore?.viewAll?.setOnClickListener {
                AnalyticsTracker.getInstance().trackEvent(
                    "About Company",
                    "Clicks View All",
                    companyDetailViewModel?.companyNameAndId,
                    companyDetailViewModel?.getCompanyPageGADimension(),
                    AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX
                )
                onViewMoreClickListener?.onViewMoreClick(NewCompanyDetailFragment.ViewMoreClickItems.About.key)
            }
        } else {
            binding?.contentGroup?.visibility = GONE
            // bindAnnualReport is not called on this path, so the annual report group is hidden
            // explicitly.
            binding?.annualReportGroup?.visibility = GONE
            binding?.noDataAvailable?.visibility = VISIBLE
        }
    }

    private fun bindHeadline(textView: TextView?) {
        val span = SpannableStringBuilder("About ")
        // This span covers exactly "About " (indexes 0 to 6). Being exclusive-exclusive, it does
        // not stretch over text appended later, so the name gets its own spans below.
        span.setSpan(Utils.getBoldSpan(mContext), 0, span.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        span.append(companyDetailViewModel?.companyShortName)
        // The company name following "About " is bold and slightly smaller
        span.setSpan(Utils.getBoldSpan(mContext), 6, span.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        span.setSpan(
            RelativeSizeSpan(0.8f),
            6,
            span.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        textView?.text = span
    }

    private fun bindListedOn(textView: TextView?, partOfIndex: ArrayList<String>) {
        // At most five names are joined with ", ". For seven entries only the first five appear,
        // and two entries A and B give "A, B" with no trailing separator.
        val total = Math.min(partOfIndex.size, 5)
        val listedOn = StringBuilder()
        for (index in 0 until total) {
            listedOn.append(partOfIndex[index])
            if (index != total - 1) {
                listedOn.append(", ")
            }
        }
        textView?.text = listedOn.toString()
    }

    private fun bindAnnualReport(
        binding: ItemViewOverviewAboutUsBinding?,
        annualReportList: List<AnnualReport>?
    ) {
        // An out-of-range index hides the whole group instead of throwing, for example an index of
        // 3 against a list of two reports.
        if (!annualReportList.isNullOrEmpty() && annualReportIndex < annualReportList.size) {
            binding?.annualReportGroup?.visibility = VISIBLE
            binding?.annualReportText?.text = String.format(mContext.resources.getString(R.string.FY_Year),
                annualReportList[annualReportIndex].reportYear
            )
            binding?.annualReportText?.setOnClickListener {
                launchAnnualReportDialog(binding, annualReportList)
            }
            binding?.downloadPdf?.setOnClickListener {
                // The index is read at tap time, so after a year is picked in the sheet the
                // download uses that report; a null or empty URL makes the tap do nothing.
                val reportUrl = annualReportList[annualReportIndex].reportUrl
                if (!reportUrl.isNullOrEmpty()) {
                    Utils.downloadPDF(mContext, reportUrl)
                }
            }
        } else {
            binding?.annualReportGroup?.visibility = GONE
        }
    }

    private fun launchAnnualReportDialog(
        binding: ItemViewOverviewAboutUsBinding?,
        annualReportList: List<AnnualReport>
    ) {
        // Labels are built in list order, so position i in this array names annualReportList[i],
        // the same index the callback later stores in annualReportIndex.
        val items = Array(annualReportList.size) {
            "FY ${annualReportList[it].reportYear}"
        }
        val bottomSheet = CustomBottomSheetDialogFragment()
        val bundle = Bundle()
        bundle.putStringArray("Items", items)
        bottomSheet.arguments = bundle
        bottomSheet.onBottomSheetItemClickListener = onBottomSheetResponseListener(binding, annualReportList)
        // mContext must be a BaseActivity for this cast; any other context type throws
        // ClassCastException.
        bottomSheet.show(
            (mContext as BaseActivity).supportFragmentManager,
            "CustomBottomSheetDialogFragment"
        )
    }

    private fun onBottomSheetResponseListener(
        binding: ItemViewOverviewAboutUsBinding?,
        annualReportList: List<AnnualReport>
    ): OnBottomSheetItemClickListener {
        return object : OnBottomSheetItemClickListener {
            override fun onBottomSheetItemClick(index: Int) {
                annualReportIndex = index
                bindAnnualReport(binding, annualReportList)
            }
        }
    }
}
