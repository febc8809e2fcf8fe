/*
 * Home-page subscription nudge shown as a recycler item for one CampaignDetail. setViewData themes
 * the card and builds the heading by putting a day count from the subscription expiry date into a
 * "[0] day(s)" placeholder. It fills the sub-heading with the formatted expiry date and wires both
 * buttons to onClick. handleParentView collapses the card to zero height or restores wrap_content,
 * and onClick either dismisses the nudge for the session or follows the campaign deep link. Each
 * of these interactions is reported through sendGA with a label built from the nudge type and
 * expiry date.
 */
package com.et.reader.views.item

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.et.reader.ETApp
import com.et.reader.activities.R
import com.et.reader.activities.databinding.ItemSubscriberNudgeViewBinding
import com.et.reader.analytics.AnalyticsTracker
import com.et.reader.analytics.AnalyticsUtil
import com.et.reader.manager.DeepLinkingManager
import com.et.reader.manager.IAMManager
import com.et.reader.models.CampaignDetail
import com.et.reader.util.DateUtil
import com.et.reader.util.Utils
import kotlin.math.abs

class SubscriberNudgeView : BaseRecyclerItemView {
    /**
     * Assigned in setViewData, and handleParentView checks isInitialized so it can be called
     * before any bind.
     */
    lateinit var binding: ItemSubscriberNudgeViewBinding
    /**
     * Holds the item passed to setViewData, which must be a Boolean or the cast throws.
     */
    var defaultViewVisibility: Boolean = false
    private val campaignDetail: CampaignDetail

    constructor(context: Context, campaign: CampaignDetail) : super(context) {
        this.campaignDetail = campaign
    }

    override fun isMultiTypedItem(): Boolean {
        return true
    }

    override fun getLayoutId(): Int {
        return R.layout.item_subscriber_nudge_view
    }

    override fun setViewData(item: Any?, mHolder: ThisViewHolder?) {
        binding = mHolder?.binding as ItemSubscriberNudgeViewBinding
        setThemeForWidget()
        defaultViewVisibility = item as Boolean
        var heading: String? = campaignDetail.text1
        val remainDays = getRemainingDays()
        // A count of zero replaces the whole phrase, either the past form "[0] day(s) ago" or the
        // future form "in [0] day(s)", with " today".
        if (remainDays == "0") {
            if (heading!!.contains("[0] day(s) ago")) {
                heading = heading.replace("[0] day(s) ago", " today")
                binding.heading = heading
            } else {
                heading = heading.replace("in [0] day(s)", " today")
                binding.heading = heading
            }
        } else if (remainDays == "1") {
            // Example: a count of 1 turns "in [0] day(s)" into "in 1 day", and a count of 5 in the
            // next branch gives "in 5 days".
            heading = heading?.replace("[0] day(s)", remainDays + " day")
            binding.heading = heading
        } else {
            if (remainDays != null && remainDays.isNotEmpty()) {
                heading = heading?.replace("[0] day(s)", remainDays + " days")
                binding.heading = heading
            } else {
                binding.heading = heading
            }
        }
        var subText: String? = campaignDetail.text2
        val subsExpiryDate = AnalyticsUtil.getSubscriptionExpiryDate()
        // The "[0]" in text2 becomes the expiry date reformatted from yyyy-MM-dd HH:mm:ss to dd
        // MMM,yyyy; with no date, the raw template is shown.
        if (!subsExpiryDate.isNullOrEmpty()) {
            subText = subText?.replace(
                "[0]",
                DateUtil.convertDateToChangedFormat(
                    AnalyticsUtil.getSubscriptionExpiryDate(),
                    "yyyy-MM-dd HH:mm:ss",
                    "dd MMM,yyyy"
                )
            )
            binding.subHeading = subText
        } else {
            binding.subHeading = subText
        }

        binding.ctaText = campaignDetail.cta_text
        binding.imgUrl = campaignDetail.im
        binding.btnRenewNow.setOnClickListener(this)
        binding.btnShowLater.setOnClickListener(this)
        // Applied after all content is set, so a visible card logs a view event on every bind.
        handleParentView(defaultViewVisibility)


    }

    /**
     * Takes the date part before the first space of the stored expiry timestamp and returns
     * DateUtil's day difference as text. abs makes past and future expiries both give a
     * non-negative count, and the result is null when no expiry date is stored.
     */
    private fun getRemainingDays(): String? {
        if (AnalyticsUtil.getSubscriptionExpiryDate().isNullOrEmpty()){
            return null
        }
        val subsExpDate = AnalyticsUtil.getSubscriptionExpiryDate().split(" ").get(0)
        val l = abs(DateUtil.getDayDifference(subsExpDate, "yyyy-MM-dd"))
        return l.toString()
    }


    /**
     * Subscriber-eligible users in day mode get the subscriber background. Other day-mode users
     * get the non-subscriber background plus a black-bordered, black-text dismiss button, and
     * night mode uses the dark background.
     */
    private fun setThemeForWidget() {
        if (ETApp.getSubscriberHomepageEligible() && !Utils.isNightMode(mContext)) {
            binding.clParent.background =
                ContextCompat.getDrawable(mContext, R.drawable.header_bg_subscriber)
        } else if (!Utils.isNightMode(mContext)) {
            binding.btnShowLater.background =
                ContextCompat.getDrawable(mContext, R.drawable.black_border_signin)
            binding.btnShowLater.setTextColor(ContextCompat.getColor(context, R.color.color_000000))
            binding.clParent.background =
                ContextCompat.getDrawable(mContext, R.drawable.header_bg_non_subscriber)
        } else {
            binding.clParent.background =
                ContextCompat.getDrawable(mContext, R.drawable.header_bg_subscriber_drkmde)
        }

    }

    fun handleParentView(isVisible: Boolean) {
        if (this::binding.isInitialized) {
            val params = binding.root.layoutParams
            // Height 0 hides the card while the item stays in the list.
            params.height = if (isVisible.not()) 0 else ViewGroup.LayoutParams.WRAP_CONTENT
            binding.root.layoutParams = params

            if (isVisible) {
                sendGA("Banner Viewed - True")
            }

        }

    }

    override fun onClick(v: View?) {
        if (v?.id == R.id.btnShowLater) {
            // Records the dismissal for the session through IAMManager, then collapses this card.
            IAMManager.setNudgeCancelledByUserForSession(mContext, true)
            handleParentView(false)
            sendGA("Banner Dismiss")
        } else if (v?.id == R.id.btnRenewNow) {
            DeepLinkingManager.getInstance()
                .handleDeepLinkingSupport(mContext, campaignDetail.cta_url)
            sendGA("Banner Click")
        }
    }

    private fun getHomeNudgeLabel(): String {
        val label =
            ETApp.getHomePageNudgeType() + " | Expiry " + AnalyticsUtil.getSubscriptionExpiryDate()
        return label
    }

    /**
     * All events share one category and the same label, so only the action string tells them
     * apart.
     */
    private fun sendGA(action: String) {
        AnalyticsTracker.getInstance()
            .trackEvent(
                "Platform Nudge - Android",
                action,
                getHomeNudgeLabel(),
                null,
                AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX
            )
    }
}
