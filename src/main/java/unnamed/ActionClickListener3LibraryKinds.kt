/*
 * ActionClickListener3LibraryKinds: the kinds 15, 17, 22, 26 of ActionClickListener3, which no code of the project
 * creates (only library copies or nothing in the tree): a copy of code that a served library holds.
 * Moved here unchanged from ActionClickListener3; not built (build/library-kinds.txt, README).
 */
package unnamed
import `in`.til.ui.subscription.model.common.SubscriptionUISdk
import com.et.reader.helper.PrimeHelper

import com.et.reader.util.Utils
import com.et.reader.views.item.story.PrimeStudentPlanItemView as ArticleBlockerHolder
import com.et.reader.activities.databinding.ViewItemStoryStudentPlanEntryBinding as ArticleBlockerParams
import com.et.reader.views.item.story.StoryImageBannerItemView as ArticleBannerHolder
import com.et.reader.analytics.ClickStreamCustomDimension
import com.et.reader.helper.SubscriptionHelper
import com.et.reader.seldelix.SeldeLixHelper
import com.et.reader.base.filterNotNullValues
import com.et.reader.util.Utility
import com.et.reader.analytics.AnalyticsTracker as AnalyticsManager
import com.et.reader.analytics.AnalyticsTracker.AnalyticsStrategy as AnalyticsChannel
import unnamed.CompanyViewHolder as ScripSortHolder
import unnamed.ScreenerSortAdapter as ScripSortAdapter

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.Button
import android.widget.TextView

import androidx.core.os.bundleOf

import com.et.fonts.MontserratBoldTextView
import com.et.reader.activities.ETActivity
import com.et.reader.activities.LoginActivity
import com.et.reader.activities.R
import com.et.reader.activities.VideoViewActivity
import com.et.reader.analytics.AnalyticsData
import com.et.reader.manager.FirebaseAnalyticsManager
import com.et.reader.analytics.GaModel as AnalyticsEvent2
import com.et.reader.application.ETApplication
import com.et.reader.fragments.NewsListFragment
import com.et.reader.fragments.PrimeTabbedFragment
import com.et.reader.fragments.market.IndexFragment
import com.et.reader.models.GADimensions
import com.et.reader.models.NewsItem
import com.et.reader.models.NewsItems
import com.et.reader.models.SectionItem
import com.et.reader.models.feeds.MasterClassBanner
import com.et.reader.myet.model.response.Insight
import com.et.reader.myet.view.fragments.SmartAlertsFragment
import com.et.reader.primehome.model.IndexDataResponseModel
import com.et.reader.primehome.model.PageResponseModel
import com.et.reader.scrip_view_component.data.ScripSortData
import com.et.reader.scrip_view_component.uimodel.ScripViewUiModel
import com.et.reader.scrip_view_component.widget.ScripEditDialogUiModel
import com.et.reader.sharkPortfolio.data.models.SpSearchItem
import com.et.reader.subscription.model.manager.SubscriptionTrialManager
import com.et.reader.views.SubscribeBottomBanner
import com.et.search.view.SearchActivity

/**
 * One listener serves many click sites and picks its behaviour from action. The types of target
 * and payload must match what that branch casts to, or the click throws ClassCastException. Any
 * action outside 0–28 falls to the stock-report branch at the end.
 */
class ActionClickListener3LibraryKinds(val action: Int, val target: Any?, val payload: Any?) : View.OnClickListener {

    /**
     * This constructor fixes action 4 and takes its arguments in the reverse order: the NewsItem
     * is the payload and the StoryHeaderItem is the target.
     */
    constructor(payload: NewsItem, target: StoryHeaderItem) : this(4, target, payload)

    override fun onClick(view: View) {
        when (action) {
            15 -> {
                val sortDialog = target as SortDialog
                val sortList = payload as SortData2
                // Selecting a sort notifies the listener first and then closes the dialog.
                sortDialog.sortListener.onSortSelected(sortList.sortKey.toString(), sortList.sortOrder.toString())
                sortDialog.dismiss()
            }
            17 -> {
                val button = target as Button
                val screenerFragment = payload as ScreenerFragment
                // This branch does nothing on the first tap except replace the button's listener
                // with ClickListener(screenerFragment, 10). Only later taps reach that listener,
                // and this one is discarded.
                button.setOnClickListener(
                    ClickListener(
                        screenerFragment,
                        10
                    )
                )
            }
            22 -> {
                val actionSheetDialog = target as ActionSheetDialog
                val listener = payload as View.OnClickListener
                // The wrapped listener runs first, then the dialog is told about the action.
                listener.onClick(view)
                actionSheetDialog.notifyAction(1)
            }
            26 -> {
                val benefitsBanner = target as PrimeBenefitsBanner
                val binding = payload as PrimeWidgetBinding3
                benefitsBanner.onBannerClicked(binding)
            }
            else -> {
                val stockReportsHelper = target as StockReportsHelper
                val textView = payload as TextView
                // Subscribers open the report directly. Otherwise, users eligible for a free trial
                // start the trial flow, but only when the view's context is a BaseActivity2; with
                // any other context nothing happens. Everyone else gets the benefit page.
                val isUserSubscribed = SubscriptionUISdk.isUserSubscribed(ETApplication.instance)
                if (isUserSubscribed) {
                    stockReportsHelper.openReport(textView, "Stock Reports Landing page")
                } else if (SubscriptionTrialManager.eligibleForFreeTrial()) {
                    if (textView.context is BaseActivity2) {
                        val baseActivity = textView.context as BaseActivity2
                        baseActivity.generateUserTrial("Stock Reports Plus", "paywall_blocker_cta", textView.text.toString(), "market_tools")
                    }
                } else {
                    stockReportsHelper.openBenefitPage(textView, "Stock Report Benefit Page SYFT", "Stock Reports Landing page")
                }
            }
        }
    }
}
