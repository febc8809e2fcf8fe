/*
 * ClickDispatcher3LibraryKinds: the kinds 22, 24, 25 of ClickDispatcher3, which no code of the project
 * creates (nothing in the tree builds a ClickDispatcher3 with these click types).
 * Moved here unchanged from ClickDispatcher3; not built (build/library-kinds.txt, README).
 */
package unnamed
import com.et.reader.analytics.GaModel

import androidx.compose.runtime.MutableState

import com.et.reader.manager.FirebaseAnalyticsManager
import androidx.lifecycle.viewModelScope
import com.et.reader.util.Utility

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.speech.tts.TextToSpeech
import android.view.View
import com.et.reader.activities.ETActivity
import com.et.reader.activities.R
import com.et.reader.activities.WhatsAppEnrollActivity
import com.et.reader.analytics.AnalyticsData
import com.et.reader.manager.DeepLinkingManager
import com.et.reader.models.GADimensions
import com.et.reader.scrip_view_component.data.ScripSortData
import com.et.reader.sharkPortfolio.views.SPMostHeldFragment
import com.et.reader.sharkPortfolio.views.SPSearchActivity
import com.et.reader.sharkPortfolio.views.SPSortBottomSheetDialog
import com.et.reader.subscription.model.manager.SubscriptionTrialManager
import com.et.reader.tts.TTSPlayable
import com.et.reader.tts.TextChunk
import com.et.reader.views.SubscribeBottomBanner
import com.login.nativesso.fragments.SSOForgotPasswordSuccessFragment
import com.login.nativesso.fragments.SSOLoginFragment
import com.login.nativesso.fragments.SSOPasskeyListFragment
import com.login.nativesso.fragments.SsoLoginBottomSheetDialogFragment
import com.talrivo.NotificationPermissionChecker
import `in`.slike.player.ui.PlayerControl
import `in`.slike.player.ui.views.PlayerView

/**
 * Routes every click through one listener: clickType picks the branch in onClick, and target is
 * cast to the type that branch expects. A target of the wrong type for its kind throws
 * ClassCastException only when the view is clicked, not at construction.
 */
class ClickDispatcher3LibraryKinds(val target: Any, val clickType: Int) :
    View.OnClickListener {
    override fun onClick(view: View) {
        val instance = clickType
        val target = target
        // A clickType other than 22, 24 or 25 matches no branch, so the click has no effect.
        when (instance) {
            22 -> {
                val articleStoryItem = target as ArticleStoryItem
                val articleId = articleStoryItem.articleId
                // A null or empty article id skips navigation entirely, so the click does nothing
                // for that item.
                if (!(articleId == null || articleId.length == 0)) {
                    val deeplinkPrefix = if (articleStoryItem.isPrime)
                        "etapp://primearticleshow/"
                    else "etapp://articleshow/"
                    // The URL built here and the item's own deeplink are both passed, with the
                    // item's context rather than the clicked view's context.
                    DeepLinkingManager.getInstance().handleDeepLinkingSupport(
                        articleStoryItem.context,
                        deeplinkPrefix + articleStoryItem.articleId, articleStoryItem.deeplink, false
                    )
                }
            }

            24 -> {
                val playerView2 = (target as MoovitVideItem).playerView
                // If the item has no player view or the view has no control, the chained ?. calls
                // stop and nothing runs.
                playerView2?.control?.onStalled()
            }

            25 -> {
                val whatsAppArticleItem = target as WhatsAppArticleItem
                // Nothing is tracked or started unless the item's context is an ETActivity,
                // because the startActivityForResult call below casts the context to that type.
                if (whatsAppArticleItem.context is ETActivity) {
                    // The returned instance is not kept; the event goes through the static track
                    // call below.
                    AnalyticsTracker2.getInstance()
                    // The flag is "true" for a prime or prime-plus article. It is "false"
                    // otherwise, including when newsItem is null, because a null compared with ==
                    // true is false.
                    val wADimensions = GADimensions.getWADimensions(
                        (whatsAppArticleItem.newsItem?.isPrimeArticle == true || whatsAppArticleItem.newsItem?.isPrimePlusArticle == true).toString(),
                        whatsAppArticleItem.context
                    )
                    // The label "Article_WhatsApp_Text" here matches the GA_LABEL extra sent to
                    // the enroll screen, so both records carry the same label.
                    AnalyticsTracker2.track(
                        "WhatsApp_Engagement",
                        "Click",
                        "Article_WhatsApp_Text",
                        wADimensions,
                        AnalyticsTarget.GA_SELDELIX
                    )
                    // The result returns to this ETActivity with request code 235, so its result
                    // handler must check that code. isPaidArticle repeats the same prime or
                    // prime-plus string computed for the analytics dimensions.
                    val context = whatsAppArticleItem.context
                    (whatsAppArticleItem.context as ETActivity).startActivityForResult(
                        Intent(context, WhatsAppEnrollActivity::class.java).putExtra(
                            "email_id",
                            com.et.reader.util.Utils.getUserEmailId()
                        )
                            .putExtra(
                                "GA_LABEL",
                                "Article_WhatsApp_Text"
                            )
                            .putExtra(
                                "entry_source",
                                ""
                            )
                            .putExtra(
                                "isPaidArticle",
                                (whatsAppArticleItem.newsItem?.isPrimeArticle == true || whatsAppArticleItem.newsItem?.isPrimePlusArticle == true).toString()
                            ), 235
                    )
                }
            }

        }
    }
}
