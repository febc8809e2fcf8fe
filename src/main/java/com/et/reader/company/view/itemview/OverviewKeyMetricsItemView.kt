/*
 * Fills the key-metrics card from the NSE/BSE model that CompanyDetailViewModel has selected. Each
 * metric is formatted with its own number pattern, or shown as a hyphen when it is blank. For PP
 * or DVR companies, most metrics are forced to a hyphen, but the 52-week high and low and beta
 * still show. The tooltip control opens a dialog of the KEY_METRICS type. When a model exists, the
 * banner config from RootFeedManager can add a master-class card whose header gets the company
 * name and whose underlined CTA opens a Chrome tab.
 */
package com.et.reader.company.view.itemview

import android.content.Context
import android.os.Bundle
import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.widget.TextView

import androidx.appcompat.widget.LinearLayoutCompat

import com.et.reader.activities.BaseActivity
import com.et.reader.activities.R
import com.et.reader.activities.databinding.ItemViewOverviewKeyMetricsBinding
import com.et.reader.activities.databinding.MasterClassEntryPointItemViewBinding
import com.et.reader.company.helper.ToolTipType
import com.et.reader.company.view.ToolTipDialogFragment
import com.et.reader.company.viewmodel.CompanyDetailViewModel
import com.et.reader.feed.RootFeedManager
import com.et.reader.models.feeds.MasterClassBanner
import com.et.reader.util.Utils
import com.et.reader.views.item.BaseRecyclerItemView

class OverviewKeyMetricsItemView(context: Context) : BaseCompanyDetailItemView(context) {

    override fun setViewData(obj: Any?, thisViewHolder: BaseRecyclerItemView.ThisViewHolder?) {

        gaStringViewName = "Key Metrics"

        val binding = thisViewHolder?.binding as ItemViewOverviewKeyMetricsBinding?
        val mViewModel = viewModel as CompanyDetailViewModel?
        val nseBseModel = mViewModel?.getSelectedNseBseModel()
        // A missing view model counts as not PP/DVR, so values are formatted normally.
        val isCompanyPPorDVR = mViewModel?.isCompanyPPorDVR() ?: false

        // In Java format syntax, "%,.0f" groups thousands with no decimals, while "%,.2f" keeps
        // two decimals.
        bindTextView(binding?.mCapValue, nseBseModel?.marketCap, "%,.0f", isCompanyPPorDVR)
        bindTextView(binding?.mCapRankValue, nseBseModel?.mcapRank, "%,.0f", isCompanyPPorDVR)
        bindTextView(binding?.faceValue, nseBseModel?.faceValue, "%,.2f", isCompanyPPorDVR)
        bindTextView(binding?.peRatioValue, nseBseModel?.pe, "%,.2f", isCompanyPPorDVR)
        bindTextView(binding?.pbRatioValue, nseBseModel?.pbAdjusted, "%,.2f", isCompanyPPorDVR)
        bindTextView(binding?.epsValue, nseBseModel?.eps, "%,.2f", isCompanyPPorDVR)
        bindTextView(binding?.dividendYieldValue, nseBseModel?.dividendYield, "%,.2f", isCompanyPPorDVR)

        // These calls leave out the PP/DVR flag, so it defaults to false and the values show for
        // every company type.
        bindTextView(binding?.fiftyTwoWeekHighValue, nseBseModel?.fiftyTwoWeekHighPrice, "%,.2f")
        bindTextView(binding?.fiftyTwoWeekLowValue, nseBseModel?.fiftyTwoWeekLowPrice, "%,.2f")
        bindTextView(binding?.mCapSalesValue,nseBseModel?.priceToSales, "%,.2f", isCompanyPPorDVR)

        bindTextView(binding?.betaValue, nseBseModel?.month1Beta, "%,.2f")
        bindTextView(binding?.bookValue, nseBseModel?.bookValue, "%,.2f", isCompanyPPorDVR)


        binding?.tooltip?.setOnClickListener {
            launchToolTipDialog()
        }

        val companyName = mViewModel?.getCompanyShortName() ?: ""
        // With no model the banner is never fetched, and the container keeps any card from an
        // earlier bind.
        if (nseBseModel != null) {
            fetchMasterClassBanner(thisViewHolder, companyName)
        }
    }

