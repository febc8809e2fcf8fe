/*
 * Fills a bottom sheet that points users to the markets app, using the market tab redirect data
 * held by RootFeedManager. That data supplies a heading, a description, a CTA label and optional
 * benefit rows. Close sends a "Close" event and dismisses the sheet. The CTA sends a "CTA Click"
 * event and opens the store listing through Utility. An "impression" event is sent only after the
 * sheet has been filled.
 */
package com.et.reader.views

import android.view.LayoutInflater
import android.view.View
import androidx.databinding.ViewDataBinding
import com.et.reader.activities.R
import com.et.reader.activities.databinding.BottomSheetEtMarketRedirectBinding
import com.et.reader.activities.databinding.ItemEtMarketRedirectViewBinding
import com.et.reader.analytics.AnalyticsTracker
import com.et.reader.analytics.AnalyticsUtil
import com.et.reader.analytics.GaModel
import com.et.reader.base.BaseBottomSheetFragment
import com.et.reader.feed.RootFeedManager
import com.et.reader.models.BenefitData
import com.et.reader.models.GADimensions
import com.et.reader.util.Utility

class EtMarketRedirectBottomSheet : BaseBottomSheetFragment() {

    override val layoutId: Int get() = R.layout.bottom_sheet_et_market_redirect

    override fun initView(mBinding: ViewDataBinding) {
        showExpanded = true
        val binding = mBinding as BottomSheetEtMarketRedirectBinding
        // With no redirect data the layout stays unfilled, and no click listeners or impression
        // event are set.
        val data = RootFeedManager.getInstance().getMarketTabRedirectData() ?: return

        binding.header.text = data.heading
        binding.description.text = data.subHeading
        binding.cta.text = data.cta ?: "Install ETMarkets APP"

        // The benefit container, sub-header and both dividers are hidden or shown together. If
        // benefits exist but none has a heading, the section is shown empty.
        if (data.benefits.isNullOrEmpty()) {
            binding.benefitContainer.visibility = View.GONE
            binding.subHeader.visibility = View.GONE
            binding.divider1.visibility = View.GONE
            binding.divider2.visibility = View.GONE
        } else {
            // Null entries and entries without a heading are skipped. Each valid benefit adds one
            // row to the container, in list order.
            data.benefits?.forEach { benefit -> if (benefit != null && !benefit.heading.isNullOrEmpty()) addBenefitItem(benefit, binding) }

            binding.benefitContainer.visibility = View.VISIBLE
            binding.subHeader.visibility = View.VISIBLE
            binding.divider1.visibility = View.VISIBLE
            binding.divider2.visibility = View.VISIBLE
        }

        binding.btnClose.setOnClickListener {
            sendAnalytics("Close")
            // dismissAllowingStateLoss lets the dismissal go ahead even after the host's state has
            // been saved.
            dismissAllowingStateLoss()
        }

        binding.cta.setOnClickListener {
            sendAnalytics("CTA Click")
            Utility.launchEtMarketPlayStore(binding.root.context)
        }
        sendAnalytics("impression")
    }

    private fun addBenefitItem(item: BenefitData, binding: BottomSheetEtMarketRedirectBinding) {
        // Inflated without a parent and then appended, so the rows stack in the order they are
        // added.
        val view: ItemEtMarketRedirectViewBinding = ItemEtMarketRedirectViewBinding.inflate(LayoutInflater.from(getContext()))
        view.itemHeader.text = item.heading
        view.itemDesc.text = item.subHeading
        // Both the light and the dark image URLs are passed, and Utility decides which one to
        // load.
        Utility.setImageWithGlide(view.itemIcon, item.im, item.imDark)
        binding.benefitContainer.addView(view.root)
    }

    /**
     * The label is appended to a fixed action prefix, e.g. "ETMarkets overlay Close". Category and
     * label stay the same for every event.
     */
    private fun sendAnalytics(label: String) {
        AnalyticsTracker.getInstance().trackEvent(
            GaModel(
                "Bottom Tab",
                "ETMarkets overlay $label",
                "ETMarkets Redirection",
                GADimensions.getPrimeGuestGaDimension(context),
                AnalyticsUtil.getSeldeLixProperties(""),
                null,
                null,
            ),
            AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX
        )
    }
}
