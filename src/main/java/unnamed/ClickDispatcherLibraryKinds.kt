/*
 * ClickDispatcherLibraryKinds: the kinds 9, 10, else of ClickDispatcher, which no code of the project
 * creates (nothing in the tree creates them): a copy of code that stands twice.
 * Moved here unchanged from ClickDispatcher; not built (build/library-kinds.txt, README).
 */
package unnamed
import com.et.reader.analytics.GaModel

import com.et.reader.company.view.itemview.AuAuditorDialogFragment
import com.et.reader.company.view.CustomBottomSheetDialogFragment
import com.et.reader.company.view.AuExecLeadershipDialogFragment
import com.et.reader.company.helper.Interfaces
import com.et.reader.company.viewmodel.CompanyDetailViewModel
import com.et.reader.util.Utils

import com.et.reader.util.Utility

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.content.IntentSender
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import com.google.android.play.core.appupdate.AppUpdateInfo
import androidx.fragment.app.FragmentActivity
import androidx.viewpager.widget.ViewPager
import com.et.reader.activities.BaseActivity
import com.et.reader.activities.ETActivity
import com.et.reader.activities.R
import com.et.reader.application.ETApplication
import com.et.reader.articleShow.fragments.ArticleGiftingBottomSheet
import com.et.reader.articleShow.model.ArticleShowHelper
import com.et.reader.activities.databinding.LayoutArticleGiftingBottomsheetBinding
import com.et.reader.activities.databinding.FragmentArticleHolderBinding
import com.et.reader.activities.databinding.ItemViewFrontItemPrintHomeBinding
import com.et.reader.views.item.PrintFrontItemView
import com.et.reader.primehome.view.primeWidget.PaidPrimeTopNewsHeroView
import com.et.reader.activities.databinding.PaidViewPrimeTopNewsListingHeroStoryBinding
import com.et.reader.company.model.AnnualReport
import com.et.reader.corporateaction.model.CADurationModel
import com.et.reader.corporateaction.CorporateActionsFilter
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.et.reader.dynamicDiscount.model.pojo.DynamicBlockerData
import com.et.reader.manager.DeepLinkingManager
import com.et.reader.models.GADimensions
import com.et.reader.models.NewsItem
import com.et.reader.myet.utils.MyETManager
import com.et.reader.models.PrimeBenefitsWidgetModel
import com.et.reader.recos.activity.BRRecosFilterActivity
import com.et.reader.recos.model.OverViewRecosData
import com.et.reader.recos.views.BROverviewFragment
import com.google.android.material.radiobutton.MaterialRadioButton
import com.google.gson.Gson
import com.seldelix.entity.campaign.GrxInappNotificationMetaData
import com.seldelix.entity.campaign.response.SubCampaign
import com.seldelix.library.inapp.SeldeLixProxyInAppActivity
import com.talrivo.PodcastManager
import com.talrivo.service.PodcastPlayable
import `in`.til.ui.subscription.model.common.SubscriptionUISdk
import java.util.ArrayList
import java.util.HashMap
import java.util.concurrent.Executor
import com.et.reader.analytics.AnalyticsTracker
import com.et.reader.analytics.AnalyticsTracker.AnalyticsStrategy

/**
 * Stores an action code and up to three untyped arguments. onClick uses action to decide how each
 * argument is cast, so the caller must pass arguments in the order the chosen branch reads them.
 */
class ClickDispatcherLibraryKinds : View.OnClickListener {
    val action: Int
    val firstArg: Any?
    val secondArg: Any?
    val thirdArg: Any?

    constructor(positionHolder: PagerPositionHolder?, widgets: ArrayList<*>?, viewPager: ViewPager?) {
        // The argument order is stored crosswise here: widgets goes to thirdArg and viewPager to
        // secondArg, which is not their parameter order.
        action = 20
        firstArg = positionHolder
        thirdArg = widgets
        secondArg = viewPager
    }

    constructor(first: Any?, second: Any?, third: Any?, action: Int) {
        this.action = action
        firstArg = first
        secondArg = second
        thirdArg = third
    }

    override fun onClick(view: View) {
        // Only 9 and 10 have their own branches. Every other action, including the 20 set by the
        // first constructor, takes the else branch, which casts firstArg to SubscriptionFragment.
        when (action) {
            9 -> {
                val sectionClick = firstArg as String
                val viewModel = secondArg as CryptoCornerView
                val exploreItemSectionName = thirdArg as String
                // For example, sectionClick "Markets" gives the action "Markets - Click". Widget
                // "Crypto" with section "Bitcoin" gives the label "Crypto - Bitcoin". A null or
                // empty widgetName gives just "Bitcoin".
                val name = "$sectionClick - Click"
                val widgetName = viewModel.widgetName
                val exploreItemName = if (!widgetName.isNullOrEmpty()) {
                    "$widgetName - $exploreItemSectionName"
                } else {
                    exploreItemSectionName
                }

                val seldeLix = AnalyticsStrategy.GA_SELDELIX
                AnalyticsTracker.getInstance().trackEvent(
                    "Crypto Corner",
                    name,
                    exploreItemName,
                    null,
                    seldeLix
                )
                // The section name that labelled the event is also the deep-link target, opened
                // with the clicked view's context.
                DeepLinkingManager.getInstance().handleInternalDeepLinkingSupport(view.context, exploreItemSectionName)
            }

            10 -> {
                val activity = firstArg as ETActivity
                val asIntent = secondArg as Intent
                val dialog = thirdArg as AlertDialog

                // If startActivity throws, for example ActivityNotFoundException, the preference
                // write, the tracking and the dismiss below do not run, and the dialog stays open.
                activity.startActivity(asIntent)

                // Stores -1 under AUTO_START_LATER_COUNT once the user has accepted, so the count
                // is replaced rather than added to.
                Utils.writeToPreferences(
                    activity.getActivityContext(),
                    "AUTO_START_LATER_COUNT",
                    -1
                )
                // The label is read from the activity's context after the preference write above,
                // so the label is computed after AUTO_START_LATER_COUNT has been set to -1.
                activity.trackEvent(
                    "Autostart",
                    "Ok",
                    Utils.getAutoStartLabel(activity.getActivityContext())
                )
                dialog.dismiss()
            }

            else -> {
                val printFragment = firstArg as SubscriptionFragment
                val source = secondArg as String
                val btn = thirdArg as DynamicBlockerData
                // source is placed in the event category, so each source value produces a separate
                // category string.
                printFragment.trackGaEvent(
                    "Subscription Flow ET - $source",
                    "Click - Subscriptions Blocker",
                    "Print View - EPaper"
                )

                // A null ctaText is replaced with an empty string, so handleCtaClick always
                // receives a non-null value.
                printFragment.handleCtaClick(btn.ctaText ?: "")
            }
        }
    }


    /**
     * Copies the fields the podcast player needs from an article: the audio URL as vdu, title,
     * headline, id, audio id and the audio duration.
     */
    private fun toPodcastNewsItem(newsItem: NewsItem): com.talrivo.model.dto.NewsItem {
        val podCastItem = com.talrivo.model.dto.NewsItem()
        podCastItem.vdu = newsItem.audioUrl
        podCastItem.title = newsItem.title
        podCastItem.hl = newsItem.hl
        podCastItem.id = newsItem.id
        podCastItem.audioId = newsItem.audioId
        // The duration comes from audioDur, not from any general length field of the article.
        podCastItem.duration = newsItem.audioDur
        return podCastItem
    }
}
