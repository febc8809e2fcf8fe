/*
 * DispatchingCallbackLibraryKinds: the kinds 0, 3, 4, 5, 6, 7, 8, 9, 10, 13, 14, 15, 16, 21, 22, 23, 24, 25, 26, 27, 28 of DispatchingCallback, which no code of the project
 * creates (only library copies or nothing in the tree): a copy of code that a served library holds.
 * Also kinds 1, 2, 11, 12, which no code of the project creates; their live copies are in
 * PrimeMappingUtils/PrimeArticleState (1), AvailBenefitsViewModel (2) and BaseActivity/ETActivity (11, 12).
 * Moved here unchanged from DispatchingCallback; not built (build/library-kinds.txt, README).
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.navigation.NavDestination.Companion.hierarchy
import androidx.navigation.NavGraph.Companion.findStartDestination

import androidx.datastore.preferences.core.MutablePreferences
import androidx.compose.ui.text.font.TypefaceResult.Immutable

import io.ktor.utils.io.ByteWriteChannel

import com.google.android.gms.common.util.CollectionUtils
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.font.FontListFontFamily
import androidx.compose.ui.text.font.GenericFontFamily
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.LoadedFontFamily
import com.et.reader.market.MarketHelper
import com.et.reader.util.Utility

import androidx.media3.exoplayer.source.chunk.ChunkSource
import org.apache.http.ExceptionLogger

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Typeface
import android.os.CancellationSignal
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.credentials.playservices.controllers.identityauth.HiddenActivity
import androidx.fragment.app.Fragment

import com.et.networking.NetworkState
import com.et.reader.activities.ETActivity
import com.et.reader.activities.R
import com.et.reader.articleShow.fragments.ArticleHolderFragment
import com.et.reader.articleShow.fragments.ArticleShowFragment
import com.et.reader.articleShow.model.state.PrimeArticleState
import com.et.reader.complementaryBenefitsActivation.model.pojo.BenefitListItem
import com.et.reader.complementaryBenefitsActivation.model.pojo.BenefitTxnDetails
import com.et.reader.fragments.dialog.fragments.PrimeBlockerBottomSheetDialogFragment
import com.et.reader.models.LiveBlogModel
import com.et.reader.models.MarketHomeFeedItem
import com.et.reader.models.SectionFeedItems
import com.et.reader.models.market.HomeCommodityMCXModelList
import com.et.reader.models.market.HomeForexModelList
import com.et.reader.models.market.SectionItem
import com.et.reader.subscription.model.manager.SubscriptionTrialManager
import com.et.reader.views.liveStream.LiveStreamDataResponse
import com.google.android.gms.auth.api.identity.BeginSignInResult
import com.google.android.gms.tasks.Task
import com.login.nativesso.databinding.SsoForgotPasswordFragmentBinding
import com.login.nativesso.fragments.SSOForgotPasswordFragment

import `in`.til.mytimes.model.pojo.MyTimesDisplayInfo
import `in`.til.subscription.model.feed.ComplimentaryBenefitsFeed

import java.util.Objects
import java.util.concurrent.CancellationException
import java.util.concurrent.Executor

/**
 * Acts as a single one-argument callback whose behaviour is picked by kind: invoke switches on it,
 * casts firstCaptured and secondCaptured to the types that branch expects, and casts the argument
 * p the same way. Any capture or argument of the wrong type fails with a ClassCastException at the
 * cast, before the branch does any work.
 */
