/*
 * Fills the About header card with a title made of "About " plus the company short name from the
 * view model, and with the first paragraph of the model's aboutText as the summary. When that text
 * exists, the show-more link is revealed; clicking it logs an analytics event and opens a
 * read-more dialog with the company name and every paragraph. The view model is kept in a field
 * because launchReadMoreDialog, which runs later from the click, reads the short name from it.
 */
package com.et.reader.company.view.itemview

import android.content.Context
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.RelativeSizeSpan
import android.view.View

import androidx.compose.runtime.internal.StabilityInferred

import com.et.reader.activities.BaseActivity
import com.et.reader.activities.R
import com.et.reader.activities.databinding.ItemViewAboutUsHeaderSummaryBinding
import com.et.reader.analytics.AnalyticsTracker
import com.et.reader.company.helper.Utils
import com.et.reader.company.model.AboutUsModel
import com.et.reader.company.view.AUReadMoreDialogFragment
import com.et.reader.company.viewmodel.CompanyDetailViewModel
import com.et.reader.views.item.BaseRecyclerItemView

@StabilityInferred(parameters = 0)
class AuHeaderItemView(context: Context) : BaseCompanyDetailItemView(context) {

    /**
     * Set on each setViewData and read again when the read-more click fires.
     */
    private var companyDetailViewModel: CompanyDetailViewModel? = null

    override fun getLayoutId(): Int {
        return R.layout.item_view_about_us_header_summary
    }

    override fun setViewData(businessObject: Any?, thisViewHolder: BaseRecyclerItemView.ThisViewHolder?) {
        companyDetailViewModel = viewModel as CompanyDetailViewModel?
        val binding = thisViewHolder?.binding as ItemViewAboutUsHeaderSummaryBinding?
        val aboutUsModel: AboutUsModel? = businessObject as AboutUsModel?
        val tempStr = "About "
        // Spans are applied in two stages because the name is appended after the prefix has been
        // styled.
        val spannableString = SpannableStringBuilder(tempStr)
        spannableString.setSpan(Utils.getBoldSpan(mContext), 0, spannableString.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannableString.append(companyDetailViewModel?.companyShortName)
        // The name range starts at tempStr.length, so with a name like ABC the bold and 0.8 size
        // spans cover indices 6 to 9, while "About " keeps its full size.
        spannableString.setSpan(Utils.getBoldSpan(mContext), tempStr.length, spannableString.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannableString.setSpan(RelativeSizeSpan(0.8f), tempStr.length, spannableString.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        if (binding != null) {
            binding.aboutCompanyName.text = spannableString
        }
        // Only the first paragraph is shown inline; when aboutText is null or empty, the summary
        // text and the show-more link are left as they are in this bind.
        if (aboutUsModel?.aboutText?.isNotEmpty() == true
            && (aboutUsModel.aboutText?.size ?: 0) > 0) {
            if (binding != null) {
                binding.aboutUsSummary.text = aboutUsModel.aboutText?.get(0)
            }
            if (binding != null) {
                binding.aboutUsSummaryShowMore.visibility = View.VISIBLE
            }
            if (binding != null) {
                binding.aboutUsSummaryShowMore.setOnClickListener {
                    AnalyticsTracker.getInstance().trackEvent("About Company",
                        "Clicks Read More - Company Description", companyDetailViewModel?.companyNameAndId, companyDetailViewModel?.getCompanyPageGADimension(), AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX)
                    launchReadMoreDialog(aboutUsModel.aboutText)
                }
            }
        }
    }

    private fun launchReadMoreDialog(aboutText: ArrayList<String>?) {
        val dialogFragment = AUReadMoreDialogFragment()
        val bundle = Bundle()
        // The dialog receives the short name under CompanyNameKey and the paragraphs under
        // AUTextKey.
        bundle.putString("CompanyNameKey", companyDetailViewModel?.companyShortName)
        bundle.putStringArrayList("AUTextKey", aboutText)
        dialogFragment.arguments = bundle
        dialogFragment.show((mContext as BaseActivity).supportFragmentManager, "AboutDialogFragment")
    }
}
