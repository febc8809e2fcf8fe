/*
 * One click listener shared by many screens: kind selects the branch, and the branch casts target
 * to the type it expects. Most branches delegate straight to target, for example dismissing a
 * dialog, pausing a player, toggling, reloading or finishing; others log an analytics event first
 * and then navigate. Kinds 24, 25, 26 and 28, and the else branch, share one pattern that differs
 * only in category and section number. Any kind that matches no listed case, negative values
 * included, falls into the else branch.
 */
package unnamed

import androidx.fragment.app.ListFragment
import androidx.navigation.Navigator

import android.os.Bundle
import android.view.View
import android.widget.PopupMenu

import com.et.reader.activities.BaseActivity
import com.et.reader.activities.MembershipBenefitActivity
import com.et.reader.activities.R
import com.et.reader.company.helper.Interfaces
import com.et.reader.fragments.MobileOTPVerifyFragment
import com.et.reader.fragments.market.MoversFragment
import com.et.reader.marketMood.views.MBAdvanceDeclineFragment
import com.et.reader.marketMood.views.MBOverviewDialogFragment
import com.et.reader.marketMood.views.MBPeriodicDialogFragment
import com.et.reader.marketMood.views.MarketBreadthFragment
import com.et.reader.models.Benefit
import com.et.reader.models.GADimensions
import com.et.reader.views.LockTextView
import com.login.nativesso.fragments.MessageBottomSheet
import com.talsano.surveys.presentation.base.views.MicroSurveyFooter

import `in`.dortarix.hypernfc.NfcActivity
import `in`.dortarix.hypersdk.core.InflateView

/**
 * Each kind must be paired with a target of the matching type; a mismatch is only detected on
 * click, when the cast throws ClassCastException.
 */