class DispatchingCallbackLibraryKinds(
    val kind: Int,
    val firstCaptured: Any?,
    val secondCaptured: Any?
) : Function1<Any?, Any?> {
    /**
     * Most branches return Unit. Kinds 0, 2, 13, 14, 16, 22, 25 and the fallback branch return a
     * real value or null, which callers receive as the callback's result.
     */
    override fun invoke(p: Any?): Any? {
        return when (kind) {
            1 -> {
                val state = firstCaptured as PrimeArticleState
                val fragment = secondCaptured as ArticleShowFragment
                // A non-empty tag takes the login-mapping path. The blocker checks below run only
                // when the tag is null or empty.
                val tag = p as String?
                when {
                    !tag.isNullOrEmpty() -> {
                        // The dialog is looked up by its fixed tag so that repeated callbacks
                        // reuse one instance instead of stacking copies.
                        val fm = (fragment.requireActivity() as HostActivity).getSupportFragmentManager()
                        // Check for an already attached instance
                        val existing = fm.findFragmentByTag("prime_login_mapping_article_show")
                        val dlg: PrimeLoginMappingDialog
                        if (existing != null) {
                            // A reused dialog keeps whatever callback it already had. Only a
                            // freshly created dialog gets this fragment as its callback.
                            dlg = existing as PrimeLoginMappingDialog
                        } else {
                            dlg = PrimeLoginMappingDialog()
                            dlg.callback = fragment
                        }
                        // Only show if dialog is not added/visible and FragmentManager is in a valid state
                        if (!AppScopeHolder.isLoggedIn() &&
                            !dlg.isAdded &&
                            !dlg.isVisible &&
                            !fm.isStateSaved &&
                            !fm.isDestroyed
                        ) {
                            // Tracking is recorded only when the dialog is about to be shown, so
                            // skipped attempts are not counted.
                            LoginMappingHelper.trackLoginJourney(dlg, tag, "Relogin_popup_articleshow")
                            dlg.show(
                                (fragment.requireActivity() as HostActivity).getSupportFragmentManager(),
                                "prime_login_mapping_article_show"
                            )
                            // The session flag is set only after show() is called. A blocked
                            // attempt (logged in, already added, or state saved) leaves it
                            // unchanged.
                            SessionState.reloginPopupShown = true
                        }
                    }
                    // Reached when the tag is empty and the news item's host id differs from
                    // "364", compared ignoring case. A matching host id skips all blocker
                    // handling.
                    !"364".equals(state.newsItem.getHostid(), ignoreCase = true) -> {
                        // Scenario handling for gifted/blocked articles
                        if (MarketHelper.isSaleEnabledInRegion() && !state.isGiftedArticleValid() && state.isStoryBlocked()) {
                            // When isHttp3Enabled() is true, only the video or embed blocker can
                            // appear, and neither appears if both checks are false. The
                            // bottom-sheet path is tried only when it is false and the remote flag
                            // is on and ETARTICLES is not accessible.
                            if (Utility.isHttp3Enabled()) {
                                if (SubscriptionTrialManager.shouldShowVideoViewForFreeTrial()) {
                                    ArticleShowFragment.showVideoBlocker(fragment, state)
                                } else if (Utility.shouldShowVideoBlocker()) {
                                    ArticleShowFragment.showEmbedBlocker(fragment, state)
                                }
                            } else if (FeatureFlags.getBooleanValue("article_blocker_bottom_popup") &&
                                !com.et.reader.helper.PrimeHelper.getInstance().isFeatureAccessible("ETARTICLES")) {
                                // If free trial is active, show video blocker
                                if (SubscriptionTrialManager.shouldShowVideoViewForFreeTrial()) {
                                    ArticleShowFragment.showVideoBlocker(fragment, state)
                                } else if (Utility.shouldShowVideoBlocker()) {
                                    ArticleShowFragment.showEmbedBlocker(fragment, state)
                                } else {
                                    // Showing a dialog after the FragmentManager has saved its
                                    // state would throw. In that case nothing is shown and no
                                    // blocker is created.
                                    val fm = (fragment.requireActivity() as HostActivity).getSupportFragmentManager()
                                    if (!fm.isStateSaved) {
                                        // Dismiss any previous bottom blocker, then create and show a new one
                                        val temp = fm.findFragmentByTag("bottom_blocker_fragment") as? PrimeBlockerBottomSheetDialogFragment
                                        // An earlier bottom blocker, if any, is dismissed with
                                        // state loss allowed, so only one sheet with this tag is
                                        // on screen at a time.
                                        temp?.dismissAllowingStateLoss()
                                        val blocker = PrimeBlockerBottomSheetDialogFragment()
                                        fragment.bottomBlockerFragment = blocker
                                        blocker.hostFragment = fragment
                                        // The blocker holds the host fragment, its paywall handler
                                        // and its article helper. The fragment in turn keeps the
                                        // blocker in bottomBlockerFragment, so later code can
                                        // reach it.
                                        blocker.listener = fragment.paywallHandler

                                        fragment.bottomBlockerFragment.articleShowHelper = fragment.articleShowHelper

                                        // When newsItem's getWu() is null or empty and
                                        // sourceNewsItem's is not, newsItem is replaced by
                                        // sourceNewsItem before it is handed to the blocker. If
                                        // both are empty, newsItem stays as it was.
                                        if (fragment.newsItem?.getWu().isNullOrEmpty()) {
                                            if (!fragment.sourceNewsItem?.getWu().isNullOrEmpty()) {
                                                fragment.newsItem = fragment.sourceNewsItem
                                            }
                                        }
                                        fragment.bottomBlockerFragment.newsItem = fragment.newsItem

                                        if (fragment.getParentFragment() is ArticleHolderFragment) {
                                            val blockerFragment = fragment.bottomBlockerFragment
                                            if (fragment.getParentFragment() is ArticleHolderFragment) {
                                                val holder = fragment.getParentFragment() as ArticleHolderFragment
                                                val holderMode = SessionState.articleHolderMode
                                            }
                                            // The cohort is cleared only when the parent is an
                                            // ArticleHolderFragment. Otherwise the new blocker
                                            // keeps its default.
                                            blockerFragment.cohort = null
                                        }
                                        fragment.bottomBlockerFragment.show(
                                            (fragment.requireActivity() as HostActivity).getSupportFragmentManager(),
                                            "bottom_blocker_fragment"
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
                Unit
            }
            2 -> {
                // The captured benefits list may be null. In that case an item with otherbenefit
                // set always maps to null.
                val benefits = firstCaptured as List<ComplimentaryBenefitsFeed>?
                val subscriptionHelper = secondCaptured as BenefitsController
                val item = p as BenefitListItem
                // Items without a non-empty otherbenefit pass through unchanged. Items that have
                // one are kept only if a matching feed entry exists.
                var benefitItem: BenefitListItem? = item
                if (MarketHelper.isNonEmptyString(item.otherbenefit)) {
                    benefitItem = null
                    if (benefits != null) {
                        // Find the matching unredeemed & eligible benefit
                        val selected = benefits.firstOrNull { feedItem ->
                            item.type.length > 0 &&
                                    !feedItem.planOfferType.isNullOrEmpty() &&
                                    feedItem.planOfferType.equals(item.type, ignoreCase = true) &&
                                    !feedItem.redeemed &&
                                    feedItem.eligible
                        }
                        if (selected != null) {
                            val offerType = selected.planOfferType
                            val txnId = selected.transactionInitId
                            if (!offerType.isNullOrEmpty() && !txnId.isNullOrEmpty()) {
                                // The map is keyed by offer type, so a second selection of the
                                // same type replaces the earlier transaction details. Details are
                                // stored only when both offer type and transaction id are
                                // non-empty, but the item is returned either way.
                                subscriptionHelper.productCodes.put(
                                    offerType,
                                    BenefitTxnDetails(txnId, offerType)
                                )
                            }
                            benefitItem = item
                        }
                    }
                }
                // The result is the original item or null. Null tells the caller the benefit has
                // no usable feed entry.
                benefitItem
            }
            11 -> {
                val activity: HostActivity = firstCaptured as ETActivity
                val eventName = secondCaptured as String
                val url = p as String?
                if (!TextUtils.isEmpty(url)) {
                    // Null or empty URLs are ignored silently, with no event sent.
                    activity.openLink(eventName, url)
                }
                Unit
            }
            12 -> {
                val article = firstCaptured as ETActivity
                val section = secondCaptured as SectionFeedItems
                // The display info is stored in session state before the coroutine starts, so the
                // launched block can read it.
                SessionState.myTimesInfo = p as MyTimesDisplayInfo
                // Runs on the application-wide scope rather than the activity's, so the work is
                // not tied to this activity's lifecycle.
                CoroutineLauncher.launch(
                    AppScopeHolder.scope(),
                    null,
                    null,
                    SuspendBlock(article, section, null, 11),
                    3
                )
                Unit
            }
            0 -> {
                val fragment = firstCaptured as Fragment?
                val factory = secondCaptured as Function3<LayoutInflater, ViewGroup, Boolean, *>
                val context = p as Context
                // The fragment's inflater is preferred, which keeps the fragment's theme. Without
                // a fragment, an inflater is made from the given context.
                val inflater = fragment?.getLayoutInflater()
                    ?: LayoutInflater.from(context)
                // A throwaway FrameLayout is passed as the parent with attach set to false. Layout
                // params are resolved against a parent, but the view is not attached to it.
                val binding = factory.invoke(inflater, FrameLayout(context), false) as androidx.viewbinding.ViewBinding
                val root = binding.root
                // The binding is stored on the root view under binding_reference. Code holding
                // only the view can then recover the binding.
                root.setTag(R.id.binding_reference, binding)
                root
            }
            3 -> {
                val sql = firstCaptured as String
                val chunks = secondCaptured as List<String>
                val db = p as androidx.sqlite.db.SupportSQLiteDatabase
                val statement = db.compileStatement(sql)
                try {
                    // SQLite bind indexes start at 1. For chunks ["a","b"], "a" binds to ?1 and
                    // "b" to ?2. The statement needs at least as many parameters as there are
                    // chunks, or binding throws.
                    var index = 1
                    for (chunk in chunks) {
                        statement.bindString(index++, chunk)
                    }
                    statement.executeUpdateDelete()
                } finally {
                    // The statement is closed even when binding or execution throws; the exception
                    // still propagates to the caller.
                    statement.close()
                }
                Unit
            }
            4 -> {
                val readSignal = firstCaptured as ByteWriteChannel
                val writeSignal = secondCaptured as ChunkSource
                // A null cause means normal completion, so neither side is touched.
                val cause = p as Throwable?
                if (cause == null) {
                    return Unit
                }

                // The same cause finishes both the channel and the chunk source, so both ends see
                // the same failure.
                StreamPump.finishWith(readSignal, cause)

                StreamPump.finishWith(writeSignal, cause)

                Unit
            }
            5 -> {
                val callbacks = firstCaptured as ChunkSource
                val pipe = secondCaptured as ChunkSource
                // Errors are forwarded only for a non-null throwable, first to callbacks, then to
                // pipe.
                val e = p as Throwable?
                if (e == null) {
                    return Unit
                }
                callbacks.onError(e)
                pipe.onError(e)
                Unit
            }
            6 -> {
                val cancellationSignal = firstCaptured as CancellationSignal
                val controller = secondCaptured as CommandRunner
                val context = controller.context
                val beginSignInResult = p as BeginSignInResult
                // If cancellation is already requested, no activity is launched and no error is
                // reported.
                if (!CancellationChecker.isCancelled(cancellationSignal)) {
                    val intent = Intent(context, HiddenActivity::class.java)
                    // The controller fills the intent with its result receiver and the
                    // BEGIN_SIGN_IN request type. The pending intent from the sign-in result is
                    // then added for HiddenActivity to launch.
                    controller.generateHiddenActivityIntent(controller.resultReceiver, intent, "BEGIN_SIGN_IN")
                    intent.putExtra(
                        "EXTRA_FLOW_PENDING_INTENT",
                        beginSignInResult.pendingIntent
                    )
                    try {
                        context.startActivity(intent)
                    } catch (e: Exception) {
                        // Cancellation is checked again because it may have happened while
                        // startActivity ran. A cancelled request gets no failure callback.
                        if (!CancellationChecker.isCancelled(cancellationSignal)) {
                            // The failure is reported on the controller's executor, not on the
                            // thread that tried to start the activity.
                            controller.executor().execute(PostRunnable(controller, 22))
                        }
                    }
                }
                Unit
            }
            7 -> {
                val cancellationSignal = firstCaptured as CancellationSignal
                val controller = secondCaptured as CallbackHolder
                val context = controller.context
                val pendingIntent = p as PendingIntent
                if (!CancellationChecker.isCancelled(cancellationSignal)) {
                    val intent = Intent(context, HiddenActivity::class.java)
                    // Same flow as the sign-in branch, with the request type
                    // CREATE_PUBLIC_KEY_CREDENTIAL and the pending intent taken straight from the
                    // argument.
                    controller.generateHiddenActivityIntent(
                        controller.resultReceiver,
                        intent,
                        "CREATE_PUBLIC_KEY_CREDENTIAL"
                    )
                    intent.putExtra("EXTRA_FLOW_PENDING_INTENT", pendingIntent)
                    try {
                        context.startActivity(intent)
                    } catch (e2: Exception) {
                        if (!CancellationChecker.isCancelled(cancellationSignal)) {
                            // The launch failure is posted through the controller's executor only
                            // if the request has not been cancelled.
                            val executor: Executor = controller.executor
                            executor.execute(ControllerTask(controller, 0))
                        }
                    }
                }
                Unit
            }
            8 -> {
                val cancellationSignal = firstCaptured as CancellationSignal
                val controller = secondCaptured as SignInRunner
                val context = controller.context
                val pendingIntent = p as PendingIntent
                if (!CancellationChecker.isCancelled(cancellationSignal)) {
                    val intent = Intent(context, HiddenActivity::class.java)
                    // Same hidden-activity flow, with the request type SIGN_IN_INTENT.
                    controller.generateHiddenActivityIntent(controller.resultReceiver, intent, "SIGN_IN_INTENT")
                    intent.putExtra("EXTRA_FLOW_PENDING_INTENT", pendingIntent)
                    try {
                        context.startActivity(intent)
                    } catch (e: Exception) {
                        if (!CancellationChecker.isCancelled(cancellationSignal)) {
                            controller.executor().execute(PostRunnable(controller, 23))
                        }
                    }
                }
                Unit
            }
            9 -> {
                val regex = firstCaptured as TextMatcher
                val linkify = secondCaptured as TextHandler
                val maxLength = p as Int
                // regex.find(start, end, categoryKey) returns the matches in that range
                val match = regex.find(maxLength, maxLength, "URL").firstOrNull() as TextMatch?
                if (match != null) {
                    linkify.handle(match.value as String)
                }

                Unit
            }
            10 -> {
                // Writes the captured cache entry into the store passed in. Nothing is returned
                // beyond Unit.
                val cache = firstCaptured as TopicFetcher
                val state = secondCaptured as CacheEntry
                val store = p as StateStream
                cache.cache.writeEntry(store, state)
                Unit
            }
            13 -> {
                // Resolves a typeface for the captured request. Font-list families are resolved by
                // style and weight matching plus a typeface cache, and all other families by the
                // platform adapter. The result is a finished Immutable, an async holder, or null
                // after a failure report.
                val warmupInput = firstCaptured as TypefaceLoader
                val requestKey = secondCaptured as FontRequest
                val failureHandler = p as Function1<*, *>

                val fallbacks = warmupInput.fallbackLoader
                val config = warmupInput.settings
                val requestExecutor = warmupInput.pool

                var result: Any?
                val fontType = requestKey.fontFamily
                // Families that are not a font list skip matching. They leave result null, which
                // sends them to the platform fallback below.
                if (fontType !is FontListFontFamily) {
                    result = null
                } else {
                    var fonts: List<*> = fontType.fonts
                    val weight = requestKey.fontWeight
                    val style = requestKey.fontStyle
                    // Exact weight and style match first
                    var selectedFonts = ArrayList<Any?>(fonts.size)
                    for (i in 0 until fonts.size) {
                        val font = fonts[i]
                        // An exact weight and style match wins outright, and every exact match is
                        // kept. Only when none exists are the nearest-weight rules used.
                        if ((font as LoadableFont).weight == weight && font.style == style) {
                            selectedFonts.add(font)
                        }
                    }

                    if (selectedFonts.isEmpty()) {
                        // Narrow to the requested style when possible, then pick the nearest weight
                        val sameStyle = ArrayList<Any?>(fonts.size)
                        for (i in 0 until fonts.size) {
                            val font = fonts[i]
                            if ((font as LoadableFont).style == style) {
                                sameStyle.add(font)
                            }
                        }
                        // The style filter narrows the candidates only when at least one font has
                        // the requested style. Otherwise all fonts stay candidates, whatever their
                        // style.
                        if (!sameStyle.isEmpty()) {
                            fonts = sameStyle
                        }
                        val target = weight.weight
                        // Weights below W400 prefer the closest lighter weight. Example: target
                        // 300 with fonts 200 and 500 picks 200. With only 500 present, lighter
                        // stays null and 500 is used.
                        if (weight.compareTo(FontWeight.W400) < 0) {
                            // Prefer the closest lighter weight, else the closest heavier one
                            var lighter: FontWeight? = null
                            var heavier: FontWeight? = null
                            for (i in 0 until fonts.size) {
                                val candidate = (fonts[i] as LoadableFont).weight
                                val candidateValue = candidate.weight
                                if (candidateValue < target) {
                                    if (lighter == null || candidateValue > lighter.weight) {
                                        lighter = candidate
                                    }
                                } else {
                                    // Reached only when the candidate is not lighter. So this test
                                    // is true only for an exact weight match, which fills both
                                    // slots and ends the search.
                                    if (candidateValue <= target) {
                                        lighter = candidate
                                        heavier = lighter
                                        break
                                    }
                                    if (heavier == null || candidateValue < heavier.weight) {
                                        heavier = candidate
                                    }
                                }
                            }
                            if (lighter == null) {
                                lighter = heavier
                            }
                            selectedFonts = ArrayList(fonts.size)
                            for (i in 0 until fonts.size) {
                                val font = fonts[i]
                                // Every font with the chosen weight is kept. If no candidate was
                                // found at all, the chosen weight is null and nothing is kept.
                                if ((font as LoadableFont).weight == lighter) {
                                    selectedFonts.add(font)
                                }
                            }
                        } else {
                            val upper = FontWeight.W500
                            // Weights above W500 prefer the closest heavier weight. Example:
                            // target 700 with fonts 400 and 900 picks 900. With only 400 present,
                            // heavier is null and 400 is used.
                            if (weight.compareTo(upper) > 0) {
                                // Prefer the closest heavier weight, else the closest lighter one
                                var lighter: FontWeight? = null
                                var heavier: FontWeight? = null
                                for (i in 0 until fonts.size) {
                                    val candidate = (fonts[i] as LoadableFont).weight
                                    val candidateValue = candidate.weight
                                    if (candidateValue < target) {
                                        if (lighter == null || candidateValue > lighter.weight) {
                                            lighter = candidate
                                        }
                                    } else {
                                        if (candidateValue <= target) {
                                            lighter = candidate
                                            heavier = lighter
                                            break
                                        }
                                        if (heavier == null || candidateValue < heavier.weight) {
                                            heavier = candidate
                                        }
                                    }
                                }
                                if (heavier != null) {
                                    lighter = heavier
                                }
                                selectedFonts = ArrayList(fonts.size)
                                for (i in 0 until fonts.size) {
                                    val font = fonts[i]
                                    if ((font as LoadableFont).weight == lighter) {
                                        selectedFonts.add(font)
                                    }
                                }
                            } else {
                                // Search weights up to the upper limit first
                                var lighter: FontWeight? = null
                                var heavier: FontWeight? = null
                                for (i in 0 until fonts.size) {
                                    val candidate = (fonts[i] as LoadableFont).weight
                                    // For targets from W400 to W500, the first pass looks only at
                                    // fonts up to W500. Among them it takes the closest heavier or
                                    // equal weight if there is one, else the closest lighter.
                                    // Example: target 400 with fonts 300 and 600 picks 300, since
                                    // 600 lies above the limit.
                                    if (candidate.weight <= upper.weight) {
                                        val candidateValue = candidate.weight
                                        if (candidateValue < target) {
                                            if (lighter == null || candidateValue > lighter.weight) {
                                                lighter = candidate
                                            }
                                        } else {
                                            if (candidateValue <= target) {
                                                lighter = candidate
                                                heavier = lighter
                                                break
                                            }
                                            if (heavier == null || candidateValue < heavier.weight) {
                                                heavier = candidate
                                            }
                                        }
                                    }
                                }
                                if (heavier != null) {
                                    lighter = heavier
                                }
                                selectedFonts = ArrayList(fonts.size)
                                for (i in 0 until fonts.size) {
                                    val font = fonts[i]
                                    if ((font as LoadableFont).weight == lighter) {
                                        selectedFonts.add(font)
                                    }
                                }
                                // The second pass runs only when the first found nothing, that is
                                // when every candidate is above W500. Example: target 450 with
                                // fonts 600 and 800 picks 600.
                                if (selectedFonts.isEmpty()) {
                                    // Then weights from the upper limit onwards
                                    val limit = FontWeight.W500
                                    var lighter2: FontWeight? = null
                                    var heavier2: FontWeight? = null
                                    for (i in 0 until fonts.size) {
                                        val candidate = (fonts[i] as LoadableFont).weight
                                        if (limit == null || candidate.weight >= limit.weight) {
                                            val candidateValue = candidate.weight
                                            if (candidateValue < target) {
                                                if (lighter2 == null || candidateValue > lighter2.weight) {
                                                    lighter2 = candidate
                                                }
                                            } else {
                                                if (candidateValue <= target) {
                                                    lighter2 = candidate
                                                    heavier2 = lighter2
                                                    break
                                                }
                                                if (heavier2 == null || candidateValue < heavier2.weight) {
                                                    heavier2 = candidate
                                                }
                                            }
                                        }
                                    }
                                    if (heavier2 != null) {
                                        lighter2 = heavier2
                                    }
                                    selectedFonts = ArrayList(fonts.size)
                                    for (i in 0 until fonts.size) {
                                        val font = fonts[i]
                                        if ((font as LoadableFont).weight == lighter2) {
                                            selectedFonts.add(font)
                                        }
                                    }
                                }
                            }
                        }
                    }

                    // The cache lock guards both maps. Lookups and stores are separate locked
                    // sections, so loading happens outside the lock.
                    val cache = fallbacks.cache
                    val pair: Pair<List<*>?, Any?>
                    // Only the first selected font is loaded and synthesized. Other fonts of the
                    // same weight and style are not tried.
                    if (selectedFonts.size > 0) {
                        val font = selectedFonts[0] as LoadableFont
                        val lock = cache.lock as Any
                        var loaded: Any? = null
                        var found = false
                        synchronized(lock) {
                            val key = TypefaceCacheKey(font)
                            // The LRU map is checked before the permanent one. A found entry
                            // counts as a hit even when its stored value is null.
                            var cached = cache.lruCache.get(key) as CachedTypeface?
                            if (cached == null) {
                                cached = cache.permanentCache.get(key) as CachedTypeface?
                            }
                            if (cached != null) {
                                loaded = cached.value
                                found = true
                            }
                        }
                        if (!found) {
                            loaded = try {
                                val context = config.context
                                // A font that has been marked loaded is not loaded again, even
                                // when its cached typeface is still null.
                                if (!font.loaded && font.cachedTypeface == null) {
                                    font.cachedTypeface = font.load(context)
                                }
                                font.loaded = true
                                font.cachedTypeface
                            } catch (e: Exception) {
                                // If loading throws, the request executor is asked for a typeface
                                // for the whole request instead.
                                requestExecutor.invoke(requestKey)
                            }
                            val key = TypefaceCacheKey(font)
                            synchronized(cache.lock as Any) {
                                // A null result is stored permanently, so a font that failed stays
                                // a hit with a null value and is not reloaded. Successful loads go
                                // into the LRU map, from which they can be evicted.
                                if (loaded == null) {
                                    cache.permanentCache.put(key, CachedTypeface(null))
                                } else {
                                    cache.lruCache.put(key, CachedTypeface(loaded))
                                }
                            }
                        }
                        // A null value, whether from the cache or from loading, is replaced by the
                        // executor's typeface for the request before synthesis.
                        val typeface = loaded ?: requestExecutor.invoke(requestKey)
                        // Synthesis receives the requested weight and style together with the
                        // chosen font. It can make up the difference when the nearest match
                        // differs from the request.
                        val synthesized = TypefaceSynthesis.synthesize(
                            requestKey.fontSynthesis, typeface, font, requestKey.fontWeight, requestKey.fontStyle
                        )
                        pair = Pair(null, synthesized)
                    } else {
                        pair = Pair(null, requestExecutor.invoke(requestKey))
                    }

                    val asyncFonts = pair.first
                    val value = pair.second
                    // A null font list yields a finished Immutable result. Otherwise a loader
                    // coroutine is started undispatched on the fallback scope, and a holder
                    // wrapping that loader is returned.
                    if (asyncFonts == null) {
                        result = Immutable(value, true)
                    } else {
                        val loader = AsyncFontLoader(asyncFonts, value, requestKey, fallbacks.cache, failureHandler, config)
                        CoroutineLauncher.launch(
                            fallbacks.scope,
                            null,
                            LaunchMode.UNDISPATCHED,
                            FontLoadTask(loader, null, 10),
                            1
                        )
                        result = AsyncTypefaceResultHolder(loader)
                    }
                }

                // Fall back to platform typefaces when the family is not a font list
                if (result == null) {
                    val platform = warmupInput.platformAdapter.typefaces as PlatformTypefaceSource
                    val family = requestKey.fontFamily
                    val style = requestKey.fontStyle
                    val weight = requestKey.fontWeight
                    // A null family or the default family uses the platform default for the
                    // requested weight and style. Generic families are created by name, and loaded
                    // families return their held typeface.
                    val immutable: Immutable? = if (family != null && family !== FontFamily.Default) {
                        when (family) {
                            is GenericFontFamily -> Immutable(platform.createNamed(family, weight, style), true)
                            is LoadedFontFamily -> Immutable(family.holder.typeface as Typeface, true)
                            else -> null
                        }
                    } else {
                        Immutable(platform.createDefault(weight, style), true)
                    }
                    if (immutable != null) {
                        result = immutable
                    } else {
                        // Any other family type reports an illegal state. The callback then
                        // returns null.
                        Failures.illegalState("Could not load font")
                        result = null
                    }
                }
                result
            }
            14 -> {
                val scaleType = firstCaptured as ImageView.ScaleType
                val desc = secondCaptured as String
                val buildContext = p as Context
                val imageView = ImageView(buildContext)
                // Builds a bare ImageView for the given context. Only the captured scale type and
                // content description are set.
                imageView.scaleType = scaleType
                imageView.contentDescription = desc
                imageView
            }
            15 -> {
                val root = firstCaptured as MainHandlerDispatcher
                val block = secondCaptured as TaskRunnable
                // Cancels any pending runs of this block on the handler. A block that is not
                // queued is unaffected.
                root.handler.removeCallbacks(block)
                Unit
            }

            16 -> {
                val snapshot = firstCaptured as SnapshotMap
                val value = secondCaptured as String
                val edit = p as MutablePreferences
                val key = SnapshotMap.STORED_VALUE_KEY
                // The value is written into the preferences under the stored-value key before
                // applyValue runs. Both see the same edit, and the branch returns null.
                edit.set(key, value)
                snapshot.applyValue(edit, value)
                null
            }
            21 -> {
                val destination = firstCaptured as androidx.navigation.NavDestination
                val controller = (secondCaptured as androidx.navigation.fragment.NavHostFragment).navController
                val options = p as androidx.navigation.NavOptionsBuilder
                // Zero enter and exit animations make the navigation switch instantly.
                options.anim {
                    enter = 0
                    exit = 0
                }
                // Walk the destination's chain; when none matches the current destination's parent,
                // pop up inclusively to the last node reached from the graph
                if (destination is androidx.navigation.NavGraph) {
                    // The hierarchy yields the destination first and then each of its parents. The
                    // loop stops without adding popUpTo as soon as a node equals the current
                    // destination's parent.
                    val iterator = destination.hierarchy.iterator()
                    var node: androidx.navigation.NavDestination
                    var current: androidx.navigation.NavDestination?
                    do {
                        if (!iterator.hasNext()) {
                            val graph = controller.graph
                            // Reached only when no node matched. Example: for a graph whose
                            // parents never include the current destination's parent, everything
                            // up to and including the graph's start destination is popped.
                            options.popUpTo(graph.findStartDestination(
                            ).id) {
                                inclusive = true
                            }
                            break
                        }
                        node = iterator.next() as androidx.navigation.NavDestination
                        current = controller.currentDestination
                    } while (node != current?.parent)
                }
                Unit
            }
            22 -> {
                val navigator = firstCaptured as DestinationNavigator
                val options = secondCaptured as NavigationOptions
                val entry = p as StackEntry
                val destination = entry.destination
                val args = entry.arguments
                var next: Any? = null
                if (destination != null) {
                    // A null destination or a null navigator result makes this branch return null.
                    val target = navigator.navigateTo(destination, args.current(), options)
                    if (target != null) {
                        // When the navigator returns the same destination, the existing entry is
                        // reused. Any other target gets a new entry, with the target's default
                        // arguments merged into the current arguments.
                        next = if (target == destination) {
                            entry
                        } else {
                            navigator.navigatorState().createEntry(target, target.mergeDefaultArgs(args.current()))
                        }
                    }
                }
                next
            }
            23 -> {
                val job: JobHandle = firstCaptured as CancellableJob
                val sink = secondCaptured as ResultSink
                val value = p as CompletionValue?
                job.cancel(null)
                sink.deliver(value)
                Unit
            }
            // Kinds 24, 25, 27 and 28 delegate to the private methods below. They read the same
            // captures and take the same argument.
            24 -> onLiveStreamResult(p)
            25 -> startSmsRetriever(p)
            26 -> {
                val result = firstCaptured as SelectionState
                val data = secondCaptured as ResetCallback?
                val args = p as ActionEvent
                // Resets the selection to -1. The optional reset callback then runs only when one
                // was captured.
                result.setValue(-1)
                if (data != null) {
                    (data as ResetCallbackImpl).run()
                }
                Unit
            }
            27 -> deliverResult(p)
            28 -> shutDownWithError(p)
            else -> SSOForgotPasswordFragment.onOtpKeyPressed(
                firstCaptured as SSOForgotPasswordFragment,
                secondCaptured as SsoForgotPasswordFragmentBinding,
                p as View
            )
        }
    }

    private fun shutDownWithError(p: Any?): Any? {
        // The Stoppable's lock makes the failure and the state change visible together to other
        // code holding the same lock.
        val errorMessage = firstCaptured as Stoppable
        val exception = secondCaptured as Throwable?
        val errorHandler = p as Throwable?
        // Lock to ensure thread-safety
        synchronized(errorMessage.lock) {
            // Attach a non-cancellation error to the stored failure as suppressed
            if (exception != null && errorHandler != null && errorHandler !is CancellationException) {
                // The argument is attached as suppressed to the captured exception only when both
                // are non-null and the argument is not a CancellationException. Example: an
                // IOException is recorded; a cancellation is not.
                ExceptionLogger.addSuppressed(exception, errorHandler)
            }
            // The failure is overwritten even with null, so a null exception clears any failure
            // stored earlier.
            errorMessage.failure = exception

            // Transition to ShutDown state
            errorMessage.state.compareAndSet(null, ShutdownState.ShutDown)
        }

        return Unit
    }

    private fun deliverResult(p: Any?): Any? {
        val newGuest = firstCaptured as ResultChannel
        val bookmark = secondCaptured as ResultListener?

        newGuest.complete(p)
        if (bookmark != null) {
            bookmark.onResult(p)
        }
        return Unit
    }

    private fun startSmsRetriever(p: Any?): Any? {
        val context = firstCaptured as Context
        val receiver = secondCaptured as SmsOtpReceiver

        p as EffectScope

        // Starts Play services SMS retrieval for this context. Success and failure are handled by
        // separate listeners on the returned task.
        val task: Task<*> = com.google.android.gms.auth.api.phone.SmsRetriever
            .getClient(context)
            .startSmsRetriever()

        val retrieverCallback = RetrieverCallback(1)
        task
            .addOnSuccessListener(ControlCallback(retrieverCallback))
            .addOnFailureListener(ControlCallback(22))
        // The receiver is exported but requires the SEND permission, so only a sender holding that
        // permission can deliver SMS_RETRIEVED broadcasts to it.
        context.registerReceiver(
            receiver,
            IntentFilter("com.google.android.gms.auth.api.phone.SMS_RETRIEVED"),
            "com.google.android.gms.auth.api.phone.permission.SEND",
            null,
            Context.RECEIVER_EXPORTED
        )
        // The returned action is built from the same context and receiver that were registered
        // here.
        return DisposeAction(4, context, receiver)
    }

    private fun onLiveStreamResult(p: Any?): Any? {
        val readResult = firstCaptured as CountdownController
        val result = secondCaptured as LiveStreamDialogBinding

        // Cast p to LiveStreamDataResponse and check that it has results
        val streamData = p as LiveStreamDataResponse?
        val validResults = streamData?.result

        // Content is shown only for a non-null response with a non-empty result list. A null or
        // empty list collapses the view instead.
        if (streamData != null && validResults != null && !validResults.isEmpty()) {
            val resultList = streamData.result

            // Initialize the adapter with the activity from readResult
            val adapter = LiveStreamAdapter(Objects.requireNonNull(readResult.activity))
            adapter.setViewModel(readResult.viewModel)

            // Add carousel items to the binding based on the number of results
            result.carousel.addCarouselItems(
                resultList!!.size,
                CarouselItemBinder(12, adapter, resultList)
            )

            result.closeView.setOnClickListener(ViewClickListener(readResult, 20))

            // Content is shown only after the adapter, carousel and close button are set up.
            readResult.showContent()
        } else {
            // No results: collapse the view
            val layoutParams = result.root.layoutParams
            if (layoutParams != null) {
                // Height 0 hides the view while keeping it in the layout. Assigning the params
                // back makes the view request a new layout, so the change takes effect. If there
                // are no layout params, nothing is collapsed.
                layoutParams.height = 0
                result.root.layoutParams = layoutParams
            }
        }
        return Unit
    }
}

