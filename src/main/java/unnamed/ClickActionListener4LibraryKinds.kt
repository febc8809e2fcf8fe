/*
 * ClickActionListener4LibraryKinds: the kinds 4, 12, 20, 21, 22, 25, 28 of ClickActionListener4, which no code of the project
 * creates (only library copies or nothing in the tree): a copy of code that a served library holds.
 * Moved here unchanged from ClickActionListener4; not built (build/library-kinds.txt, README).
 */
package unnamed
import com.et.reader.analytics.GaModel
import com.et.reader.company.view.NewCompanyDetailFragment
import com.et.reader.ETApp
import com.et.reader.helper.PrimeHelper

import com.et.reader.analytics.ClickStreamCustomDimension
import org.xml.sax.ErrorHandler
import android.icu.number.NumberFormatter

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.widget.EditText
import androidx.fragment.app.DialogFragment
import com.et.reader.activities.R
import com.et.reader.analytics.AnalyticsData
import com.et.reader.application.ETApplication
import com.et.reader.articleShow.model.state.PrimeArticleState
import com.et.reader.fragments.dialog.fragments.PrimeFeatureBlockerBottomSheetDialogFragment
import com.et.reader.fragments.login.MessageBottomSheet
import com.et.reader.fragments.passkey.PasskeyListFragment.CreatePassKeyCallback
import com.et.reader.fragments.passkey.PasskeyListFragment
import com.et.reader.fragments.whatsappEnroll.PhoneNumberFragment
import com.et.reader.fragments.whatsappEnroll.VerifyOTPFragment
import com.et.reader.framework.ETMarketRadioService
import com.et.reader.models.GADimensions
import com.et.reader.models.SectionItem
import com.et.reader.models.feeds.MasterClassBanner
import com.et.reader.models.whatsappEnroll.FragmentModel
import com.et.reader.scrip_view_component.data.ScripSortData
import com.et.reader.sharkPortfolio.views.SPInvestorDetailFragment
import com.et.reader.sharkPortfolio.views.SPInvestorHoldingsFragment
import com.et.reader.sharkPortfolio.views.SPSortBottomSheetDialog
import com.et.reader.subscription.model.manager.SubscriptionTrialManager
import com.et.reader.videoShowRevamp.view.PlayerRecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.login.nativesso.manager.LoginManager
import com.talrivo.view.PodcastDetailsFragment
import `in`.til.core.TilSDK
import `in`.til.ui.subscription.model.common.SubscriptionUISdk
import com.et.reader.views.item.PrimeGuestNudgeView

/**
 * Click handler whose behaviour is chosen by actionType, fixed at construction, and which casts
 * target to the type that branch expects. A target of any other type makes the cast throw
 * ClassCastException inside onClick.
 */