class MultiClickListener2(val target: Any, val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> { InflateView.c(target as PopupMenu, view); return }
            1 -> {
                val c = target as LiveTvController
                // Replays the controller's own stored source, channel and content ids, then pauses
                // its player control if there is one.
                c.play("AOS Home Live Tv", true, false, c.sourceUrl, c.channelId, c.contentId)
                c.playerView?.control?.pause()
                return
            }
            2 -> { LockTextView.onLockClick(target as LockTextView, view); return }
            3 -> {
                val f = target as MBAdvanceDeclineFragment
                // The event label carries the current filter label, for example "Advance/Decline-"
                // followed by that label.
                AnalyticsManager.getInstance().trackEvent("AOS Market Mood Clicks", "Market Dropdown List", "Advance/Decline-${f.binding.filterLabel}", GADimensions.getMarketMoodGaDimension("Advance/Decline", ""), LogFlag.GA_SELDELIX)
                // Takes the first filter whose type is "scripFilter", compared without regard to
                // case; list is null if the section, filter list or match is missing, and the
                // dropdown only opens when the parent is a MarketBreadthFragment.
                val list = f.sectionItem?.filterList?.find { it.type.equals("scripFilter", ignoreCase = true) }?.filterData
                (f.parentFragment as? MarketBreadthFragment)?.showFilterDropdown(list, f.selectedFilter)
                return
            }
            4 -> { (target as MBOverviewDialogFragment).dialog?.dismiss(); return }
            5 -> { (target as MBPeriodicDialogFragment).dialog?.dismiss(); return }
            6 -> { (target as ListFragment).refresh(); return }
            7 -> { (target as PlayerHolder).binding.playerView.control?.pause(); return }
            8 -> {
                val h = target as NewsItemHolder
                AppUtils.openSection(h.context as BaseActivity, h.newsItem?.ctaUrl, h.newsItem?.sectionName)
                return
            }
            9 -> { (target as MembershipBenefitActivity).finish(); return }
            10 -> {
                val b = target as Benefit
                // A benefit with an empty ctaUrl does nothing: nothing is tracked and nothing is
                // opened.
                if (b.ctaUrl.isNotEmpty()) {
                    AnalyticsManager.getInstance().trackEvent("Free Access Benefits Screen", "${b.hl}_Click", "", null, LogFlag.GA_SELDELIX)
                    NavigationHelper.getInstance().openUrl(view.context, b.ctaUrl)
                }
                return
            }
            11 -> { MessageBottomSheet.M(target as MessageBottomSheet, view); return }
            12 -> { (target as com.et.reader.fragments.login.MessageBottomSheet).dismissAllowingStateLoss(); return }
            // Kinds 13, 14 and 15 all treat target as a function with no arguments and call it.
            13, 14, 15 -> { (target as () -> Unit).invoke(); return }
            16 -> { (target as MicroSurveyFooter).a?.invoke(); return }
            17 -> { (target as ToggleHolder).checkable.toggle(); return }
            18 -> {
                val f = target as MobileOTPVerifyFragment
                // The loader is dismissed only when the fragment has an activity; verifyOtp runs
                // either way.
                if (f.activity != null) (f.activity as BaseActivity).dismissLoader()
                f.verifyOtp()
                return
            }
            19 -> {
                val f = target as MoversFragment
                // Only the retry button reloads, and it reloads the current pageIndex.
                if (view.id == R.id.button_try_again) f.loadData(f.pageIndex, true)
                return
            }
            20 -> { (target as ToggleViewModel).buttonClicked.value = true; return }
            21 -> {
                val v = target as PrimeHomeView
                AnalyticsManager.getInstance().trackEvent("ETLive-Core", "Click", "Home-View All", GADimensions.getEtLiveStreamGaDimensions(null, null, null), LogFlag.GA_SELDELIX)
                Navigator.openScreen(v.context, UrlConfig.instance.getUrl(), "Prime Home", true)
                return
            }
            22 -> { (target as SwitchHolder).clickTarget.performClick(); return }
            23 -> { NfcActivity.h(target as NfcActivity, view); return }
            24 -> {
                val h = target as CompanyAboutHolder
                // Tracks "Clicks View All" with the holder's label and dimensions; onViewMoreClick
                // then receives this section's number (9 here, 8, 2 and 7 in the matching branches
                // below, 1 in else).
                AnalyticsManager.getInstance().trackEvent("About Company", "Clicks View All", h.analyticsData?.getGaLabel(), h.analyticsData?.getGaDimensions(null), LogFlag.GA_SELDELIX)
                // With no pageNavigator, only the analytics event fires.
                h.pageNavigator?.let { (it as Interfaces.OnViewMoreClickListener).onViewMoreClick(9) }
                return
            }
            25 -> {
                val h = target as CorporateActionsHolder
                AnalyticsManager.getInstance().trackEvent("Corporate Actions", "Clicks View All", h.analyticsData?.getGaLabel(), h.analyticsData?.getGaDimensions(null), LogFlag.GA_SELDELIX)
                h.pageNavigator?.let { (it as Interfaces.OnViewMoreClickListener).onViewMoreClick(8) }
                return
            }
            26 -> {
                val h = target as FinancialsHolder
                AnalyticsManager.getInstance().trackEvent("Financials", "Clicks View All", h.analyticsData?.getGaLabel(), h.analyticsData?.getGaDimensions(null), LogFlag.GA_SELDELIX)
                h.pageNavigator?.let { (it as Interfaces.OnViewMoreClickListener).onViewMoreClick(2) }
                return
            }
            27 -> {
                val h = target as ContextHolder
                // Shows a tooltip dialog with argument "Type" set to 1, using the fragment manager
                // of the holder's context, which must be a BaseActivity.
                val d = ToolTipDialog().also { it.arguments = Bundle().apply { putInt("Type", 1) } }
                d.show((h.context as BaseActivity).supportFragmentManager, "ToolTipDialogFragment")
                return
            }
            28 -> {
                val h = target as MfOwnershipHolder
                AnalyticsManager.getInstance().trackEvent("MF Ownership", "Clicks View All", h.analyticsData?.getGaLabel(), h.analyticsData?.getGaDimensions(null), LogFlag.GA_SELDELIX)
                h.pageNavigator?.let { (it as Interfaces.OnViewMoreClickListener).onViewMoreClick(7) }
                return
            }
            else -> {
                val h = target as NewsAnalysisHolder
                AnalyticsManager.getInstance().trackEvent("News & Analysis", "Clicks View All", h.analyticsData?.getGaLabel(), h.analyticsData?.getGaDimensions(null), LogFlag.GA_SELDELIX)
                h.pageNavigator?.let { (it as Interfaces.OnViewMoreClickListener).onViewMoreClick(1) }
                return
            }
        }
    }
}
