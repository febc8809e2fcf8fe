/*
 * Serves as one click handler for many screens: kind picks a branch, and each branch casts target
 * to the type it expects before acting. Most branches log an analytics event through
 * AnalyticsManager, then navigate, dismiss a dialog, toggle a control or forward the click to
 * another listener. Kinds 13 and 14 ignore target and work from the clicked view's context
 * instead.
 */
package unnamed

import android.os.Bundle
import android.view.View
import com.et.reader.activities.BaseActivity
import com.et.reader.activities.MembershipBenefitActivity
import com.et.reader.activities.R
import com.et.reader.fragments.MobileOTPVerifyFragment
import com.et.reader.fragments.market.MoversFragment
import com.et.reader.manager.DeepLinkingManager
import com.et.reader.marketMood.views.MBAdvanceDeclineFragment
import com.et.reader.marketMood.views.MBOverviewDialogFragment
import com.et.reader.marketMood.views.MBPeriodicDialogFragment
import com.et.reader.marketMood.views.MarketBreadthFragment
import com.et.reader.models.Benefit
import com.et.reader.models.GADimensions
import com.et.reader.company.viewmodel.CompanyDetailViewModel
import com.et.reader.views.LockTextView
import com.login.nativesso.fragments.MessageBottomSheet
import com.talsano.surveys.presentation.base.views.MicroSurveyFooter
import com.et.reader.sharkPortfolio.views.SharkPortfolioFragment
import com.et.reader.primehome.view.NewHomeLiveStreamingView
import com.et.reader.feed.RootFeedManager

// Runs the click action picked by [kind] on [target].
class ViewClickListener(val target: Any?, val kind: Int) : View.OnClickListener {

