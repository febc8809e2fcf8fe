/*
 * Routes clicks from many unrelated screens through one listener type: each instance pairs an
 * arbitrary target object with an integer actionId, and onClick uses the id to choose a branch
 * that casts the target to the type it expects and acts on it. Several branches first record an
 * analytics event with a shared log flag, then navigate, open a sheet, change playback or update a
 * view. Any id outside 0 to 28 falls into the final branch, which expects an
 * SPInvestorDetailFragment. Some branches read or write process-wide state, such as AppGlobals
 * fields and the PlayerServiceHelper listener and callback maps, so their order of writes matters.
 */
package unnamed

import com.et.reader.analytics.GaModel
import com.et.reader.util.Utility

import android.app.AppGlobals

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.text.method.PasswordTransformationMethod
import android.view.View

import androidx.core.view.updateLayoutParams
import androidx.fragment.app.DialogFragment

import com.et.reader.activities.BaseActivity
import com.et.reader.activities.R
import com.et.reader.analytics.AnalyticsData
import com.et.reader.application.ETApplication
import com.et.reader.articleShow.model.state.PrimeArticleState
import com.et.reader.fragments.dialog.fragments.PrimeFeatureBlockerBottomSheetDialogFragment
import com.et.reader.fragments.login.MessageBottomSheet
import com.et.reader.fragments.passkey.PasskeyListFragment
import com.et.reader.fragments.passkey.`PasskeyListFragment$createPassKey$1`
import com.et.reader.fragments.whatsappEnroll.PhoneNumberFragment
import com.et.reader.fragments.whatsappEnroll.VerifyOTPFragment
import com.et.reader.framework.ETMarketRadioService
import com.et.reader.models.GADimensions
import com.et.reader.models.SectionItem
import com.et.reader.models.feeds.MasterClassBanner
import com.et.reader.models.whatsappEnroll.FragmentModel
import com.et.reader.sharkPortfolio.views.SPInvestorDetailFragment
import com.et.reader.subscription.model.manager.SubscriptionTrialManager
import com.et.reader.videoShowRevamp.view.PlayerRecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.login.nativesso.manager.LoginManager
import com.talrivo.view.PodcastDetailsFragment

import `in`.til.core.TilSDK
import `in`.til.ui.subscription.model.common.SubscriptionUISdk

/**
 * The target is typed Any and only cast inside onClick, so a mismatched target and actionId pair
 * compiles but fails with ClassCastException on the first click. The listener keeps a reference to
 * the target for as long as a view holds it.
 */