class ClickActionListener4LibraryKinds(val target: Any?, val actionType: Int) :
    View.OnClickListener {


    /**
     * The listener argument is not stored. An instance built this way behaves exactly like one
     * built from target and actionType alone.
     */
    constructor(listener: View.OnClickListener, target: Any?, actionType: Int) : this(
        target,
        actionType
    )

    override fun onClick(view: View) {
        // The same analytics target is passed to every tracking call below, in kind 12, kind 28
        // and the sort branch.
        val ga = AnalyticsTarget.GA_SELDELIX

        // Only 4, 20, 21, 25, 12, 22 and 28 have their own branches. Every other actionType, such
        // as 0 or 99, falls to the else branch, which treats target as an
        // SPInvestorHoldingsFragment.
        when (actionType) {

            // Kind 4 flips the masking of a password field. When holder.editText is null nothing
            // happens, and updateToggleState is not called either.
            4 -> {
                val holder = target as PasswordFieldHolder
                holder.editText?.let { editText: EditText ->

                    val selection = editText.selectionEnd
                    // Despite its name, this is true when the field is currently masked, so the
                    // true branch removes the mask and the false branch puts it back.
                    val isPasswordVisible =
                        editText.transformationMethod is PasswordTransformationMethod
                    if (isPasswordVisible) {
                        editText.transformationMethod = null
                    } else {
                        editText.transformationMethod = PasswordTransformationMethod.getInstance()
                    }
                    // The caret end saved before the change is applied again, so the cursor keeps
                    // its place after the text is redrawn. A negative selectionEnd is skipped.
                    if (selection >= 0) {
                        editText.setSelection(selection)
                    }
                    // This runs after the transformation method has changed, so the holder sees
                    // the new masked or unmasked state.
                    holder.updateToggleState()
                }
            }

            20 -> {
                val widget = target as PrintEditionWidget
                widget.openEpaper()
            }

            21 -> {
                (target as DialogController).dismissDialog()
            }

            // With dismissAllowingStateLoss, the dismissal goes ahead even after the host's state
            // has been saved, where a plain dismiss would throw.
            25 -> {
                val dialog = target as androidx.fragment.app.DialogFragment
                dialog.dismissAllowingStateLoss()
            }

            // Kind 12 toggles the live stream through the shared RadioPlayer instance. If it
            // reports playing, only command 7 is sent; otherwise the stream is set up and command
            // 2 is sent.
            12 -> {
                val holder = target as LiveTvHolder
                val context = holder.context
                val player = RadioPlayer.getInstance()
                if (player.isPlaying) {
                    PlayerCommands.sendCommand(context, 7)

                } else {
                    // With a null or empty streamUrl, tracking, listener registration and service
                    // start are all skipped, but command 2 below is still sent.
                    if (!TextUtils.isEmpty(holder.streamUrl)) {
                        AnalyticsTracker2.getInstance()
                        AnalyticsTracker2.track(
                            "HP_Radio",
                            "Click",
                            "",
                            GADimensions.getSubscriberHomeGADimension(null, context),
                            ga
                        )

                        val finalUrl: String = holder.streamUrl
                        val app = ETApplication.getInstance()

                        // Command 14 goes out first, then any earlier entries under
                        // "LISTENER_KEY_PLAYER_ACTIVITY" are removed from both maps, so this
                        // holder replaces whatever was registered before.
                        PlayerCommands.sendCommand(app.applicationContext, 14)
                        PlayerCommands.playerStates.remove("LISTENER_KEY_PLAYER_ACTIVITY")
                        PlayerCommands.listeners.remove("LISTENER_KEY_PLAYER_ACTIVITY")

                        ETApp.userKey = finalUrl

                        val intent = Intent(app.applicationContext, ETMarketRadioService::class.java)
                        // The holder and a PlayerStateEntry(1) are stored under the same key
                        // before startService is called.
                        PlayerCommands.listeners["LISTENER_KEY_PLAYER_ACTIVITY"] =
                            holder
                        PlayerCommands.playerStates["LISTENER_KEY_PLAYER_ACTIVITY"] =
                            PlayerStateEntry(1)
                        app.applicationContext.startService(intent)

                        // The "ua" event is recorded only when the holder's context is a
                        // BaseActivity2. Other contexts still start playback.
                        if (context is BaseActivity2) {
                            BaseActivity2.recordEvent("ua", "aud:Live:ET Now LIVE")
                        }
                    }

                    // Command 2 is sent in both the empty and non-empty stream cases. Any
                    // exception from the send is printed rather than thrown, so the click cannot
                    // crash here.
                    try {
                        PlayerCommands.sendCommand(context, 2)
                    } catch (e: IllegalArgumentException) {
                        e.printStackTrace()
                    } catch (e: SecurityException) {
                        e.printStackTrace()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

            }

            // Kind 22 steps through the brief pager. On pages 0 and 1 it moves one page forward
            // with animation, for example from 1 to 2. On page index 2 it closes the coachmark
            // instead of advancing.
            22 -> {

                val briefFragment = target as BriefPagerFragment


                if (briefFragment.binding.viewPager.currentItem == 2) {
                    briefFragment.showCoachmarkBlur(false)
                    // Hiding the tab, turning the blur off and re-enabling swipe input happen
                    // together, so the pager is usable again once the coachmark is gone.
                    briefFragment.binding.quickReadsTab.setVisibility(View.GONE)
                    briefFragment.binding.pagerView.setUserInputEnabled(true)
                    // Storing false under "KEY_FIRST_QUICK_READS_CLICK" saves this state in the
                    // home preferences through AppUtilities.
                    AppUtilities.setHomeBoolean(
                        ETApplication.getInstance(),
                        "KEY_FIRST_QUICK_READS_CLICK",
                        false
                    )
                    // isDirty is cleared before refreshState runs and before the adapter reads it,
                    // so the adapter ends up with isEnabled = !false = true. hostContext must be a
                    // BaseActivity2 or the cast throws.
                    briefFragment.isDirty = false
                    (briefFragment.hostContext as BaseActivity2).refreshState()
                    // With no pager adapter, only the adapter update is skipped; the rest of the
                    // coachmark teardown has already run.
                    if (briefFragment.pagerAdapter != null) {
                        briefFragment.pagerAdapter.isEnabled = !briefFragment.isDirty
                    }
                } else {
                    briefFragment.binding.viewPager.setCurrentItem(
                        briefFragment.binding.viewPager.currentItem + 1,
                        true
                    )
                }

            }

            // Kind 28 tracks the blocker click first. Everything after that runs only when the
            // "ETSHKP" feature is not accessible.
            28 -> {
                // Handle action for Shark Portfolio Footer click
                val fragment = target as SPInvestorDetailFragment
                AnalyticsTracker2.getInstance()
                AnalyticsTracker2.track(
                    "Blocker",
                    "Click",
                    "Blocker :: Shark Portfolio Investor Detail Blocker",
                    null,
                    ga
                )

                PrimeHelper.getInstance()
                // When the feature is accessible, the click ends after the single tracking call
                // above.
                if (!PrimeHelper.getInstance().isFeatureAccessible("ETSHKP")) {
                    // These dimensions are used only by the plan-page call at the end.
                    val dimensions: Map<String, String> =
                        GADimensions.getPrimeSubscriptionFlowGaDimensions(
                            GADimensions.getETProductContentType(GADimensions.PRODUCT_TYPE.BIG_BULLS_PORTFOLIO),
                            "SharkPortfolioFooter", ""
                        )

                    // Track analytics
                    val gaAction =
                        CompatHelpers.concatTwo(
                            "bigbull_",
                            fragment.deeplinkTabName
                        )
                    // Holds the action, label and category that later feed createScreenViewParams.
                    val subscriptionBar = AnalyticsData(
                        gaAction,
                        "investor_detail",
                        "big_bull_portfolio"
                    )
                    // A null ctaText becomes "", so the custom-dimension map always receives a
                    // string.
                    val map = ClickStreamCustomDimension.getCDPDataForSubsCTA(
                        fragment.binding.ctaText?.toString() ?: "",
                        "shark_portfolio_blocker",
                        "big_bull_portfolio"
                    )

                    AnalyticsTracker.getInstance()
                    // The investor string is "bigbull_" joined to deeplinkTabName, so a tab name
                    // of "x" gives "bigbull_x". It is used as two of the item-map values.
                    val maps = AnalyticsSession.createItemMap(
                        "investors_name",
                        CompatHelpers.concatTwo(
                            "bigbull_",
                            fragment.deeplinkTabName
                        ),
                        "market_tools",
                        "bigbull",
                        CompatHelpers.concatTwo(
                            "bigbull_",
                            fragment.deeplinkTabName
                        )
                    )
                    AnalyticsTracker.getInstance()
                    val promotionsMap = AnalyticsSession.createPromotionsMap(
                        "bottom_banner",
                        fragment.binding.ctaText ?: "",
                        "",
                        maps
                    )

                    PrimeHelper.getInstance()
                    // True only for a subscribed user for whom "ETSHKP" is still not accessible.
                    // That picks "upgrade_blocker" as the event object; everyone else gets
                    // "paywall".
                    val isSubscribed = SubscriptionUISdk.isUserSubscribed(ETApplication.getInstance())
                            && !com.et.reader.helper.PrimeHelper.getInstance().isFeatureAccessible("ETSHKP")

                    val `object` = if (isSubscribed) "upgrade_blocker" else "paywall"

                    // Track analytics events
                    ClickStreamCustomDimension.getBlockerFlowEventProperties(
                        "big_bull_portfolio",
                        `object`,
                        isSubscribed,
                        fragment.binding.ctaText?.toString() ?: "",
                        "",
                        map,
                        "click"
                    )
                    AnalyticsTracker.getInstance()
                    val screenViewParams = AnalyticsSession.createScreenViewParams(
                        subscriptionBar,
                        "bigbull_" + fragment.deeplinkTabName,
                        "investor_detail",
                        "big_bull_portfolio"
                    )
                    AnalyticsTracker.getInstance()
                    // The promotion map and the screen-view parameters are merged into the
                    // parameter set of the GaModel that is dispatched below.
                    val eventParams = AnalyticsSession.mergeParams(promotionsMap, screenViewParams)
                    val event = com.et.reader.analytics.GaModel(
                        "Subscription Flow ET_Big Bulls Portfolio",
                        map,
                        eventParams
                    )
                    AnalyticsTracker2.getInstance()
                    AnalyticsTracker2.dispatch(event, ga)


                    // A user eligible for a free trial is sent through openDeeplink on the
                    // fragment's activity. If the fragment has no view, or its context is not a
                    // BaseActivity2, nothing opens. A user who is not eligible gets the plan page,
                    // which receives all the maps built above.
                    if (SubscriptionTrialManager.eligibleForFreeTrial()) {
                        val activity = fragment.getView()
                            ?.getContext() as? BaseActivity2
                        if (activity != null) {
                            activity.openDeeplink(
                                "bigbull",
                                "bottom_banner",
                                fragment.binding.ctaText ?: "",
                                "market_tools"
                            )
                        }
                    } else {
                        // Show subscription plan page
                        SubscriptionPlanHelper.showPlanPage(
                            fragment.requireContext(), "ETSHKP",
                            "SharkPortfolioFooter", dimensions, map, promotionsMap, screenViewParams,
                            false
                        )
                    }
                }
            }

            else -> {
                // Handle action for Shark Portfolio sort click
                val fragment = target as SPInvestorHoldingsFragment
                // When subSection, its sortData or allowedSortFields is null, an empty list is
                // used instead. The empty list fails the check below, so no sheet opens and
                // nothing is tracked.
                val sortData = fragment?.subSection?.sortData
                val sortFields = if (sortData != null && sortData.allowedSortFields != null)
                    sortData.allowedSortFields
                else
                    ArrayList<ScripSortData>()


                // The current selection may be null; its displayName then reaches concatTwo as
                // null.
                val data = fragment.sortSelection
                if (!sortFields.isNullOrEmpty()) {
                    val bottomSheet =
                        SPSortBottomSheetDialog.newInstance(sortFields, data)

                    AnalyticsTracker2.getInstance()
                    // The tracking call fires before the sheet is shown, and only when there is at
                    // least one sort field.
                    AnalyticsTracker2.track(
                        "AOS Shark Portfolio Clicks",
                        CompatHelpers.concatTwo("Sort-", data?.displayName),
                        "HOLDINGS",
                        GADimensions.getSharkPortfolioGaDimension(
                            "HOLDINGS", ""
                        ),
                        ga
                    )

                    // The callback is attached before show, so a choice made in the sheet reaches
                    // this fragment through HoldingsSortCallback.
                    bottomSheet.sortCallback =
                        HoldingsSortCallback(
                            fragment
                        )
                    // The sheet is shown on the host activity's supportFragmentManager under
                    // SortDialogConstants.TAG. hostContext must be a BaseActivity2.
                    bottomSheet.show(
                        (fragment.hostContext as BaseActivity2)
                            .supportFragmentManager,
                        SortDialogConstants.TAG
                    )
                }
            }
        }
    }
}
