/*
 * Shows a sponsor banner inside a story: it binds a URL string to the layout, and a click logs an
 * analytics event and opens the sponsor's link in a browser tab. Each bind also logs an impression
 * event. Both events use the same category and the same label, built from the subscription's
 * sponsorship code.
 */
package com.et.reader.views.item.story

import android.content.Context
import android.view.View

import com.et.reader.ETApp
import com.et.reader.activities.BaseActivity
import com.et.reader.activities.R
import com.et.reader.activities.databinding.PrimeSponsorStoryItemViewBinding
import com.et.reader.analytics.AnalyticsTracker
import com.et.reader.helper.PrimeHelper
import com.et.reader.util.Utils
import com.et.reader.views.item.BaseRecyclerItemView

class PrimeSponsorStoryItemView(context: Context) : BaseStoryItemView(context) {
    override fun getLayoutId(): Int {
        return R.layout.prime_sponsor_story_item_view
    }

    override fun setViewData(obj: Any?, thisViewHolder: BaseRecyclerItemView.ThisViewHolder?) {
        // The as? cast gives null for a missing holder or a different binding type; then no URL or
        // click listener is set, but the impression below is still logged.
        val binding = thisViewHolder?.binding as? PrimeSponsorStoryItemViewBinding
        if (binding != null) {
            binding.setUrl(obj as String)
            binding.getRoot().setOnClickListener(View.OnClickListener {
                AnalyticsTracker.getInstance().trackEvent(
                    "sponsorbanner",
                    "click",
                    "articleshow-" + PrimeHelper.getInstance()
                        .getSponsorshipCodeFromSubscription(mContext),
                    null,
                    null,
                    AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX
                )
                // Sponsor data and its article banner are asserted non-null. With a null or empty
                // link, a click is tracked but no tab opens.
                val ctaURL: CharSequence? = ETApp.getPrimeSponsorData()!!.articleBanner!!
                    .ctaUrl
                if (!ctaURL.isNullOrEmpty()) {
                    Utils.openGenericChromeTab(
                        (mContext as BaseActivity), ETApp.getPrimeSponsorData()!!
                            .articleBanner!!.ctaUrl, ""
                    )
                }
            })
        }

        AnalyticsTracker.getInstance().trackEvent(
            "sponsorbanner",
            "impression",
            "articleshow-" + PrimeHelper.getInstance()
                .getSponsorshipCodeFromSubscription(mContext),
            null,
            null,
            AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX
        )
    }
}
