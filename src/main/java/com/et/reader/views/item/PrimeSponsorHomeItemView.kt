/*
 * Shows a home-page sponsor banner whose image URL arrives as the row data. It sends a sponsor
 * impression event on each bind and a click event on each tap. A tap also opens the sponsor's
 * home-banner CTA URL in a Chrome tab when one is set. The close button marks the banner as
 * cancelled app-wide and collapses the row.
 */
package com.et.reader.views.item

import android.content.Context
import android.view.ViewGroup
import com.et.reader.ETApp
import com.et.reader.activities.BaseActivity
import com.et.reader.activities.R
import com.et.reader.activities.databinding.PrimeSponsorHomeItemViewBinding
import com.et.reader.analytics.AnalyticsTracker
import com.et.reader.helper.PrimeHelper
import com.et.reader.util.Utils

class PrimeSponsorHomeItemView(context: Context) : BaseRecyclerItemView(context) {
    /**
     * The row is collapsed by giving it zero height, so it stays in the list rather than being
     * removed from the adapter.
     */
    private fun hideView(binding: PrimeSponsorHomeItemViewBinding) {
        val params: ViewGroup.LayoutParams = binding.root.layoutParams
        params.height = 0
        binding.root.layoutParams = params
    }

    override fun getLayoutId(): Int {
        return R.layout.prime_sponsor_home_item_view
    }

    override fun setViewData(dataObject: Any?, thisViewHolder: BaseRecyclerItemView.ThisViewHolder?) {
        val binding = thisViewHolder?.binding as? PrimeSponsorHomeItemViewBinding
        binding?.let {
            binding.setUrl(dataObject as String)
            binding.root.setOnClickListener {
                AnalyticsTracker.getInstance().trackEvent("sponsorbanner",
                    "click",
                    "homepage-"+PrimeHelper.getInstance().getSponsorshipCodeFromSubscription(mContext), null, null, AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX)
                // The click event is sent whether or not a CTA URL is set; only opening the tab
                // depends on it.
                if(!ETApp.getPrimeSponsorData()!!.homeBanner!!.ctaUrl.isNullOrEmpty())
                    Utils.openGenericChromeTab(
                        mContext as BaseActivity,
                        ETApp.getPrimeSponsorData()!!.homeBanner!!.ctaUrl,
                        ""
                    )
            }
            binding.closeBtn.setOnClickListener {
                ETApp.setPrimeSponsorBannerCancelled(true)
                hideView(binding)
            }
        }
        // This runs outside the let block, so the impression is sent on every bind even when the
        // binding is not of the expected type.
        AnalyticsTracker.getInstance().trackEvent("sponsorbanner",
            "impression",
            "homepage-"+PrimeHelper.getInstance().getSponsorshipCodeFromSubscription(mContext), null,null, AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX)
    }
}
