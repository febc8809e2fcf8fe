package unnamed

import android.content.Intent
import android.view.View
import androidx.fragment.app.Fragment
import com.et.reader.activities.BaseActivity
import com.et.reader.activities.LoginActivity
import com.et.reader.activities.VideoViewActivity
import com.et.reader.analytics.ClickStreamCustomDimension
import com.et.reader.fragments.whatsappEnroll.TimeSlotFragment
import com.et.reader.helper.PrimeHelper
import com.et.reader.helper.SubscriptionHelper
import com.et.reader.interfaces.OnRetryPageRefreshListener
import com.et.reader.models.GADimensions
import com.et.reader.models.whatsappEnroll.TimingCategory
import com.et.reader.models.whatsappEnroll.TimingDTO
import com.et.reader.sso.library.manager.TILSDKSSOManager
import com.et.reader.subscription.model.manager.SubscriptionTrialManager
import com.et.reader.watchlist.views.WatchlistHomeFragment
import com.et.reader.watchlist.views.WatchlistMainFragment
import `in`.til.ui.subscription.view.activities.SubscriptionActivity
import `in`.til.ui.subscription.view.fragments.PlanPriceBreakdownFragment
import `in`.til.ui.subscription.view.viewholder.PlanPageViewHolder
import java.util.Locale

/**
 * One click listener for several screens; kind picks the branch and the type owner is cast to.
 * 0: the subtitle menu's "none" row (SubSettingAdapter) turns subtitles off. 1: the WhatsApp time
 * slot screen's proceed button saves the checked slots. 4: a screener video row opens the video.
 * 5: a tap on the video screen's player toggles the player controls. 9 and 10: the wealth edition
 * footer (listing and PDF screens) opens the free trial or the ETWEED subscription flow. 21: closes
 * the plan price breakdown sheet. 24 and 25: retry on the watchlist screens' error layout. 26: the
 * plan page's trial info link shows the trial / payment breakdown sheet. 27: the breakdown sheet's
 * info icon toggles its info text.
 */
class ClickHandler3(private val owner: Any, private val kind: Int) : View.OnClickListener,
    OnRetryPageRefreshListener {

    override fun onRetryClick(view: View) {
        onClick(view)
    }

    override fun onClick(view: View?) {
        when (kind) {
            0 -> (owner as SubSettingAdapter).selectAuto()
            1 -> {
                val fragment = owner as TimeSlotFragment
                val binding = fragment.binding
                val preferredTiming = ArrayList<TimingDTO>()
                val selectedSlots = ArrayList<String>()
                // One entry per category, in the order the rows are shown.
                TimeSlotFragment.addTimingSelection(preferredTiming, binding.cb8to10, binding.cb10to12,
                    TimingCategory.MORNING.toString().lowercase(Locale.getDefault()), selectedSlots)
                TimeSlotFragment.addTimingSelection(preferredTiming, binding.cb12to2, binding.cb2to4,
                    TimingCategory.AFTERNOON.toString().lowercase(Locale.getDefault()), selectedSlots)
                TimeSlotFragment.addTimingSelection(preferredTiming, binding.cb4to6, binding.cb6to8,
                    TimingCategory.EVENING.toString().lowercase(Locale.getDefault()), selectedSlots)
                // Nothing is sent while no slot is checked.
                if (selectedSlots.isNotEmpty()) {
                    fragment.viewModel?.saveWhatsAppData(preferredTiming,
                        TILSDKSSOManager.getInstance().currentUserDetails?.ssoid)
                }
            }
            4 -> {
                val item = owner as VideoImageItem
                val video = item.itemView
                // Without a non-empty slikeId, a tap does nothing.
                if (!video.slikeId.isNullOrEmpty()) {
                    val intent = Intent(item.mContext, VideoViewActivity::class.java)
                    intent.putExtra("SlikeIDVideo", video.slikeId)
                    intent.putExtra("SlikeHeadline", video.title)
                    intent.putExtra("navigationIntent", item.navigationControl)
                    intent.putExtra("IsLiveTV", true)
                    item.context.startActivity(intent)
                }
            }
            5 -> (owner as VideoViewActivity).playerView?.control?.toggleControlVisibility(true)
            9 -> {
                val fragment = owner as WealthEditionFragment
                openWealthPlanPage(fragment, fragment.binding.footerCTA, "wealth_edition")
            }
            10 -> {
                val fragment = owner as com.et.reader.edition.view.WealthEditionPDFFragment
                openWealthPlanPage(fragment, fragment.binding.footerCTA, "wealth_edition_pdf")
            }
            21 -> (owner as PlanPriceBreakdownFragment).dismiss()
            27 -> {
                // The breakdown sheet's info icon shows or hides the info text beside it.
                val infoText = (owner as PlanPriceBreakdownFragment).binding.infoText
                infoText.visibility = if (infoText.visibility == View.VISIBLE) View.GONE else View.VISIBLE
            }
            24 -> {
                val fragment = owner as WatchlistHomeFragment
                // A logged-out user is sent to login; the launcher's result reloads the list.
                if (com.et.reader.util.Utils.isUserLoggedIn()) {
                    fragment.loadWatchlist(true)
                } else {
                    fragment.activityResultLauncher.launch(Intent(fragment.requireContext(), LoginActivity::class.java))
                }
            }
            25 -> {
                val fragment = owner as WatchlistMainFragment
                fragment.viewModel.getWatchListData(
                    fragment.viewLifecycleOwner, fragment.sectionItem?.defaultUrl,
                    fragment.sectionItem?.epochTime.toString())
            }
            26 -> {
                val holder = owner as PlanPageViewHolder
                val activity = holder.fragment.activity
                if (activity is SubscriptionActivity) {
                    activity.showPaymentBreakdown(holder.selectedPlan ?: holder.initialPlan)
                }
            }
        }
    }

    /**
     * Eligible users on a BaseActivity get the free trial; otherwise, while ETWEED is still not
     * accessible, the subscription flow opens.
     */
    private fun openWealthPlanPage(fragment: Fragment, ctaText: String?, page: String) {
        val activity = fragment.activity
        if (SubscriptionTrialManager.eligibleForFreeTrial() && activity is BaseActivity) {
            activity.generateUserTrial("wealth_edition", "bottom_banner", ctaText ?: "", "epaper")
        } else if (!PrimeHelper.getInstance().isFeatureAccessible("ETWEED")) {
            SubscriptionHelper.launchSubscriptionFlow(
                fragment.requireContext(),
                "ETWEED",
                "WealthEdFooter",
                GADimensions.getPrimeSubscriptionFlowGaDimensions(
                    GADimensions.getETProductContentType(GADimensions.PRODUCT_TYPE.EPAPER), "WealthEdFooter", ""),
                ClickStreamCustomDimension.getCDPDataForSubsCTA(ctaText, page, "epaper_wealth_edition"),
                null,
                null,
                false
            )
        }
    }
}
