/*
 * Shows at most one footer banner at a time inside an optional RelativeLayout and wires its click,
 * close and shown callbacks. showBanner empties the container, then picks a builder by a type
 * string. Each builder creates a footer view and attaches a BottomBannerListeners object, and it
 * adds the view only when the activity's bottom navigation is visible and measured. Close handlers
 * record a close count, and some also store a timestamp, then empty and hide the container through
 * removeBottomBanner. benefitsList is shared state: it is filled before the prime benefits banner
 * is built and read when that banner is clicked.
 */
package com.et.reader.nudge

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.RelativeLayout
import com.et.reader.ETApp
import com.et.reader.activities.ETActivity
import com.et.reader.application.ETApplication
import com.et.reader.analytics.AnalyticsTracker
import com.et.reader.complementaryBenefitsActivation.model.pojo.BenefitsEligible
import com.et.reader.complementaryBenefitsActivation.view.itemview.AvailBenefitsFooterView
import com.et.reader.gifting.view.itemview.GiftingFooterView
import com.et.reader.util.Utility
import com.et.reader.util.Utils
import com.et.reader.views.ReferralFooterView
import com.et.reader.views.WhatsappFooterView
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class BottomBannerManager(
    val activity: ETActivity,
    val bannerContainer: RelativeLayout?
) {
    /**
     * Benefit identifiers handed to the bottom sheet on a prime benefits click;
     * prepareBenefitsList rewrites the list each time that banner is built, and the click reads
     * the list as it is at click time.
     */
    var benefitsList = ArrayList<String>()

    /**
     * Callbacks each footer view invokes; isShown is where the banners persist shown dates or
     * counts, and each handleCloseButton here ends up calling removeBottomBanner.
     */
    interface  BottomBannerListeners {
        fun handleClickOperation()
        fun handleCloseButton()
        fun isShown()
    }

    fun handleBannerVisibility(toShow: Boolean) {
        // With no container or no banner inside it, nothing changes, so calling with true cannot
        // reveal an empty container; after removeBottomBanner the child count is 0 and it stays
        // GONE.
        if (bannerContainer == null || bannerContainer.childCount == 0) return
        bannerContainer.visibility = if (toShow) View.VISIBLE else View.GONE
    }

    fun bottomNavigationVisible(): Boolean = activity.bottomNavigationView?.let {
        // Requires both VISIBLE and a height above zero; before layout the height is 0, so a
        // banner built then is not added. A null navigation view gives false.
        it.visibility == View.VISIBLE && it.height > 0
    } ?: false

    private fun initializeWhatsappBanner() {
        val whatsappBanner = WhatsappFooterView(activity)
        whatsappBanner.setBottomBannerListener(object : BottomBannerListeners {
            override fun handleClickOperation() {
                if (isActivityAlive()) {
                    // The launch is skipped for a finishing or destroyed activity, and sendGA
                    // applies the same check on its own.
                    activity.launchWhatsappOnboardingActivity(Utils.getUserEmailId(), "App_banner", "")
                }
                sendGA("WhatsApp_Engagement", "App_banner", "banner_click")
            }

            override fun handleCloseButton() {
                // Close time in epoch milliseconds; the isShown handler below resets this key to
                // 0.
                val time: Long = Calendar.getInstance().timeInMillis
                Utils.writeLongToUserSettingsPreferences(activity, "whatsapp_footer_closed_timestamp", time)
                Utility.updateNudgeCloseCount("whatsapp_banner_close_count")
                sendGA("WhatsApp_Engagement", "WA_Banner", "close")
                removeBottomBanner()
            }

            override fun isShown() {
                // Showing the banner again clears the stored close timestamp
                CoroutineScope(Dispatchers.IO).launch {
                    // Runs in a new scope on the IO dispatcher that is not tied to the activity,
                    // so this work is not cancelled with it; sendGA inside still checks that the
                    // activity is alive.
                    Utils.writeLongToUserSettingsPreferences(ETApplication.getInstance().applicationContext, "whatsapp_footer_closed_timestamp", 0L)
                    sendGA("WhatsApp_Engagement", "App_banner", "view")
                    AnalyticsTracker.getInstance().trackGrxUserProfileForWhatsApp("", "optout")
                }
            }
        })
        // The view and listener are built even when navigation is hidden; then nothing is added
        // and the container, already emptied by showBanner, keeps its previous visibility.
        if (bottomNavigationVisible()) {
            bannerContainer?.addView(whatsappBanner, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT))
        }
    }

    fun isActivityAlive(): Boolean = !activity.isFinishing && !activity.isDestroyed

    private fun initializeReferralBanner() {
        var referralFooterView = ReferralFooterView(activity)
        referralFooterView.bottomBannerListener = object : BottomBannerListeners {
            override fun handleClickOperation(){
                Utility.launchReferralPage(activity, null, "home_page_benefits_section")
            }

            override fun handleCloseButton() {
                Utility.updateNudgeCloseCount("referral_footer_close_count")
                removeBottomBanner()
            }

            override fun isShown() {
                // Stores the shown day as an eight-digit day-month-year string.
                Utils.writeToPreferences(activity, "referral_footer_shown_date", Utility.formatDate(System.currentTimeMillis(), "ddMMyyyy"))

                // Read, increment and write back: a stored 2 becomes 3, and a missing key counts
                // from 0, so the first showing stores 1.
                val REFERRAL_FOOTER_VIEW_COUNT = Utils.getIntPreferences(activity, "referral_footer_view_count", 0) + 1
                Utils.addIntToSharedPref(activity, "referral_footer_view_count", REFERRAL_FOOTER_VIEW_COUNT)
            }
        }
        if (bottomNavigationVisible()) {
            bannerContainer?.addView(referralFooterView, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT))
        }
    }

    private fun initializePrimeBenefitsBanner(benefitsEligible: BenefitsEligible) {
        val availBenefitsFooterView = AvailBenefitsFooterView(activity)
        availBenefitsFooterView.benefitsEligible = benefitsEligible
        // Filled before the listener exists, so a click always sees the list for this eligibility
        // value.
        prepareBenefitsList(benefitsEligible)
        availBenefitsFooterView.setBottomBannerListener(object : BottomBannerListeners {
            override fun handleClickOperation() {
                sendGA(Utility.getComplimentaryBenefitsCategory(), "click", "click_benefit_footer_homepage")
                if(isActivityAlive()){
                    activity.showAvailBenefitsBottomSheet(activity.supportFragmentManager, activity.appEventListener, benefitsList)
                }
            }

            override fun handleCloseButton() {
                val closeTime = System.currentTimeMillis()
                Utility.updateNudgeCloseCount("prime_benefits_banner_close_count")

                // The close time is kept under its own key, separate from the close count updated
                // above.
                Utils.writeLongToUserSettingsPreferences(activity.applicationContext, "key_benefits_banner_last_closed",closeTime)
                removeBottomBanner()
            }

            override fun isShown() {
                sendGA(Utility.getComplimentaryBenefitsCategory(), "impression", "impression_benefit_footer_homepage")
                persistBenefitsBannerDisplayedDate()
            }
        })
        if (bottomNavigationVisible()) {
            bannerContainer?.addView(availBenefitsFooterView, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT))
        }
    }

    private fun initializeGiftSubscriptionBanner() {
        var giftingFooterView = GiftingFooterView(activity)
        giftingFooterView.setBottomBannerListener(object : BottomBannerListeners {
            override fun handleClickOperation() {
                // The category is chosen from the influencer status at click time, not when the
                // banner is built.
                sendGA(if(ETApp.isInfluencerUser()) "Gift Subscription_Influencer" else "Gift Subscription_Normal", "Gifting flow initiated", "Homepage footer click")
                if (isActivityAlive()) {
                    activity.launchGiftSubscriptionBottomSheet("", "Homepage footer click")
                }
            }

            override fun handleCloseButton() {
                sendGA(if (ETApp.isInfluencerUser()) "Gift Subscription_Influencer" else "Gift Subscription_Normal",
                    "Footer Cross Btn click", "Homepage footer click")
                // This handler removes the banner before updating the close count, while the
                // others update first; the stored count is the same either way.
                removeBottomBanner()
                Utility.updateNudgeCloseCount("gift_banner_close_count")
            }

            override fun isShown() {
                Utils.writeLongToUserSettingsPreferences(activity, "gift_subscription_banner_shown_date", System.currentTimeMillis())
            }
        })
        if (bottomNavigationVisible()) {
            bannerContainer?.addView(giftingFooterView, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT))
        }
    }

    fun persistBenefitsBannerDisplayedDate() {
        // Only the two-digit day of the month is stored, such as "07", and Locale.US keeps the
        // digits ASCII.
        val todayDate = SimpleDateFormat("dd", Locale.US).format(System.currentTimeMillis())
        Utils.writeToUserSettingsPreferencesWithApply(activity, "benefits_banner_shown_date", todayDate)
    }

    private fun prepareBenefitsList(benefitsEligible: BenefitsEligible){
        // Cleared first so entries never pile up across showings; any eligibility value other than
        // the two handled leaves the list empty.
        benefitsList.clear()
        when(benefitsEligible){
            BenefitsEligible.WHATSAPP_AND_TIMES_PRIME ->{
                benefitsList.add("whatsapp")
                benefitsList.add("TIMES_PRIME")
            }
            BenefitsEligible.TIMES_PRIME -> {
                benefitsList.add("TIMES_PRIME")
            }
            else -> {}
        }
    }

    fun showBanner(bannerType: String, extraData: Any? = null) {
        // Emptying first keeps at most one banner in the container. None of the builders sets
        // visibility, so they rely on its current state or on handleBannerVisibility.
        bannerContainer?.removeAllViews()
        // For "bannerTimesPrime", extraData must be a non-null BenefitsEligible or the cast
        // throws; unknown types clear and hide the container.
        when(bannerType) {
            "bannerWhatsapp" ->  initializeWhatsappBanner()
            "bannerReferral" -> initializeReferralBanner()
            "bannerTimesPrime" -> initializePrimeBenefitsBanner(extraData as BenefitsEligible)
            "bannerGiftSubscription"  -> initializeGiftSubscriptionBanner()
            else -> removeBottomBanner()
        }
    }

    fun sendGA(category:String, action: String, label: String) {
        // Analytics are dropped once the activity is finishing or destroyed.
        if (isActivityAlive()) {
            activity.sendAnalytics(category, action, label)
        }
    }

    fun removeBottomBanner() {
        // After this, handleBannerVisibility(true) cannot show the container again until
        // showBanner adds a new view.
        bannerContainer?.removeAllViews()
        bannerContainer?.visibility = View.GONE
    }

}
