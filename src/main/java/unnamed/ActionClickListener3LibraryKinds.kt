/*
 * ActionClickListener3LibraryKinds: the kinds 15, 17, 22, 26 of ActionClickListener3, which no code of the project
 * creates (only library copies or nothing in the tree): a copy of code that a served library holds.
 * Also kinds 0, 4, 11, 14, 18, 20, 21, 28, which no code of the project creates and whose live
 * copies run in their owners (0 PrimeLiveTvRadioSingleItem, 4 PrimeStoryHeaderView, 14 the shark
 * portfolio search screens, 18 ScripViewSettingViewAdaptor, 20 the smart-alert item views,
 * 11/21/28 the master-class banner views).
 * Moved here unchanged from ActionClickListener3; not built (build/library-kinds.txt, README).
 */
package unnamed
import `in`.til.ui.subscription.model.common.SubscriptionUISdk
import com.et.reader.helper.PrimeHelper

import com.et.reader.util.Utils
import com.et.reader.views.item.story.PrimeStudentPlanItemView
import com.et.reader.activities.databinding.ViewItemStoryStudentPlanEntryBinding as ArticleBlockerParams
import com.et.reader.views.item.story.StoryImageBannerItemView
import com.et.reader.analytics.ClickStreamCustomDimension
import com.et.reader.helper.SubscriptionHelper
import com.et.reader.seldelix.SeldeLixHelper
import com.et.reader.base.filterNotNullValues
import com.et.reader.util.Utility
import com.et.reader.analytics.AnalyticsTracker
import com.et.reader.analytics.AnalyticsTracker.AnalyticsStrategy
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
import com.et.reader.analytics.GaModel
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
 * A single click listener whose behaviour is chosen by action: each branch casts target and
 * payload to the types it needs, so a pair that does not match its action fails with
 * ClassCastException on the click, not at construction. Any action without its own branch falls to
 * the last branch, which expects a StockReportsHelper as target and a TextView as payload.
 */
class ActionClickListener3LibraryKinds(val action: Int, val target: Any?, val payload: Any?) : View.OnClickListener {

    /**
     * Shortcut for kind 4: the news item becomes payload and the story header the target, matching
     * the casts in branch 4.
     */
    constructor(payload: NewsItem, target: StoryHeaderItem) : this(4, target, payload)

