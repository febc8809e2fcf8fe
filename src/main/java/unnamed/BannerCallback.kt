/*
 * Routes BottomBannerManager's click, close and shown callbacks by the kind this listener was
 * built with, so one class serves every banner the manager shows. Each callback first reads the
 * manager's activity. Screen and sheet launches are guarded by owner.isActivityAlive(), and
 * analytics go through owner.sendGA. Close handlers bump a per-kind close counter and remove the
 * banner. isShown records display data in preferences.
 */
package unnamed

import com.et.reader.ETApp
import com.et.reader.analytics.AnalyticsTracker
import com.et.reader.application.ETApplication
import com.et.reader.nudge.BottomBannerManager
import com.et.reader.util.Utility
import com.et.reader.util.Utils
import java.util.Calendar
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Listener of a bottom banner shown by [BottomBannerManager], one kind per banner, with the same
 * click, close and shown handling as the manager's own banners: 4 gift subscription, 5 WhatsApp,
 * 6 referral, 7 prime benefits (Times Prime).
 */
class BannerCallback(
    @JvmField val owner: BottomBannerManager,
    @JvmField val kind: Int
) : BottomBannerManager.BottomBannerListeners {

    /**
     * Analytics category for kind 4, split on the influencer flag; both the click and the close
     * events of that banner use it.
     */
    private fun giftCategory(): String =
        if (ETApp.isInfluencerUser()) "Gift Subscription_Influencer" else "Gift Subscription_Normal"

    override fun handleClickOperation() {
        val activity = owner.activity
        // Any kind other than 4, 5 or 6 takes the else branch, so an unknown kind behaves as the
        // prime-benefits banner.
        when (kind) {
            4 -> {
                owner.sendGA(giftCategory(), "Gifting flow initiated", "Homepage footer click")
                // The analytics event is sent even when the activity is gone; only the sheet
                // launch is guarded.
                if (owner.isActivityAlive()) {
                    activity.launchGiftSubscriptionBottomSheet("", "Homepage footer click")
                }
            }
            5 -> {
                if (owner.isActivityAlive()) {
                    activity.launchWhatsappOnboardingActivity(Utils.getUserEmailId(), "App_banner", "")
                }
                // Unlike kind 4, kind 5 sends its event after the guarded launch.
                owner.sendGA("WhatsApp_Engagement", "App_banner", "banner_click")
            }
            // Kind 6 sends no analytics event on click.
            6 -> Utility.launchReferralPage(activity, null, "home_page_benefits_section")
            else -> {
                owner.sendGA(Utility.getComplimentaryBenefitsCategory(), "click", "click_benefit_footer_homepage")
                if (owner.isActivityAlive()) {
                    activity.showAvailBenefitsBottomSheet(activity.supportFragmentManager, activity.appEventListener, owner.benefitsList)
                }
            }
        }
    }

    override fun handleCloseButton() {
        val activity = owner.activity
        when (kind) {
            4 -> {
                owner.sendGA(giftCategory(), "Footer Cross Btn click", "Homepage footer click")
                owner.removeBottomBanner()
                Utility.updateNudgeCloseCount("gift_banner_close_count")
            }
            5 -> {
                // The close time in milliseconds goes under the same key that isShown resets to 0
                // when this banner is shown again.
                val time: Long = Calendar.getInstance().timeInMillis
                Utils.writeLongToUserSettingsPreferences(activity, "whatsapp_footer_closed_timestamp", time)
                Utility.updateNudgeCloseCount("whatsapp_banner_close_count")
                owner.sendGA("WhatsApp_Engagement", "WA_Banner", "close")
                owner.removeBottomBanner()
            }
            6 -> {
                Utility.updateNudgeCloseCount("referral_footer_close_count")
                owner.removeBottomBanner()
            }
            else -> {
                // This branch writes through the application context rather than the activity.
                val closeTime = System.currentTimeMillis()
                Utility.updateNudgeCloseCount("prime_benefits_banner_close_count")
                Utils.writeLongToUserSettingsPreferences(activity.applicationContext, "key_benefits_banner_last_closed", closeTime)
                owner.removeBottomBanner()
            }
        }
    }

    override fun isShown() {
        val activity = owner.activity
        when (kind) {
            4 -> Utils.writeLongToUserSettingsPreferences(activity, "gift_subscription_banner_shown_date", System.currentTimeMillis())
            // The work runs on a new IO-dispatched scope that nothing keeps, so isShown returns at
            // once and the write and both analytics calls complete later on a background thread.
            5 -> CoroutineScope(Dispatchers.IO).launch {
                // Showing the banner again clears the stored close timestamp.
                Utils.writeLongToUserSettingsPreferences(ETApplication.getInstance().applicationContext, "whatsapp_footer_closed_timestamp", 0L)
                owner.sendGA("WhatsApp_Engagement", "App_banner", "view")
                AnalyticsTracker.getInstance().trackGrxUserProfileForWhatsApp("", "optout")
            }
            6 -> {
                // The date is stored as a ddMMyyyy string, e.g. day 5 of month 3 gives "0503"
                // followed by the four-digit year.
                Utils.writeToPreferences(activity, "referral_footer_shown_date", Utility.formatDate(System.currentTimeMillis(), "ddMMyyyy"))
                // Read, add one, write back: a missing key reads as 0, so the first show stores 1
                // and a stored 2 becomes 3.
                val count = Utils.getIntPreferences(activity, "referral_footer_view_count", 0) + 1
                Utils.addIntToSharedPref(activity, "referral_footer_view_count", count)
            }
            else -> {
                owner.sendGA(Utility.getComplimentaryBenefitsCategory(), "impression", "impression_benefit_footer_homepage")
                owner.persistBenefitsBannerDisplayedDate()
            }
        }
    }
}
