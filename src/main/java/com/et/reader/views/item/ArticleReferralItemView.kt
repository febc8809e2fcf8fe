/*
 * Shows or collapses a referral promo row, based on referralArticleDetailInfo from
 * RootFeedManager's singleton. Each bind reads that info again. When it is absent or not enabled,
 * handleParentView collapses the root to zero height. Otherwise the message and optional "new"
 * label are filled in and the height goes back to WRAP_CONTENT. A click on the root always opens
 * the referral page with source "prime_article", and sendGA logs an impression on each enabled
 * bind.
 */
package com.et.reader.views.item

import android.content.Context
import android.graphics.Paint
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import com.et.reader.activities.R
import com.et.reader.activities.databinding.ViewArticleReferralItemBinding
import com.et.reader.analytics.AnalyticsTracker
import com.et.reader.analytics.AnalyticsUtil
import com.et.reader.analytics.GaModel
import com.et.reader.feed.RootFeedManager
import com.et.reader.models.NavigationControl
import com.et.reader.util.Utility
import com.et.reader.util.Utils
import com.et.reader.views.item.story.BaseStoryItemView

@StabilityInferred(parameters = 0)
class ArticleReferralItemView(
    context: Context,
    @get:JvmName("getNavigationControlProperty")
    val navigationControl: NavigationControl?
) : BaseStoryItemView(context) {
    private var binding: ViewArticleReferralItemBinding? = null
    /**
     * The row is hidden by setting its height to 0 rather than changing its visibility. Nothing
     * happens if the root has no layout params yet.
     */
    private fun handleParentView(show: Boolean) {
        binding?.root?.let {
            val layoutParams = it.layoutParams ?: return
            layoutParams.height = when (show) {
                true -> ViewGroup.LayoutParams.WRAP_CONTENT
                false -> 0
            }
            // Assigning layoutParams again makes the view request a new layout, so the height
            // change takes effect.
            binding?.root?.layoutParams = layoutParams
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.view_article_referral_item
    }

    override fun setViewData(obj: Any?, thisViewHolder: ThisViewHolder?) {
        // This is a non-null cast, so a null holder or a binding of another type throws here.
        binding = thisViewHolder?.binding as ViewArticleReferralItemBinding
        if (RootFeedManager.getInstance().referralArticleDetailInfo == null) {
            handleParentView(false)
        } else {
            if (Utils.getBoolean(RootFeedManager.getInstance().referralArticleDetailInfo?.enable)) {
                binding?.text2?.text =
                    RootFeedManager.getInstance().referralArticleDetailInfo?.message.toString()
                // This assignment adds the underline and keeps the other paint flags on text2.
                binding?.text2?.let { it.paintFlags = it.paintFlags or Paint.UNDERLINE_TEXT_FLAG }
                // The "new" marker is GONE unless showNew holds, so it takes no space when it is
                // hidden.
                binding?.text1?.visibility =
                    if (Utils.getBoolean(RootFeedManager.getInstance().referralArticleDetailInfo?.showNew)) View.VISIBLE else View.GONE
                handleParentView(true)
            } else {
                handleParentView(false)
            }
        }
        // The listener is replaced on every bind, including binds that leave the row collapsed.
        binding?.root?.setOnClickListener {
            Utility.launchReferralPage(
                context, navigationControl, "prime_article"
            )
        }

        // The impression is sent only on binds that show the row.
        if (Utils.getBoolean(RootFeedManager.getInstance().referralArticleDetailInfo?.enable)) sendGA()
    }

    private fun sendGA() {
        // The category, action and label are fixed, so every impression from this row is reported
        // the same way. The properties come from AnalyticsUtil with an empty argument.
        val gaModel = GaModel(
            "referral_discovery",
            "Impression",
            "prime_article_AOS_Main",
            null,
            AnalyticsUtil.getSeldeLixProperties("")
        )
        AnalyticsTracker.getInstance()
            .trackEvent(gaModel, AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX)
    }
}
