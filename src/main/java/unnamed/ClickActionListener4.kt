/*
 * Routes clicks from many unrelated screens through one listener that holds an untyped target and
 * an integer action code. onClick switches on the code and casts the target to the type that code
 * expects, so a mismatched or null target throws at the cast. Most branches first send an
 * analytics event and then do the UI work: opening a company tab, sharing, starting passkey
 * creation, moving to OTP entry, showing bottom sheets or opening a custom tab. Codes with no
 * branch of their own, such as 4, 12, 20 to 22 and 25, fall into the Shark Portfolio sort branch.
 */
package unnamed
import com.et.reader.company.view.NewCompanyDetailFragment
import com.et.reader.ETApp
import com.et.reader.helper.PrimeHelper

import org.xml.sax.ErrorHandler
import android.icu.number.NumberFormatter

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.fragment.app.DialogFragment
import com.et.reader.activities.R
import com.et.reader.analytics.AnalyticsData
import com.et.reader.articleShow.model.state.PrimeArticleState
import com.et.reader.fragments.dialog.fragments.PrimeFeatureBlockerBottomSheetDialogFragment
import com.et.reader.fragments.login.MessageBottomSheet
import com.et.reader.fragments.passkey.PasskeyListFragment.CreatePassKeyCallback
import com.et.reader.fragments.passkey.PasskeyListFragment
import com.et.reader.fragments.whatsappEnroll.PhoneNumberFragment
import com.et.reader.fragments.whatsappEnroll.VerifyOTPFragment
import com.et.reader.models.GADimensions
import com.et.reader.models.SectionItem
import com.et.reader.models.feeds.MasterClassBanner
import com.et.reader.models.whatsappEnroll.FragmentModel
import com.et.reader.scrip_view_component.data.ScripSortData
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
 * Target and action code are fixed at construction and nothing is kept between clicks, so one
 * instance can handle repeated clicks on the same view.
 */