	override fun onClick(view: View) {
		// Every trackEvent call below passes this channel.
		val channel = AnalyticsTarget.GA_SELDELIX
		when (kind) {
			// Nothing creates kind 1; LockTextView.bind installs the same lock handling inline.
			1 -> (target as LockTextView).performClick()
			2 -> {
				val fragment = target as MBAdvanceDeclineFragment
				val analytics = AnalyticsManager.getInstance()
				// The label appends the binding's current filter text to Advance/Decline-.
				val label = "Advance/Decline-${fragment.binding.filterText}"
				val dimensions = GADimensions.getMarketMoodGaDimension("Advance/Decline", "")
				analytics.trackEvent("AOS Market Mood Clicks", "Market Dropdown List", label, dimensions, channel)
				// filterData comes from the first filter whose type equals scripFilter, ignoring
				// case, or is null when none matches. openFilter runs only if the parent fragment
				// is a MarketBreadthFragment; otherwise the click just logs the event.
				val filterData = fragment.mbSectionItem?.filterList
					?.firstOrNull { it.type.equals("scripFilter", true) }
					?.filterData
				(fragment.parentFragment as? MarketBreadthFragment)?.openFilter(filterData, fragment.filterDataInput)
			}
			// dialog is null when the fragment has no dialog, and then nothing is dismissed. Kind
			// 4 does the same for the periodic dialog.
			3 -> (target as MBOverviewDialogFragment).dialog?.dismiss()
			4 -> (target as MBPeriodicDialogFragment).dialog?.dismiss()
			7 -> {
				val widget = target as MediaWireBlogView
				val activity = widget.mContext as BaseActivity
				com.et.reader.util.Utils.openGenericChromeTab(activity, widget.items?.ctaUrl, widget.items?.sectionName)
			}
			8 -> (target as MembershipBenefitActivity).finish()
			9 -> {
				val benefit = target as Benefit
				// An empty ctaUrl makes the click do nothing: no event is logged and no deep link
				// is followed.
				if (benefit.ctaUrl.length > 0) {
					val analytics = AnalyticsManager.getInstance()
					// The event action is built from hl and _Click through StringFormatter.concat.
					val action = StringFormatter.concat(benefit.hl, "_Click")
					analytics.trackEvent("Free Access Benefits Screen", action, "", null, channel)
					DeepLinkingManager.getInstance().handleDeepLinkingSupport(view.context, benefit.ctaUrl)
				}
			}
			10 -> (target as MessageBottomSheet).dismissAllowingStateLoss()
			11 -> (target as com.et.reader.fragments.login.MessageBottomSheet).dismissAllowingStateLoss()
			// Kinds 12 to 14 behave identically.
			// The writers-on-panel page carries its NewsItem in the root's tag.
			13 -> NewsItemClickListener(view.context, null).onClick(view)
			// The view's context must be a BaseActivity, and a fresh SharkPortfolioFragment is
			// handed to its changeFragment.
			14 -> (view.context as BaseActivity).changeFragment(SharkPortfolioFragment())
			15 -> (target as MicroSurveyFooter).clickListener?.invoke()
			16 -> (target as CheckboxSurveyInput).checkBox.toggle()
			17 -> {
				val fragment = target as MobileOTPVerifyFragment
				// requireActivity throws when the fragment is not attached, so the keyboard is
				// hidden only when activity is non-null. The back stack is popped either way.
				if (fragment.activity != null) {
					fragment.hideKeyboard(fragment.requireActivity())
				}
				fragment.parentFragmentManager.popBackStack()
			}
			18 -> {
				val fragment = target as MoversFragment
				// Only the try-again button triggers a reload, and other views using this listener
				// do nothing here.
				if (view.id == R.id.button_try_again) {
					fragment.reload(true)
				}
			}
			20 -> {
				val widget = target as NewHomeLiveStreamingView
				val analytics = AnalyticsManager.getInstance()
				val dimensions = GADimensions.getEtLiveStreamGaDimensions(null, null, null)
				analytics.trackEvent("ETLive-Core", "Click", "Home-View All", dimensions, channel)
				val url = RootFeedManager.getInstance().getAthenaHomeUrl()
				com.et.reader.company.helper.Utils.openAthenaWebView(url, widget.context, true, "Prime Home")
			}
			// Kinds 23 to 28 except 26, and the else branch, share one shape. Each logs a Clicks
			// View All event under its section's name, labelled with the view model's company name
			// and id. It then passes a fixed code to onViewMoreClickListener: 9 here, and 8, 2, 7,
			// 1 and 5 in the others.
			23 -> {
				val widget = target as AboutCompanyViewHolder
				val analytics = AnalyticsManager.getInstance()
				// The nullable cast makes label and dimensions null when there is no view model,
				// and the event is still sent.
				val label = (widget.viewModel as CompanyDetailViewModel?)?.companyNameAndId
				val dimensions = (widget.viewModel as CompanyDetailViewModel?)?.getCompanyPageGADimension(null)
				analytics.trackEvent("About Company", "Clicks View All", label, dimensions, channel)
				val navigator = widget.onViewMoreClickListener
				if (navigator != null) {
					navigator.onViewMoreClick(9)
				}
			}
			24 -> {
				val widget = target as CorporateActionsView
				val analytics = AnalyticsManager.getInstance()
				val label = (widget.viewModel as CompanyDetailViewModel?)?.companyNameAndId
				val dimensions = (widget.viewModel as CompanyDetailViewModel?)?.getCompanyPageGADimension(null)
				analytics.trackEvent("Corporate Actions", "Clicks View All", label, dimensions, channel)
				val navigator = widget.onViewMoreClickListener
				if (navigator != null) {
					navigator.onViewMoreClick(8)
				}
			}
			25 -> {
				val widget = target as FinancialsItem
				val analytics = AnalyticsManager.getInstance()
				val label = (widget.viewModel as CompanyDetailViewModel?)?.companyNameAndId
				val dimensions = (widget.viewModel as CompanyDetailViewModel?)?.getCompanyPageGADimension(null)
				analytics.trackEvent("Financials", "Clicks View All", label, dimensions, channel)
				val navigator = widget.onViewMoreClickListener
				if (navigator != null) {
					navigator.onViewMoreClick(2)
				}
			}
			26 -> {
				val widget = target as KeyMetricsItemView
				val dialog = ToolTipDialogFragment()
				val bundle = Bundle()
				// The dialog receives Type = 1 in its arguments and is shown under the tag
				// ToolTipDialogFragment on the activity's fragment manager.
				bundle.putInt("Type", 1)
				dialog.arguments = bundle
				dialog.show((widget.mContext as BaseActivity).supportFragmentManager, "ToolTipDialogFragment")
			}
			27 -> {
				val widget = target as MfOwnershipOverviewItem
				val analytics = AnalyticsManager.getInstance()
				val label = (widget.viewModel as CompanyDetailViewModel?)?.companyNameAndId
				val dimensions = (widget.viewModel as CompanyDetailViewModel?)?.getCompanyPageGADimension(null)
				analytics.trackEvent("MF Ownership", "Clicks View All", label, dimensions, channel)
				val navigator = widget.onViewMoreClickListener
				if (navigator != null) {
					navigator.onViewMoreClick(7)
				}
			}
			28 -> {
				val widget = target as NewsAnalysisView
				val analytics = AnalyticsManager.getInstance()
				val label = (widget.viewModel as CompanyDetailViewModel?)?.companyNameAndId
				val dimensions = (widget.viewModel as CompanyDetailViewModel?)?.getCompanyPageGADimension(null)
				analytics.trackEvent("News & Analysis", "Clicks View All", label, dimensions, channel)
				val navigator = widget.onViewMoreClickListener
				if (navigator != null) {
					navigator.onViewMoreClick(1)
				}
			}
			else -> {
				// Every kind not matched above reaches this branch, including 5, 6, 12, 19, 21, 22
				// and any value outside 1 to 28. In those cases target must be an
				// OverviewPeersItem, or the cast throws ClassCastException.
				val widget = target as OverviewPeersItem
				val analytics = AnalyticsManager.getInstance()
				val label = (widget.viewModel as CompanyDetailViewModel?)?.companyNameAndId
				val dimensions = (widget.viewModel as CompanyDetailViewModel?)?.getCompanyPageGADimension(null)
				analytics.trackEvent("Peers Comparison", "Clicks View All", label, dimensions, channel)
				val navigator = widget.onViewMoreClickListener
				if (navigator != null) {
					navigator.onViewMoreClick(5)
				}
			}
		}
	}
}