    override fun onClick(view: View) {
        when (action) {
            0 -> {
                val liveTvHolder = target as LiveTvHolder
                val clickedLiveTvItem = payload as NewsItem
                // The live TV click is tracked before the view is checked, so the event is sent
                // even when the holder has no view and nothing opens.
                AnalyticsTracker.getInstance().trackEvent(
                    "HP_Live TV",
                    "Click",
                    "",
                    GADimensions.getSubscriberHomeGADimension(null, liveTvHolder.hostContext),
                    AnalyticsStrategy.GA_SELDELIX
                )
                val view2 = liveTvHolder.view
                val clickedSlikeId = clickedLiveTvItem.slikeId
                // Without a view there is no context to start the player from, so the click only
                // tracks.
                if (view2 != null) {
                    val view2Context = view2!!.context
                    // VideoViewActivity receives the clicked item's slike id, the LiveTv page
                    // template and the live flag set to true.
                    val intent = Intent(view2Context, VideoViewActivity::class.java)
                    intent.putExtra("SlikeIDVideo", clickedSlikeId)
                    intent.putExtra("SlikePageTemplate", "LiveTv")
                    intent.putExtra("IsLiveTV", true)
                    view2!!.context.startActivity(intent)
                }
            }
            4 -> {
                val newsItem2 = payload as NewsItem
                val storyHeaderItem = target as StoryHeaderItem
                // With non-empty story text, the header's listener toggles playback for the
                // header's own newsItem, which need not be the clicked payload. With empty or null
                // text, the host context must be a BaseActivity2 for the cast to pass, and it
                // shows the prime-members audio message.
                if (!TextUtils.isEmpty(newsItem2.story)) {
                    storyHeaderItem.storyItemClickListener.togglePodcastPlayback(view, storyHeaderItem.newsItem)
                } else {
                    val context3 = storyHeaderItem.hostContext
                    (context3 as BaseActivity2).showSnackBar(storyHeaderItem.getResources().getString(R.string.audio_summary_exclusive_prime_members))
                }
            }
            11 -> {
                val financialsItemView = target as FinancialsItemView
                val masterClassBanner = payload as MasterClassBanner
                val context4 = financialsItemView.context
                // The banner's web url opens through the view's context, which must be a
                // BaseActivity2 for the cast to pass.
                Utils.openWebUrl(context4 as BaseActivity2, masterClassBanner.webUrl, "")
            }
            14 -> {
                val searchResultHolder = target as SearchResultHolder
                val searchItemViewHolder = payload as SearchItemViewHolder
                // absoluteAdapterPosition is RecyclerView.NO_POSITION (-1) when the holder is not
                // bound. The range check turns that, or a position past the list, into null, and
                // the click returns without finishing the activity.
                val adapterPosition = searchItemViewHolder.absoluteAdapterPosition
                val searchResults = searchResultHolder.searchResults
                val spSearchItem = if (adapterPosition >= 0 && adapterPosition < searchResults!!.size) {
                    searchResults[adapterPosition] as SpSearchItem?
                } else {
                    null
                } ?: return
                // The chosen shark id and investor type go back to the calling screen as an OK
                // result, and then this activity closes.
                with(searchResultHolder.activity) {
                    val resultIntent = Intent()
                    resultIntent.putExtra("key_shark_id", spSearchItem.sharkId)
                    resultIntent.putExtra("investor_type", spSearchItem.investorType)
                    setResult(Activity.RESULT_OK, resultIntent)
                    finish()
                }
            }
            18 -> {
                val scripViewHolder = target as ScripViewHolder
                val scripViewAdapter = payload as ScripViewAdapter
                val adapterPosition = scripViewHolder.absoluteAdapterPosition
                // A holder that is no longer bound reports a negative position and the click is
                // dropped. A null item at a valid position also does nothing.
                if (adapterPosition < 0) return
                (scripViewAdapter.items[adapterPosition] as ScripViewUiModel?)?.let { scripViewUiModel ->
                    AnalyticsTracker.getInstance().trackEvent(
                        "AOS Screener Clicks",
                        "Screener-View Settings-Edit",
                        scripViewUiModel.name,
                        GADimensions.getScreenerGaDimension("screener-manage-column", "", null),
                        AnalyticsStrategy.GA_SELDELIX
                    )
                    // Without an edit callback, only the tracking happens.
                    val editCallback = scripViewAdapter.editCallback as ScripViewEditCallback?
                    if (editCallback != null) {
                        val settingsFragment = editCallback.target as ScripViewSettingsFragment
                        val editDialogModel = ScripEditDialogUiModel(
                            settingsFragment.getString(R.string.edit_view),
                            settingsFragment.getString(R.string.edit_fields),
                            settingsFragment.getString(R.string.rename),
                            settingsFragment.getString(R.string.delete_view)
                        )
                        // The dialog gets its four texts through its argument bundle. Its action
                        // listener, ScripSortHolder2 of kind 7, receives the settings fragment,
                        // the clicked view's model and its adapter position.
                        val editViewDialog = EditViewDialog().apply {
                            arguments = bundleOf(Pair(EditViewDialog.ARG_MODEL, editDialogModel))
                            actionListener = ScripSortHolder2(settingsFragment, scripViewUiModel, adapterPosition, 7)
                        }
                        // The dialog is shown on the settings fragment's parent fragment manager
                        // under EditViewDialog.TAG.
                        editViewDialog.show(settingsFragment.getParentFragmentManager(), EditViewDialog.TAG)
                    }
                }
            }
            20 -> {
                val insight = target as Insight?
                val insightViewHolder = payload as InsightViewHolder
                // Navigation needs a non-empty menuOption. When insight is null, the ?. call
                // yields null and nothing opens.
                val article = insight?.menuOption
                if (!article.isNullOrEmpty()) {
                    InsightNavigator.openInsight(insightViewHolder.hostContext, insight, insightViewHolder.trackingSection)
                }
            }
            21 -> {
                val smartAlertsFragment = target as SmartAlertsFragment
                val masterClassBanner2 = payload as MasterClassBanner
                val context5 = smartAlertsFragment.context
                // This works the same as branch 11, except that the context comes from the
                // fragment.
                Utils.openWebUrl(context5 as BaseActivity2, masterClassBanner2.webUrl, "")
            }
            28 -> {
                val context7 = target as androidx.fragment.app.Fragment
                val banner = payload as MasterClassBanner
                val context8 = context7.context
                // Unlike branches 11 and 21, the banner url opens through
                // Utils.openGenericChromeTab instead of openWebUrl.
                Utils.openGenericChromeTab(context8 as BaseActivity2, banner.webUrl, "")
            }
            15 -> {
                val sortDialog = target as SortDialog
                val sortList = payload as SortData2
                // The selected sort key and order are handed on as strings, and then the dialog
                // closes.
                sortDialog.sortListener.onSortSelected(sortList.sortKey.toString(), sortList.sortOrder.toString())
                sortDialog.dismiss()
            }
            17 -> {
                val button = target as Button
                val screenerFragment = payload as ScreenerFragment
                // This click does not act itself. It replaces the button's listener with
                // ClickListener of kind 10 for the screener fragment, so the new behaviour runs
                // only from the next tap on.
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
                // The wrapped listener runs first with the same view, and only then is the action
                // sheet notified with 1.
                listener.onClick(view)
                actionSheetDialog.notifyAction(1)
            }
            26 -> {
                val benefitsBanner = target as PrimeBenefitsBanner
                val binding = payload as PrimeWidgetBinding3
                // The binding is passed to the banner's own click handler.
                benefitsBanner.onBannerClicked(binding)
            }
            else -> {
                val stockReportsHelper = target as StockReportsHelper
                val textView = payload as TextView
                // The paywall has three outcomes. Subscribers open the report. Non-subscribers
                // eligible for a free trial get a trial generated, with the button's text as its
                // label. Everyone else is sent to the benefit page.
                val isUserSubscribed = SubscriptionUISdk.isUserSubscribed(ETApplication.instance)
                if (isUserSubscribed) {
                    stockReportsHelper.openReport(textView, "Stock Reports Landing page")
                } else if (SubscriptionTrialManager.eligibleForFreeTrial()) {
                    // Outside a BaseActivity2, an eligible user's tap does nothing.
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