class ClickActionListener4(val target: Any?, val actionType: Int) :
    View.OnClickListener {


    constructor(listener: View.OnClickListener, target: Any?, actionType: Int) : this(
        target,
        actionType
    )

    /**
     * Only branch 27 reads the clicked view, and only for its context; every other branch takes
     * its context from the target.
     */
    override fun onClick(view: View) {
        // This same analytics target is passed as the last argument of every tracking call below.
        val ga = AnalyticsTarget.GA_SELDELIX

        when (actionType) {

            0 -> {
                // When viewModel10 is null, the label and dimension arguments are passed as null
                // but the tracking call is still made.
                val item = target as ShareholdingItem

                AnalyticsTracker2.getInstance()
                AnalyticsTracker2.track(
                    "Shareholding Pattern",
                    "Clicks View All",
                    item.viewModel10?.getCompanyNameAndId(),
                    item.viewModel10?.getCompanyPageGADimension(null),
                    ga
                )

                // The company screen opens the tab of this key. A null listener
                // skips the page change.
                item.onViewMoreClickListener?.let {
                    it.onViewMoreClick(NewCompanyDetailFragment.ViewMoreClickItems.ShareHolding.key)
                }
            }

            1 -> {

                // Follows the same flow as branch 0, but technicalViewModel supplies the name and
                // dimension and the Technicals key chooses the tab.
                val item = target as OverviewTechnicalItem

                AnalyticsTracker2.getInstance()
                AnalyticsTracker2.track(
                    "Technicals",
                    "Clicks View All",
                    item.technicalViewModel?.getCompanyNameAndId(),
                    item.technicalViewModel?.getCompanyPageGADimension(null),
                    ga
                )

                // The company screen opens the tab of this key. A null listener
                // skips the page change.
                item.onViewMoreClickListener?.let {
                    it.onViewMoreClick(NewCompanyDetailFragment.ViewMoreClickItems.Technicals.key)
                }

            }

            2 -> {
                val item = target as HeroStoryListingItem

                AnalyticsTracker2.getInstance()
                AnalyticsTracker2.track(
                    "HP_ETPrime",
                    "Click",
                    StringConcat.join(
                        item.position + 1,
                        "-share-",
                        item.newsItem.wu
                    ),
                    GADimensions.getSubscriberHomeGADimension(item.newsItem, item.context),
                    ga
                )
                // Tracking runs before the share sheet opens, so the click is recorded even if
                // sharing fails.
                com.et.reader.primehome.view.primeWidget.WidgetIconHelper.shareArticle(item.context, item.newsItem)
            }

            3 -> {
                val fragment = target as PasskeyListFragment
                // The passkey click is tracked before device support is checked, so it is recorded
                // on both paths.
                PasskeyListFragment.trackPasskeyEvent(
                    "create_passkey_click",
                    "settingspage"
                )
                val ssoSessionManager = SsoSessionManager.getInstance()

                // On a supported device, creation starts through TilSDK with a PasskeyCallback
                // that wraps the fragment's CreatePassKeyCallback and the session manager.
                // Otherwise a message sheet is shown and nothing is created.
                if (LoginManager.getInstance().isPasskeySupported()) {
                    val createPasskeyCB = CreatePassKeyCallback(fragment)
                    val callback = PasskeyCallback(createPasskeyCB, ssoSessionManager)
                    TilSDK.with().nssoCreatePasskey(callback)
                } else {
                    val bottomSheet = MessageBottomSheet.newInstance(
                        fragment.getString(R.string.passkey_not_supported),
                        fragment.getString(R.string.passkey_not_supported_on_device),
                        fragment.getString(R.string.ok)
                    )
                    // DialogFragment only accepts setStyle before its dialog is created, so the
                    // style is set before show.
                    bottomSheet.setStyle(
                        DialogFragment.STYLE_NO_FRAME,
                        R.style.CustomBottomSheetDialogTheme
                    )
                    // The parent fragment manager is used, so the sheet belongs to the manager
                    // that hosts the passkey fragment.
                    bottomSheet.show(
                        fragment.parentFragmentManager,
                        MessageBottomSheet.Companion.TAG
                    )
                }

            }

            5 -> {
                val fragment = target as PhoneNumberFragment
                AnalyticsTracker2.getInstance()
                // With a null viewModel, the action and source arguments become null, but the
                // event is still tracked.
                AnalyticsTracker2.track(
                    "WhatsApp_Engagement",
                    fragment.viewModel?.getAnalyticsAction("Mobile_Entry"),
                    "WA_mobile_input",
                    GADimensions.getWADimensions(
                        fragment.viewModel?.whatsappEntrySource,
                        fragment.context
                    ),
                    ga
                )

                // Handle the click for "Request OTP"
                fragment.viewModel?.let { viewModel ->
                    val no = fragment.binding.etPhoneNumber.text.toString()
                    // The typed number is not checked here, so empty text is passed on as an empty
                    // string. It is stored both on the shared view model and in the OTP fragment's
                    // arguments under mobileNumber.
                    viewModel.mobileNumber = no

                    val nf: FragmentModel = FragmentModel(
                        VerifyOTPFragment().apply {
                            arguments = Bundle().apply {
                                putString("mobileNumber", no)
                            }
                        }
                    )

                    // The view model carries out the screen change; this listener performs no
                    // fragment transaction itself. Without a view model, nothing navigates.
                    viewModel.loadFragment(nf)
                }
            }

            6 -> {
                // Handle action for PlayerRecyclerView
                val playerRecyclerView = target as PlayerRecyclerView
                // If no player view is attached or it has no control, the safe calls turn the
                // click into a no-op.
                val playerViewHolder = playerRecyclerView.playerView
                playerViewHolder?.control?.toggleControls()
            }

            7 -> {
                (target as PodcastDetailsFragment).onRetry()
            }

            8 -> {
                (target as PrimeArticleState).hideGiftSubscribeFooter()
            }

            9 -> {
                val carousel = target as com.et.reader.primehome.view.PrimeBreakingNewsItemView
                // A null callback leaves the click with no effect.
                carousel.callback?.invoke(true)
            }

            10 -> {
                val f = target as PrimeFeatureBlockerBottomSheetDialogFragment
                // The sheet is dismissed before tracking, but the event still reads the flow name
                // and article from the same fragment. For example, a flow name of X gives the
                // category X Paywall Blocker Bottom Sheet.
                f.dismiss()

                AnalyticsTracker2.getInstance()
                AnalyticsTracker2.track(
                    f.subscriptionFlowName + " Paywall Blocker Bottom Sheet",
                    "Close Click",
                    f.newsItem?.wu,
                    null,
                    ga
                )
            }

            11 -> {
                // Handle action for PrimeBenefitsCard
                val holder = target as PrimeGuestNudgeView
                // The nudge records the click before the login page opens, so the event is sent
                // even if the cast below throws.
                holder.sendAnalytics("Clicked")

                // The host context must be a BaseActivity or this cast throws.
                (holder.context as com.et.reader.activities.BaseActivity).openLoginPage(
                    AnalyticsData(
                        "guest_purchase",
                        "guest_purchase_pop_up",
                        "ET Free"
                    ),
                    "guest_purchase_pop_up",
                    "GUEST_MAPPING_FLOW",
                    null
                )
            }

            13 -> {
                val item = target as SponsorBannerItem

                AnalyticsTracker2.getInstance()
                PrimeHelper.getInstance()
                // The label is homepage- followed by the sponsorship code that SubscriptionUISdk
                // reads from the item's context.
                AnalyticsTracker2.trackWithMap(
                    "sponsorbanner",
                    "click",
                    CompatHelpers.concatTwo(
                        "homepage-",
                        SubscriptionUISdk.getSponsorshipCodeFromSubscription(item.context)
                    ),
                    null,
                    null,
                    ga
                )

                // If the sponsor, its home banner or the URL is null or empty, no tab opens,
                // although the click has already been tracked. When a URL is present, the item's
                // context must be a BaseActivity2 or the cast throws.
                val ctaUrl = ETApp.primeSponsor?.homeBanner?.ctaUrl

                if (!ctaUrl.isNullOrEmpty()) {
                    com.et.reader.util.Utils.openGenericChromeTab(
                        item.context as BaseActivity2,
                        ETApp.primeSponsor?.homeBanner?.ctaUrl,
                        ""
                    )
                }
            }

            14 -> {
                val binding = target as CloseButtonBinding
                // The global flag records that topics were handled. The bar is then hidden by
                // shrinking its height to zero, without removing it from the layout.
                ETApp.isTopicsSelected = true

                binding.root.apply {
                    val params = layoutParams
                    params.height = 0
                    // The params are assigned back because setLayoutParams requests a new layout;
                    // changing the height field alone would not redraw the view.
                    layoutParams = params
                }
            }

            15 -> {
                // Works like branch 13, but uses the article banner's URL and the articleshow-
                // label prefix.
                val item = target as SponsorStoryItemView

                AnalyticsTracker2.getInstance()
                PrimeHelper.getInstance()
                AnalyticsTracker2.trackWithMap(
                    "sponsorbanner",
                    "click",
                    CompatHelpers.concatTwo(
                        "articleshow-",
                        SubscriptionUISdk.getSponsorshipCodeFromSubscription(item.context)
                    ),
                    null,
                    null,
                    ga
                )

                val ctaUrl = ETApp.primeSponsor?.articleBanner?.ctaUrl

                if (!ctaUrl.isNullOrEmpty()) {
                    com.et.reader.util.Utils.openGenericChromeTab(
                        item.context as BaseActivity2,
                        ETApp.primeSponsor?.articleBanner?.ctaUrl,
                        ""
                    )
                }
            }

            16 -> {
                val viewHolder = target as StoryHeaderItem
                // The follow logic is in StoryHeaderItem's static onFollowClick, which receives
                // the holder.
                StoryHeaderItem.onFollowClick(viewHolder)
            }

            17 -> {
                val w = target as PrimeWealthEditionView

                // The loading state is switched on first, before the epaper fragment is built and
                // handed over.
                w.setLoading(true)
                val frag = EpaperFragment()
                val item = SectionItem()
                item.du = FeedConfigRepository.instance.epaperFeedUrl
                item.epaperFeedUpd = FeedConfigRepository.instance.epaperFeedUpdate
                item.tn = "PrintEditionTab"
                val bundle = Bundle().apply {
                    // l1_tab is the only argument the epaper fragment receives here.
                    putString("l1_tab", "Wealth Edition")
                }
                // changeFragment runs only when the view's context is a BaseActivity2. Otherwise
                // nothing opens, and the loading state set above stays on.
                frag.isNavigationHidden = true
                frag.arguments = bundle
                (if (w.context is BaseActivity2)
                    (w.context as BaseActivity2)
                else
                    null)?.changeFragment(frag)

            }


            18 -> {
                val viewHolder = target as BaseStoryItem
                // A trial offer sheet opens from the holder's context with ePaper paywall labels;
                // no tracking is done here.
                SubscriptionTrialManager.showTrialBottomSheet(
                    viewHolder.context,
                    "ePaper_front_Paywall_blocker",
                    "paywall_blocker_cta",
                    "epaper"
                )
            }

            19 -> {
                val printEditionFragment = target as PrintEditionFragment

                // Only an explicit true blocks the date change, so a null or false loading state
                // lets it through.
                if (printEditionFragment.viewModel.loadingState.value != true) {
                    printEditionFragment.trackScreenEvent("Date_Change_Initiated")
                    // If editionFragment is null, the event is still tracked but no date picker
                    // appears.
                    val epaperFragment = printEditionFragment.editionFragment
                    epaperFragment?.showDatePicker("Digital View")
                }
            }

            23 -> {
                val sheetBehavior = target as BottomSheetBehavior<*>
                // Every state other than expanded, such as collapsed, hidden, half-expanded,
                // dragging or settling, leads to expand; only an expanded sheet collapses.
                if (sheetBehavior.state != BottomSheetBehavior.STATE_EXPANDED) {
                    // Expand the bottom sheet
                    sheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED)
                } else {
                    // Collapse the bottom sheet
                    sheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED)
                }
            }

            24 -> {

                val holder = target as ReloadItemWidget
                val ev = holder.listener
                if (ev != null) {
                    // The listener must be a CallbackAdapter2 whose target is a
                    // PrimeHomeTabbedSectionView, or the casts throw. A null listener makes the
                    // click do nothing.
                    val t = (ev as CallbackAdapter2).target as PrimeHomeTabbedSectionView


                    // The progress indicator is shown before the tab is checked. If the tab is
                    // neither news nor stocks (case-insensitive), or no section is selected,
                    // progress stays visible and no reload starts.
                    t.showProgress()
                    if (t.currentTab.equals("news", true)) {
                        if (t.selectedSection != null) {
                            t.viewModel.launchSearch(t.selectedSection!!.defaultUrl)
                        }
                    } else if (t.currentTab.equals("stocks", true)) {
                        // stockView is cleared first. Existing detail data is then rebound in
                        // preference to a new search.
                        t.stockView = null
                        if (t.detailData != null) {
                            t.bindStockDetail()
                        } else if (t.selectedSection != null) {
                            t.viewModel.launchSearch(t.selectedSection!!.defaultUrl)
                        }
                    }
                }

            }

            26 -> {
                val forecastView = target as ForecastRevenueItemView
                val context = forecastView.context
                val allPendingItems =
                    forecastView.forecastViewModel?.revenueYearList?.toTypedArray()

                // If the year list is null or empty, the method returns before any sheet is built.
                if (allPendingItems.isNullOrEmpty()) {
                    return
                }
                val bc = BottomSheetCustomFragment()
                val bundle = Bundle()
                bundle.putStringArray("Items", allPendingItems)
                // Code 7 tells DropdownSelectionListener how to pass the chosen year back to the
                // forecast view.
                bc.listHelper = DropdownSelectionListener(forecastView, 7)
                bc.setArguments(bundle)
                // The forecast view's context must be a BaseActivity2, or the cast throws before
                // the sheet shows.
                bc.show(
                    (context as BaseActivity2)
                        .supportFragmentManager, "CustomBottomSheetDialogFragment"
                )
            }

            27 -> {
                // Handle action for Master Class Banner click
                val item = target as MasterClassBanner
                // The clicked view's context must be an Activity; the banner's webUrl is passed on
                // unchanged.
                com.et.reader.util.Utils.openGenericChromeTab(view.getContext() as Activity, item.webUrl, "")
            }


            else -> {
                // Handle action for Shark Portfolio sort click
                val fragment = target as SPInvestorHoldingsFragment
                // When there is no sort data or no allowed fields, sortFields becomes an empty
                // list, so no sheet opens and nothing is tracked.
                val sortData = fragment?.subSection?.sortData
                val sortFields = if (sortData != null && sortData.allowedSortFields != null)
                    sortData.allowedSortFields
                else
                    ArrayList<ScripSortData>()


                // The current selection may be null. The action label is then built from Sort- and
                // a null display name.
                val data = fragment.sortSelection
                if (!sortFields.isNullOrEmpty()) {
                    val bottomSheet =
                        SPSortBottomSheetDialog.newInstance(sortFields, data)

                    AnalyticsTracker2.getInstance()
                    AnalyticsTracker2.track(
                        "AOS Shark Portfolio Clicks",
                        CompatHelpers.concatTwo("Sort-", data?.displayName),
                        "HOLDINGS",
                        GADimensions.getSharkPortfolioGaDimension(
                            "HOLDINGS", ""
                        ),
                        ga
                    )

                    // The callback is set before show, so a sort chosen in the sheet reaches the
                    // holdings fragment.
                    bottomSheet.sortCallback =
                        HoldingsSortCallback(
                            fragment
                        )
                    // The fragment's host context must be a BaseActivity2, and the sheet is tagged
                    // with the dialog's simple class name.
                    bottomSheet.show(
                        (fragment.hostContext as BaseActivity2)
                            .supportFragmentManager,
                        SPSortBottomSheetDialog::class.simpleName
                    )
                }
            }
        }
    }
}