class ClickActionDispatcher(val target: Any, val actionId: Int) :
    View.OnClickListener {

    /**
     * Delegates to the primary constructor with only target and actionId, so an instance built
     * this way dispatches exactly like one built directly.
     */
    constructor(listener: View.OnClickListener?, target: Any, actionId: Int) : this(target, actionId)

    /**
     * Only branches 8 and 28 use the clicked view; every other branch works only from the stored
     * target.
     */
    override fun onClick(view: View) {
        // Read once per click and passed to every analytics call below, so all events from one
        // click share the same flag.
        val logFlag = LogFlag.GA_SELDELIX
        // Each branch casts first, so a wrong target type throws before any tracking or side
        // effect runs.
        when (actionId) {
            0 -> {
                val context = target as PeersComparisonWidget
                AnalyticsManager.getInstance()
                // When gaData is null the label and dimensions are sent as null, but the event is
                // still recorded.
                AnalyticsManager.trackEvent(
                    "Peers Comparison",
                    "Clicks View All",
                    context.gaData?.getGaLabel(),
                    context.gaData?.getGaDimensions(null),
                    logFlag
                )
                // The listener must be a CallbackDispatcher or the cast throws. Peers uses tab
                // index 5, Shareholding 6 and Technicals 4; a null listener means the click is
                // only tracked.
                context.viewAllListener?.let { (it as CallbackDispatcher).selectTab(5) }
            }

            1 -> {
                val context = target as ShareholdingPatternWidget
                AnalyticsManager.getInstance()
                AnalyticsManager.trackEvent(
                    "Shareholding Pattern",
                    "Clicks View All",
                    context.gaData?.getGaLabel(),
                    context.gaData?.getGaDimensions(null),
                    logFlag
                )
                context.viewAllListener?.let { (it as CallbackDispatcher).selectTab(6) }
            }

            2 -> {
                val context = target as TechnicalsWidget
                AnalyticsManager.getInstance()
                AnalyticsManager.trackEvent(
                    "Technicals",
                    "Clicks View All",
                    context.gaData?.getGaLabel(),
                    context.gaData?.getGaDimensions(null),
                    logFlag
                )
                context.viewAllListener?.let { (it as CallbackDispatcher).selectTab(4) }
            }

            3 -> {
                val context = target as PrimeStoryViewHolder
                AnalyticsManager.getInstance()
                // The label is the 1-based position joined with the item's wu value; for example,
                // position 0 with wu "abc" gives "1-share-abc".
                AnalyticsManager.trackEvent(
                    "HP_ETPrime",
                    "Click",
                    "${context.position + 1}-share-${context.newsItem.getWu()}",
                    GADimensions.getSubscriberHomeGADimension(context.newsItem, context.mContext),
                    logFlag
                )
                // The story opens only after the event is sent, with the same item and context
                // used for the dimensions.
                NewsItemLauncher.openStory(context.newsItem, context.mContext)
            }

            4 -> {
                val context = target as PasskeyListFragment
                PasskeyListFragment.trackPasskeyEvent(
                    "create_passkey_click",
                    "settingspage"
                )
                val passkeyProvider = PasskeyManager.provider
                passkeyProvider.getPasskeyManager()
                // This flag decides between telling the user passkeys are unavailable and starting
                // passkey creation.
                val isSupported = LoginManager.getInstance().isPasskeySupported
                if (!isSupported) {
                    val title = context.getString(R.string.passkey_not_supported)
                    val message = context.getString(R.string.passkey_not_supported_on_device)
                    val buttonText = context.getString(R.string.ok)
                    val bottomSheetDialogFragment = MessageBottomSheet.newInstance(title, message, buttonText)
                    // The style is applied before show so the dialog is built with the bottom
                    // sheet theme and no frame.
                    bottomSheetDialogFragment.setStyle(DialogFragment.STYLE_NO_FRAME, R.style.CustomBottomSheetDialogTheme)
                    // Uses the fragment's parent manager, which requires the fragment to still be
                    // attached when the click arrives.
                    bottomSheetDialogFragment.show(context.parentFragmentManager, MessageBottomSheet.TAG)
                } else {
                    val passkeyManager = passkeyProvider.getPasskeyManager()
                    // The creation listener is bound to this fragment and is wrapped with the
                    // passkey manager in the callback handed to the SDK.
                    val onCreateListener = `PasskeyListFragment$createPassKey$1`(context)
                    TilSDK.with().nssoCreatePasskey(PasskeyCreateCallback(onCreateListener, passkeyManager))
                }
            }

            5 -> {
                val context = target as PasswordFieldController
                val binding = context.passwordField
                if (binding != null) {
                    // The cursor's end offset is read before the transformation changes, so it can
                    // be put back afterwards; for example, a cursor after five characters is
                    // restored to offset 5.
                    val selectionStart = binding.selectionEnd
                    val isPasswordMode =
                        context.passwordField?.transformationMethod is PasswordTransformationMethod
                    // A null transformation shows the plain text; otherwise the field switches
                    // back to masked dots.
                    if (isPasswordMode) context.passwordField?.transformationMethod = null
                    else context.passwordField?.transformationMethod = PasswordTransformationMethod.getInstance()
                    // A negative offset means there is no selection, so nothing is restored.
                    if (selectionStart >= 0) context.passwordField?.setSelection(selectionStart)
                    // Runs after the mode switch so the icon reflects the new visibility state.
                    context.updateToggleIcon()
                }
            }

            6 -> {
                val context = target as PhoneNumberFragment
                //region google_analytics
                AnalyticsManager.getInstance()
                // If viewModel is null the action and enroll source are passed as null and the
                // event is still sent, but no navigation follows.
                AnalyticsManager.trackEvent(
                    "WhatsApp_Engagement",
                    context.viewModel?.getGaAction("Mobile_Entry"),
                    "WA_mobile_input",
                    GADimensions.getWADimensions(
                        context.viewModel?.enrollSource,
                        context.context
                    ),
                    logFlag
                )
                //endregion
                context.viewModel?.let { viewModel ->
                    val mobileNumber = context.binding.etNumber.text.toString()
                    // The number is stored on the view model before the navigation value is
                    // posted, so it is set by the time observers react.
                    viewModel.mobileNumber = mobileNumber
                    // Assigning value on the LiveData delivers the new fragment to observers
                    // synchronously, which needs the main thread that click handlers run on.
                    viewModel.fragmentLiveData.value = FragmentModel(
                        VerifyOTPFragment().apply {
                            // The same number is also passed to the OTP screen as the
                            // "mobileNumber" argument.
                            arguments =
                                Bundle().apply { putString("mobileNumber", mobileNumber) }
                        }
                    )
                }
            }

            7 -> {
                val context = target as PlayerRecyclerView
                // If either the player view or its control is null the click does nothing.
                context.playerView?.control?.toggle()
            }

            8 -> {
                val context = target as PodcastDetailsFragment
                // The clicked view is passed along so the fragment can decide which of its views
                // was tapped.
                PodcastDetailsFragment.onViewClicked(context, view)
            }

            9 -> {
                val context = target as PrimeArticleState
                // All handling for this CTA lives in PrimeArticleState.
                PrimeArticleState.onCtaClicked(context)
            }

            10 -> {
                val context = target as ConfirmationView
                // Always reports true; a null onConfirm makes the click a no-op.
                context.onConfirm?.invoke(true)
            }

            11 -> {
                val context = target as PrimeFeatureBlockerBottomSheetDialogFragment
                // The sheet is dismissed first, yet its sourceName and newsItem are still read for
                // the event; a sourceName of "Portfolio" gives the category "Portfolio Paywall
                // Blocker Bottom Sheet".
                context.dismiss()
                //region google_analytics
                AnalyticsManager.getInstance()
                AnalyticsManager.trackEvent(
                    "${context.sourceName} Paywall Blocker Bottom Sheet",
                    "Close Click",
                    context.newsItem?.wu,
                    null,
                    logFlag
                )
                //endregion
            }

            12 -> {
                val context = target as GuestPurchaseDialog
                // The click is recorded on the dialog before the subscription flow opens.
                context.trackAction("Clicked")
                val pageView =
                    AnalyticsData("guest_purchase", "guest_purchase_pop_up", "ET Free")
                // The dialog's context must be a BaseActivity or the cast throws.
                BaseActivity.launchSubscription(context.context as BaseActivity, pageView)
            }

            13 -> {
                val context = target as LiveRadioWidget
                // While playing, only command 7 is sent and nothing else in this branch runs.
                if (AudioPlayerProvider.getPlayer().isPlaying) {
                    PlayerServiceHelper.sendCommand(context.hostContext, 7)
                } else {
                    // With an empty stream URL the whole start sequence is skipped, but command 2
                    // below is still sent.
                    if (!TextUtils.isEmpty(context.streamUrl)) {
                        //region google_analytics
                        AnalyticsManager.getInstance()
                        AnalyticsManager.trackEvent(
                            "HP_Radio",
                            "Click",
                            "",
                            GADimensions.getSubscriberHomeGADimension(
                                null,
                                context.hostContext
                            ),
                            logFlag
                        )
                        //endregion
                        val streamUrl = context.streamUrl
                        // stop any running playback before starting the live stream
                        PlayerServiceHelper.sendCommand(
                            AppInstanceProvider.getApplication().applicationContext,
                            14
                        )
                        // The old entries under this key are removed before the new ones are put,
                        // so each map holds only this widget's listener and callback.
                        PlayerServiceHelper.callbackMap.remove("LISTENER_KEY_PLAYER_ACTIVITY")
                        PlayerServiceHelper.listenerMap.remove("LISTENER_KEY_PLAYER_ACTIVITY")
                        // The URL is stored globally before the service is started.
                        AppGlobals.liveRadioUrl = streamUrl
                        val intent = Intent(
                            AppInstanceProvider.getApplication().applicationContext,
                            ETMarketRadioService::class.java
                        )
                        // The widget itself is registered as the listener, paired with
                        // PlaybackCallback(1) under the same key.
                        PlayerServiceHelper.listenerMap.put(
                            "LISTENER_KEY_PLAYER_ACTIVITY",
                            context
                        )
                        PlayerServiceHelper.callbackMap.put(
                            "LISTENER_KEY_PLAYER_ACTIVITY",
                            PlaybackCallback(1)
                        )
                        // Started from the application context so the service start does not
                        // depend on the host screen.
                        AppInstanceProvider.getApplication().applicationContext.startService(intent)
                        // The UA event is sent only when the host context is a BaseActivity.
                        if (context.hostContext is BaseActivity) BaseActivity.trackUaEvent(
                            "ua",
                            "aud:Live:ET Now LIVE"
                        )
                    }
                    // Each catch only prints the trace, so a failure in this call never propagates
                    // out of the click; the last catch also covers every other exception type.
                    try {
                        PlayerServiceHelper.sendCommand(context.hostContext, 2)
                    } catch (e: IllegalArgumentException) {
                        e.printStackTrace()
                    } catch (e: SecurityException) {
                        e.printStackTrace()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }

            14 -> {
                val context = target as HomeSponsorBannerWidget
                //region google_analytics
                AnalyticsManager.getInstance()
                Utility.getInstance()
                // The label joins the page name with the sponsorship code; a code of "X1" gives
                // "homepage-X1".
                AnalyticsManager.trackEventWithExtras(
                    "sponsorbanner",
                    "click",
                    "homepage-${SubscriptionUISdk.getSponsorshipCodeFromSubscription(context.mContext)}",
                    null,
                    null,
                    logFlag
                )
                //endregion
                val ctaUrl = AppGlobals.primeSponsorData.homeBanner.ctaUrl
                // A null or empty CTA URL means the click is only tracked.
                if (!ctaUrl.isNullOrEmpty()) {
                    // The widget's context must be a BaseActivity or the cast throws.
                    AppUtils.openUrl(context.mContext as BaseActivity, AppGlobals.primeSponsorData.homeBanner.ctaUrl, "")
                }
            }

            //removeBanner from home
            15 -> {
                val context = target as CloseSponsorBannerWidget
                // The flag is set on AppGlobals, so any code reading it sees the banner as closed.
                AppGlobals.isSponsorBannerClosed = true
                // A height of 0 collapses the banner in place without removing it from the
                // hierarchy; reassigning the params requests a new layout.
                context.root.updateLayoutParams { height = 0 }
            }

            16 -> {
                val context = target as ArticleSponsorBannerWidget
                //region google_analytics
                AnalyticsManager.getInstance()
                Utility.getInstance()
                // Same label pattern as the home banner, prefixed with "articleshow" instead.
                AnalyticsManager.trackEventWithExtras(
                    "sponsorbanner",
                    "click",
                    "articleshow-${SubscriptionUISdk.getSponsorshipCodeFromSubscription(context.mContext)}",
                    null,
                    null,
                    logFlag
                )
                //endregion
                val ctaUrl = AppGlobals.primeSponsorData.articleBanner.ctaUrl
                // As on the home banner, an empty URL leaves only the tracked event.
                if (!ctaUrl.isNullOrEmpty()) {
                    AppUtils.openUrl(context.mContext as BaseActivity, AppGlobals.primeSponsorData.articleBanner.ctaUrl, "")
                }
            }

            17 -> {
                val context = target as PromoWidget
                // All handling is in PromoWidget.handleClick.
                PromoWidget.handleClick(context)
            }

            18 -> {
                val context = target as WealthEditionWidget
                // The click is tracked before the epaper screen is built.
                context.trackClick(true)
                val fragment = EpaperFragment()
                val sectionItem = SectionItem()
                val config = EpaperConfig.instance
                sectionItem.du = config.getDomain()
                sectionItem.setEpaperFeedUpd(config.getFeedUpdateUrl())
                sectionItem.tn = "PrintEditionTab"

                // The wealth flag and the "l1_tab" argument are set before the fragment is handed
                // to the activity.
                fragment.isWealthEdition = true
                val bundle = Bundle()

                bundle.putString("l1_tab", "Wealth Edition")

                fragment.arguments = bundle
                // The safe cast yields null for a context that is not a BaseActivity, in which
                // case the fragment is simply not shown instead of throwing.
                val activity =
                    context.mContext as? BaseActivity

                activity?.changeFragment(fragment)
            }

            19 -> {
                val context = target as EpaperPaywallWidget
                // Opens the trial sheet with the epaper paywall source, CTA and product names.
                SubscriptionTrialManager.showTrialBottomSheet(
                    context.viewContext,
                    "ePaper_front_Paywall_blocker",
                    "paywall_blocker_cta",
                    "epaper"
                )
            }

            20 -> {
                val context = target as EpaperContainerFragment
                val linkHolder = context.getUiState()

                // A null isLoading counts as not loading, so the date picker opens when the flag
                // is null or false and is blocked only while true.
                if (linkHolder.isLoading != true) {
                    context.trackEvent("Date_Change_Initiated")
                    context.epaperFragment?.openDatePicker("Digital View")
                }
            }

            21 -> {
                val context = target as DismissWidget
                // All close handling lives in the widget.
                context.onCloseClick()
            }

            22 -> {
                val holder = target as ActionViewHolder
                // All item handling lives in the view holder.
                holder.onItemClick()
            }

            23 -> {
                val context = target as QuickReadsFragment
                // Page index 2 is treated as the last tutorial page: tapping there ends the
                // tutorial, while on pages 0 and 1 the tap advances one page with animation.
                if (context.getBinding().viewPager.currentItem == 2) {
                    context.showTutorial(false)
                    context.getBinding().tutorialOverlay.visibility = View.GONE
                    context.getBinding().contentPager.isUserInputEnabled = true
                    // Saving false records that the first quick reads click has happened.
                    AppUtils.saveBoolean(AppInstanceProvider.getApplication(), "KEY_FIRST_QUICK_READS_CLICK", false)
                    // Cleared before setSwipeEnabled so the negation below passes true and swiping
                    // is re-enabled.
                    context.isTutorialActive = false
                    (context.getHostActivity() as BaseActivity).refreshBottomBar()
                    context.pagerAdapter?.setSwipeEnabled(!context.isTutorialActive)
                } else {
                    context.getBinding().viewPager.setCurrentItem(context.getBinding().viewPager.currentItem + 1, true)
                }
            }

            24 -> {
                val context = target as BottomSheetBehavior<*>
                // Any state other than expanded, including dragging or settling, goes to expanded;
                // only an expanded sheet collapses.
                if (context.state != BottomSheetBehavior.STATE_EXPANDED) context.state = BottomSheetBehavior.STATE_EXPANDED
                else context.state = BottomSheetBehavior.STATE_COLLAPSED
            }

            25 -> {
                val context = target as MarketsHeaderView
                // The refresh listener must be a CallbackDispatcher whose target is a
                // NewsStocksFragment; a null listener makes this a no-op.
                context.refreshListener?.let {
                    ((it as CallbackDispatcher).target as NewsStocksFragment).apply {
                        // The search is cleared first, whatever tab is selected; any tab other
                        // than news or stocks gets only this.
                        clearSearch()
                        // Tab names are compared ignoring case, so "News" and "news" both match.
                        if (selectedTab.equals("news", true)) {
                            sectionItem?.let {
                                viewModel.fetchData(it.getDefaultUrl())
                            }
                        } else if (selectedTab.equals("stocks", true)) {
                            // The selected stock is cleared, then cached stock data is reloaded if
                            // present; otherwise the section's default URL is fetched again.
                            selectedItem = null
                            if (stockData != null) {
                                reloadStocks()
                            } else {
                                sectionItem?.let {
                                    viewModel.fetchData(it.getDefaultUrl())
                                }
                            }
                        }
                    }
                }
            }

            26 -> {
                val context = target as InfoBottomSheet
                // Allows dismissal even after the host has saved its state, where a plain dismiss
                // would throw.
                context.dismissAllowingStateLoss()
            }

            27 -> {
                val context = target as ArticleOptionsWidget
                // Returns from onClick when the options or their item list is null, and the next
                // line also returns when the list is empty, so no sheet opens.
                val items = context.optionsData?.items?.toTypedArray() ?: return
                if (items.isEmpty()) return
                val bottomSheetDialogFragment = CustomBottomSheetDialogFragment().apply {
                    // The click callback is bound to this widget, and the items travel to the
                    // sheet under the "Items" key.
                    itemClickListener = ItemClickCallback(context, 7)
                    setArguments(Bundle().apply {
                        putStringArray("Items", items)
                    })
                }
                // The widget's context must be a BaseActivity to reach its fragment manager.
                bottomSheetDialogFragment.show(
                    (context.mContext as BaseActivity).supportFragmentManager,
                    "CustomBottomSheetDialogFragment"
                )
            }

            28 -> {
                val banner = target as MasterClassBanner
                // The clicked view's context must be an Activity or the cast throws.
                AppUtils.openUrl(
                    view.context as Activity,
                    banner.webUrl,
                    ""
                )
            }

            else -> {
                // Every id not matched above lands here, so the target must be an
                // SPInvestorDetailFragment.
                val context = target as SPInvestorDetailFragment
                //region google_analytics
                AnalyticsManager.getInstance()
                AnalyticsManager.trackEvent(
                    "Blocker",
                    "Click",
                    "Blocker :: Shark Portfolio Investor Detail Blocker",
                    null,
                    logFlag
                )
                //endregion
                Utility.getInstance()
                // Users already subscribed to ETSHKP get only the blocker event; everyone else
                // goes through the tracking and paywall or trial flow below.
                if (!Utility.isProductSubscribed("ETSHKP")) {
                    val dimensions = GADimensions.getPrimeSubscriptionFlowGaDimensions(
                        GADimensions.getETProductContentType(GADimensions.PRODUCT_TYPE.BIG_BULLS_PORTFOLIO),
                        "SharkPortfolioFooter",
                        ""
                    )
                    val pageView = AnalyticsData(
                        "bigbull_" + context.investorName,
                        "investor_detail",
                        "big_bull_portfolio"
                    )
                    // A missing investor title becomes an empty string here and in the paywall
                    // event below.
                    val map = SeldeLixHelper.buildEventMap(
                        context.binding.investorTitle?.toString() ?: "",
                        "shark_portfolio_blocker",
                        "big_bull_portfolio"
                    )
                    SubscriptionFlowTracker.getInstance()
                    // This source bundle is nested inside the banner bundle built next.
                    val sourceMap =
                        AnalyticsBundleBuilder.buildSourceBundle(
                            "investors_name",
                            "bigbull_" + context.investorName,
                            "market_tools",
                            "bigbull",
                            "bigbull_" + context.investorName
                        )
                    SubscriptionFlowTracker.getInstance()
                    val destMap = AnalyticsBundleBuilder.buildBannerBundle(
                        "bottom_banner",
                        context.binding.investorTitle ?: "",
                        "",
                        sourceMap
                    )
                    Utility.getInstance()
                    // a subscriber without this product is offered an upgrade instead of the paywall
                    val isUpgradeFlow = SubscriptionUISdk.isUserSubscribed(ETApplication.instance) &&
                            !ProductAccessChecker.hasProduct("ETSHKP")
                    // An upgrade flow reports "upgrade_blocker"; anyone else reports "paywall".
                    val payment_status = when {
                        isUpgradeFlow -> "upgrade_blocker"
                        else -> "paywall"
                    }
                    SeldeLixHelper.trackPaywallEvent(
                        "big_bull_portfolio", payment_status,
                        isUpgradeFlow, context.binding.investorTitle?.toString() ?: "", "", map,
                        "click"
                    )
                    SubscriptionFlowTracker.getInstance()
                    val event = AnalyticsBundleBuilder.buildPageBundle(
                        pageView,
                        "bigbull_" + context.investorName,
                        "investor_detail",
                        "big_bull_portfolio"
                    )
                    SubscriptionFlowTracker.getInstance()
                    // The banner and page bundles are merged into one payload for the Firebase
                    // event.
                    val data = AnalyticsBundleBuilder.mergeBundles(destMap, event)
                    val bwReader = GaModel(
                        "Subscription Flow ET_Big Bulls Portfolio",
                        map, data
                    )
                    AnalyticsManager.getInstance()
                    // Sent before the trial or paywall screen opens.
                    AnalyticsManager.trackFirebaseEvent(bwReader, logFlag)
                    // An eligible user sees the free trial only if the fragment's view context is
                    // a BaseActivity; otherwise the click ends after tracking.
                    if (SubscriptionTrialManager.eligibleForFreeTrial()) {
                        (context.view?.context as? BaseActivity)?.showFreeTrial(
                            "bigbull",
                            "bottom_banner",
                            context.binding.investorTitle ?: "",
                            "market_tools"
                        )
                    } else {
                        // requireContext throws if the fragment is no longer attached.
                        PaywallLauncher.launch(
                            context.requireContext(), "ETSHKP", "SharkPortfolioFooter",
                            dimensions, map, destMap, event, false
                        )
                    }
                }
            }
        }
    }
}
