/*
 * Binds a gift-subscription bottom sheet layout to a view model. addObservers subscribes to seven
 * observable streams and routes each value through a static companion function, which writes it
 * onto the root binding or onto one or both nested sheets (available and exhausted). The available
 * sheet is filled from the delivered data and gets a share button. The exhausted sheet mixes the
 * delivered data with the headline, image and counts from giftStoryModel. Every write goes through
 * the nullable binding, so once mGiftBinding is null, updates are dropped without error.
 */
package com.et.reader.gifting.model.helper

import android.content.Intent
import android.view.View
import androidx.fragment.app.Fragment
import com.et.reader.activities.R
import com.et.reader.application.ETApplication
import com.et.reader.gifting.model.pojo.GiftStoryModel
import com.et.reader.gifting.model.pojo.GiftSubscriptionData
import `in`.til.ui.subscription.model.listener.DebouncedClickListener as OnSingleClickListener
import com.et.reader.analytics.AnalyticsTracker.AnalyticsStrategy
import com.et.reader.analytics.AnalyticsTracker
import com.et.reader.analytics.GaModel
import com.et.reader.activities.databinding.LayoutGiftSubscriptionBottomsheetBinding
import unnamed.GiftSubscriptionViewModel
import androidx.lifecycle.LifecycleOwner

/**
 * The properties are var and are read when each value arrives, not when observers are registered,
 * so replacing mGiftBinding or giftStoryModel affects every later update.
 */