    private fun bindTextView(
            textView: TextView?,
            value: String?,
            format: String,
            companyTypePPorDVR: Boolean = false
    ) {
        // A null, empty or whitespace-only value, or a PP/DVR company, shows the hyphen string
        // resource.
        textView?.text =
                if (value.isNullOrBlank() || companyTypePPorDVR) mContext.resources.getString(R.string.hypen)
                else com.et.reader.company.helper.Utils.convertToDecimalFormat(value, format)
    }

    override fun getLayoutId(): Int {
        return R.layout.item_view_overview_key_metrics
    }

    private fun launchToolTipDialog() {
        val commonActionDialogFragment = ToolTipDialogFragment()
        val args = Bundle()
        args.putInt("Type", ToolTipType.KEY_METRICS.key)
        commonActionDialogFragment.arguments = args
        // This cast requires the item's context to be a BaseActivity, or it throws.
        commonActionDialogFragment.show((mContext as BaseActivity).supportFragmentManager, "ToolTipDialogFragment")
    }

    private fun fetchMasterClassBanner(thisViewHolder: BaseRecyclerItemView.ThisViewHolder?, companyName: String) {
        val masterClassBannerResponse = RootFeedManager.getInstance().getMasterClassBannerResponse()
        val keyMetricsConfig: MasterClassBanner? = masterClassBannerResponse?.companyKeyMetricsOverview
        // A null response or a missing companyKeyMetricsOverview entry leaves the banner area
        // untouched.
        if (keyMetricsConfig == null) {
            // No banner configuration available
            return
        }

        // Update BannerView
        setMasterClassBannerData(keyMetricsConfig, thisViewHolder, companyName)
    }

    /**
     * Binds the Master Class banner config into the item view.
     * - Replaces '{CompanyName}' token in header
     */
    fun setMasterClassBannerData(
            bannerResponse: MasterClassBanner?,
            thisViewHolder: BaseRecyclerItemView.ThisViewHolder?,
            companyName: String
    ) {
        // The safe cast returns quietly when the holder's binding is of another type.
        val binding = thisViewHolder?.binding as? ItemViewOverviewKeyMetricsBinding ?: return

        if (bannerResponse == null) {
            return
        }
        val masterClassContainer = binding.masterClassContainer
        addMasterClassCard(companyName, bannerResponse, masterClassContainer)
    }

    private fun addMasterClassCard(companyName: String, masterClassConfig: MasterClassBanner, parentLayout: LinearLayoutCompat) {
        // Clearing happens before validation, so a config without a CTA or URL removes an old card
        // and adds nothing.
        parentLayout.removeAllViews()

        val binding = MasterClassEntryPointItemViewBinding.inflate(LayoutInflater.from(context), parentLayout, false)

        // Replace company placeholder in header
        val headerText = (masterClassConfig.header ?: "").replace("{CompanyName}", companyName)
        // Every banner field falls back to an empty string. For example, a header of "Learn
        // {CompanyName}" with name "XYZ" becomes "Learn XYZ".
        val subHeaderText = masterClassConfig.subHeader ?: ""
        val ctaText = masterClassConfig.ctaText ?: ""
        val webUrl = masterClassConfig.webUrl ?: ""

        // Both the CTA text and the URL must be present, or no card is added.
        if (ctaText.isEmpty() || webUrl.isEmpty()) return


        binding.mclassHeader.text = headerText
        binding.mclassSubHeader.text = subHeaderText

        // Style CTA text with underline for a link-like appearance
        binding.mclassCtaBtn.text = SpannableString(ctaText).apply {
            // The span runs from index 0 to length, so it underlines the whole CTA text.
            setSpan(UnderlineSpan(), 0, length, 0)
        }

        // Click handler
        binding.mclassCtaBtn.setOnClickListener { view ->
            Utils.openGenericChromeTab(context as BaseActivity, webUrl, "") // Open chrome tab
        }

        // Add to layout
        parentLayout.addView(binding.root)
    }
}
