/*
 * ViewClickListenerLibraryKinds: the kinds 0, 5, 6, 12, 19, 21, 22 of ViewClickListener, which no code of the project
 * creates (only library copies or nothing in the tree): a copy of code that a served library holds.
 * Moved here unchanged from ViewClickListener; not built (build/library-kinds.txt, README).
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
import `in`.dortarix.hypernfc.NfcActivity

// Runs the click action picked by [kind] on [target].
class ViewClickListenerLibraryKinds(val target: Any?, val kind: Int) : View.OnClickListener {

	/**
	 * One analytics channel serves every tracked event below. Each kind expects one target type,
	 * and a mismatched pair throws ClassCastException at the cast.
	 */
	override fun onClick(view: View) {
		val channel = AnalyticsTarget.GA_SELDELIX
		when (kind) {
			0 -> {
				val widget = target as LiveTvWidget
				widget.sendLiveTvEvent("AOS Home Live Tv", true, false, widget.pageName, widget.sectionName, widget.templateName)
				widget.playerView?.control?.pause()
			}
			5 -> (target as ListingWidget).handleClick()
			6 -> (target as VideoWidget).binding.playerView.control?.pause()
			12 -> (target as SimpleCallback).invoke()
			19 -> (target as DialogStateHolder).showDialog.setValue(true)
			21 -> (target as ProfileItemBinding).actionView.performClick()
			22 -> NfcActivity.handleClick(target as NfcActivity, view)
			else -> {
				// Every kind without its own branch, negative ones included, lands here.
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