class GiftSubscriptionHelper(
    var giftSubscriptionViewModel: GiftSubscriptionViewModel,
    var mGiftBinding: LayoutGiftSubscriptionBottomsheetBinding?,
    var giftStoryModel: GiftStoryModel? = null,
    var gaLabel: String = ""
) {

    /**
     * Each observer casts its value to a nullable type, so a value of another type throws
     * ClassCastException. Calling this twice with the same owner registers every observer again,
     * and each value is then applied twice.
     */
    internal fun addObservers(lifecycleOwner: LifecycleOwner) {

        giftSubscriptionViewModel.articleGiftVisible.observe(lifecycleOwner) { show ->
            applyVisibility(this, show as Boolean?)
        }
        // The integer from eligibilityState picks the layout type on the root binding; null is
        // passed through unchanged.
        giftSubscriptionViewModel.eligibilityState.observe(lifecycleOwner) { count ->
            applyStoryCount(this, count as Int?)
        }
        // bottomSheetVisible drives close-button visibility on both nested sheets rather than the
        // sheet itself.
        giftSubscriptionViewModel.bottomSheetVisible.observe(lifecycleOwner) { show ->
            applyProgressState(this, show as Boolean?)
        }
        giftSubscriptionViewModel.fullPageVisible.observe(lifecycleOwner) { influencer ->
            applyFlag(this, influencer as Boolean?)
        }
        // The owner is handed on so a later share click can reach the hosting activity.
        giftSubscriptionViewModel.limitAvailableBottomSheet.observe(
            lifecycleOwner
        ) { giftData ->
            updateGiftAvailable(
                this,
                lifecycleOwner,
                giftData as GiftSubscriptionData.GiftBottomSheetData?
            )
        }
        giftSubscriptionViewModel.exhaustedBottomSheet.observe(lifecycleOwner) { giftData ->
            updateGiftLimitExhausted(this, giftData as GiftSubscriptionData.GiftBottomSheetData?)
        }
        // This flag only changes what the sheets display; the analytics category at share time
        // comes from isInfluencer on the view model instead.
        giftSubscriptionViewModel.influencer.observe(lifecycleOwner) { show ->
            applyLoadingState(this, show as Boolean?)
        }
    }

    /**
     * Each function takes the helper explicitly and does nothing when the binding or the targeted
     * nested sheet is null.
     */
    companion object {
        @JvmStatic
        fun applyLoadingState(giftSubscriptionHelper: GiftSubscriptionHelper, show: Boolean?) {
            giftSubscriptionHelper.mGiftBinding?.clGiftSubsAvailable?.setIsInfluencer(show)
            giftSubscriptionHelper.mGiftBinding?.clGiftSubsExhausted?.setIsInfluencer(show)
        }

        @JvmStatic
        fun applyVisibility(giftSubscriptionHelper: GiftSubscriptionHelper, show: Boolean?) {
            giftSubscriptionHelper.mGiftBinding?.clGiftSubsAvailable?.setShowGiftStory(show)
            giftSubscriptionHelper.mGiftBinding?.clGiftSubsExhausted?.setShowGiftStory(show)
        }

        @JvmStatic
        fun applyStoryCount(giftSubscriptionHelper: GiftSubscriptionHelper, show: Int?) {
            giftSubscriptionHelper.mGiftBinding?.setLayoutType(show)
        }

        @JvmStatic
        fun updateGiftAvailable(
            giftSubscriptionHelper: GiftSubscriptionHelper,
            lifecycleOwner: LifecycleOwner,
            giftData: GiftSubscriptionData.GiftBottomSheetData?
        ) {
            giftSubscriptionHelper.updateGiftAvailableData(lifecycleOwner, giftData)
        }

        @JvmStatic
        fun updateGiftLimitExhausted(
            giftSubscriptionHelper: GiftSubscriptionHelper,
            giftData: GiftSubscriptionData.GiftBottomSheetData?
        ) {
            giftSubscriptionHelper.updateGiftLimitExhaustData(giftData)
        }

        @JvmStatic
        fun applyProgressState(giftSubscriptionHelper: GiftSubscriptionHelper, show: Boolean?) {
            giftSubscriptionHelper.mGiftBinding?.clGiftSubsAvailable?.setShowCloseButton(show)
            giftSubscriptionHelper.mGiftBinding?.clGiftSubsExhausted?.setShowCloseButton(show)
        }

        @JvmStatic
        fun applyFlag(giftSubscriptionHelper: GiftSubscriptionHelper, influencer: Boolean?) {
            giftSubscriptionHelper.mGiftBinding?.setIsFullScreenView(influencer)
        }
    }

    /**
     * The analytics event is sent before the intent is built, so it is recorded even when no
     * chooser opens. For example, isInfluencer true gives category "Gift Subscription_Influencer".
     */
    private fun shareGiftSubscriptionLink(lifecycleOwner: LifecycleOwner, shareMessage: String?) {
        var gaCategory = ""
        gaCategory = if (giftSubscriptionViewModel.isInfluencer) {
            "Gift Subscription_Influencer"
        } else {
            "Gift Subscription_Normal"
        }
        val seldeLixEvent = GaModel(gaCategory, "Share CTA click", gaLabel)
        AnalyticsTracker.getInstance().trackEvent(seldeLixEvent, AnalyticsStrategy.GA_SELDELIX)
        // A plain-text send intent wrapped in a chooser, so the user picks the target app on every
        // share.
        val share = Intent(Intent.ACTION_SEND)
        share.type = "text/plain"
        share.putExtra(Intent.EXTRA_TEXT, shareMessage)
        share.putExtra(Intent.EXTRA_SUBJECT, "Gifting Subscription")
        // Only a Fragment owner can start the chooser, and only while attached to an activity;
        // otherwise the share is silently skipped.
        if (lifecycleOwner is Fragment) {
            lifecycleOwner.activity?.startActivity(Intent.createChooser(share, "Gifting Subscription"))
        }

    }

    /**
     * A null giftData sets all six texts to null. The click listener is replaced on each emission
     * and captures this giftData, so a share uses the latest shareMessage.
     */
    private fun updateGiftAvailableData(
        lifecycleOwner: LifecycleOwner,
        giftData: GiftSubscriptionData.GiftBottomSheetData?
    ) {
        mGiftBinding?.clGiftSubsAvailable?.setHeader(giftData?.title)
        mGiftBinding?.clGiftSubsAvailable?.setSubHeader(giftData?.subTitle)
        mGiftBinding?.clGiftSubsAvailable?.setCtaText(giftData?.ctaText)
        mGiftBinding?.clGiftSubsAvailable?.setGiftCountDescription(giftData?.giftLimitMessage)
        mGiftBinding?.clGiftSubsAvailable?.setGiftSuccessMessage(giftData?.giftSuccessMessage)
        mGiftBinding?.clGiftSubsAvailable?.setGiftStoryMessage(giftData?.giftStoryMessage)
        mGiftBinding?.clGiftSubsAvailable?.btnShareGift?.setOnClickListener(object :
            OnSingleClickListener() {
            public override fun onSingleClick(v: View) {
                // Nothing is shared until an invite code is available
                if (giftSubscriptionViewModel.inviteCode.length == 0) {
                    return
                }
                shareGiftSubscriptionLink(lifecycleOwner, giftData?.shareMessage)
            }
        })
    }

    /**
     * Title, subtitle and story message come from giftData. Image, headline and counts come from
     * giftStoryModel as it is at this emission, so later changes to that model only show after the
     * next exhausted emission.
     */
    private fun updateGiftLimitExhaustData(giftData: GiftSubscriptionData.GiftBottomSheetData?) {
        mGiftBinding?.clGiftSubsExhausted?.setHeader(giftData?.title)
        mGiftBinding?.clGiftSubsExhausted?.setSubHeader(giftData?.subTitle)
        mGiftBinding?.clGiftSubsExhausted?.setGiftStoryMessage(giftData?.giftStoryMessage)
        mGiftBinding?.clGiftSubsExhausted?.setImageUrl(giftStoryModel?.newsItem?.im)
        mGiftBinding?.clGiftSubsExhausted?.setStoryHeadline(giftStoryModel?.newsItem?.hl)
        // The count argument is null whenever giftStoryModel is null, and it is still passed to
        // the string resource.
        mGiftBinding?.clGiftSubsExhausted?.setGiftCountDescription(
            ETApplication.getInstance().applicationContext.getString(
                R.string.count_of_stories_left,
                giftStoryModel?.storiesCountLeft
            )
        )
        mGiftBinding?.clGiftSubsExhausted?.setGiftTotalCountMessage(
            ETApplication.getInstance().applicationContext.getString(
                R.string.you_can_gift_upto_total_count_stories_in_a_month,
                giftStoryModel?.totalMonthCount
            )
        )
    }
}
