/*
 * A single View.OnClickListener routes clicks for many unrelated screens. The integer `kind`,
 * fixed at construction, picks the branch of `onClick` that runs, and that branch casts `target`
 * to the type it expects. Most branches send an event through AnalyticsTracker2, fill a new
 * SectionItem with a name, URL and ad ids, and pass a new fragment to the host BaseActivity's
 * changeFragment. Other branches dismiss or build bottom sheets, complete an app update, retry a
 * load or open a web tab. Each `kind` must be paired with a `target` of the matching type, because
 * every cast is unchecked and throws on the click.
 */
package unnamed

import com.google.firebase.crashlytics.FirebaseCrashlytics

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.et.reader.company.helper.TechnicalBSSCrossoverValue as CrossoverTrend


import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupMenu
import android.widget.RadioButton
import android.widget.RadioGroup


import com.et.reader.activities.BaseActivity
import com.et.reader.activities.ETActivity
import com.et.reader.activities.ManageTopicActivity
import com.et.reader.activities.R
import com.et.reader.fragments.BaseFragment
import com.et.reader.fragments.FullPageAdFragment
import com.et.reader.fragments.NewsListFragment
import com.et.reader.fragments.TabbedFragment
import com.et.reader.fragments.market.CommodityFragment
import com.et.reader.fragments.market.ForexFragment
import com.et.reader.fragments.market.MoversFragment
import com.et.reader.fragments.passkey.DeletePasskeyBottomSheet
import com.et.reader.fragments.passkey.PasskeyListFragment.DeletePassKeyCallback as PasskeyDeleteErrorHandler
import com.et.reader.fragments.passkey.PasskeyListFragment
import com.et.reader.fragments.whatsappEnroll.EmailVerifyFragment
import com.et.reader.manager.DeepLinkingManager
import com.et.reader.market.fragments.HomeMutualFundFragment
import com.et.reader.models.GADimensions
import com.et.reader.models.SectionItem
import com.et.reader.recos.views.BrokerRecosFragment
import com.et.reader.watchlist.views.DurationBottomSheetDialog

import `in`.til.core.TilSDK

import java.util.Locale

class DispatchClickListener(@JvmField val target: Any, @JvmField val kind: Int) : View.OnClickListener {

    /**
     * Only branches 0, 17 and 28 read the clicked `view`, through its id or its tags. Branch 23
     * declares its own `view` for an inflated layout, and branch 21 can return before doing any
     * work.
     */
    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                    (target as DeletePasskeyBottomSheet).run {
                        // The clicked id only chooses the analytics label. Whatever the id,
                        // including one not listed here, control still reaches the dismiss call
                        // after this `when`.
                        when (view.id) {
                            R.id.btn_delete_passkey -> {
                                // The confirm button sends its "remove" event before any deletion
                                // starts, so the event is sent even when the passkey id or the
                                // listener turns out to be null.
                                DeletePasskeyBottomSheet.sendGaEvent(
                                    "delete_passkey_confirmation_bottomsheet",
                                    "remove"
                                )
                                // Deletion starts only when both a passkey id and a delete
                                // listener are present; otherwise the sheet simply closes. The
                                // listener must be a CallbackDispatcher whose target is a
                                // PasskeyListFragment, or the casts throw.
                                uiModel?.passkeyId?.let { passkeyId ->
                                    deleteListener?.let { listener ->
                                        ((listener as CallbackDispatcher).target as PasskeyListFragment).apply {
                                            // The list fragment shows progress before the
                                            // asynchronous SDK call. The error handler is bound to
                                            // the same fragment, and the callback also gets the
                                            // SSO session instance fetched here.
                                            showProgress(true)
                                            val ssoSession = SsoSessionManager.getInstance()
                                            val errorListener = PasskeyDeleteErrorHandler(this)
                                            TilSDK.with().nssoDeletePasskey(
                                                passkeyId,
                                                PasskeyDeleteCallback(errorListener, ssoSession)
                                            )
                                        }
                                    }
                                }
                            }

                            // "Not now" and "close" only send their labels. The dismiss below is
                            // what closes the sheet for them.
                            R.id.btn_not_now -> DeletePasskeyBottomSheet.sendGaEvent(
                                "delete_passkey_confirmation_bottomsheet",
                                "not now"
                            )

                            R.id.btn_close -> DeletePasskeyBottomSheet.sendGaEvent(
                                "delete_passkey_confirmation_bottomsheet",
                                "close"
                            )
                        }

                        // This runs after every id case. Using the state-loss variant lets the
                        // dismissal commit even if the host has already saved its instance state,
                        // instead of throwing.
                        dismissAllowingStateLoss()
                    }
                }
            // Kind 3 closes the duration sheet and does nothing else.
            3 -> {
                    (target as DurationBottomSheetDialog).dismissAllowingStateLoss()
                }
            // Kind 4 reads the activity's appUpdateManager and asks it to complete the update. No
            // result is checked here.
            4 -> {
                    (target as ETActivity).appUpdateManager.run {
                        // The update manager completes the update for this app's own package.
                        completeUpdate()
                    }
                }
            // Kind 5 opens a dropdown of earning years in a new BottomSheetCustomFragment, shown
            // with the host activity's fragment manager.
            5 -> {
                    (target as EarningForecastView).run {
                        // A null or empty `earningYearList` shows no sheet at all.
                        forecastViewModel?.earningYearList?.toTypedArray()?.takeIf { it.isNotEmpty() }?.let { dropdownItems ->
                            BottomSheetCustomFragment().apply {
                                // The years go into the arguments under the key "Items" as a
                                // String array. The arguments are set inside `apply`, before
                                // `show` runs, so the sheet already has them when it is created.
                                val bundle = Bundle()
                                bundle.putStringArray("Items", dropdownItems)
                                // The selection listener is built with this view and the value 2.
                                listHelper = DropdownSelectionListener(this@run, 2)
                                arguments = bundle
                            }.show(
                                (hostContext as BaseActivity).supportFragmentManager,
                                "CustomBottomSheetDialogFragment"
                            )
                        }
                    }
                }
            // Kind 7 closes the keyboard and then refreshes the email verification header.
            7 -> {
                    val verifyFragment = target as EmailVerifyFragment
                    // The keyboard is hidden only while the fragment is attached, because
                    // `activity` is null otherwise. The header refresh below runs either way.
                    verifyFragment.activity?.let {
                        (it as BaseActivity?)?.hideSoftKeyBoard()
                    }
                    // refreshHeader runs even when the fragment has no activity.
                    verifyFragment.refreshHeader()
                }
            // Kind 10 logs a "ForYou"/"Manage" event and then opens ManageTopicActivity.
            10 -> {
                    (target as ForYouSectionHeader).run {
                        // These defaults are still sent when the current fragment is not a
                        // TabbedFragment, so the event then has an empty page category and no
                        // dimensions.
                        var sectionUrl: Map<String, String> = emptyMap<String, String>()
                        var pageUrl = ""

                        // The current fragment is read from the host activity, which must be an
                        // ETActivity for the cast to work.
                        val frag = (hostContext as ETActivity).currentFragment
                        if (frag is TabbedFragment) {
                            pageUrl = frag.getGaCategory().toString()
                            // A null dimension map leaves the empty default in place.
                            frag.getMapGaDimension()?.let {
                                sectionUrl = it
                            }
                        }

                        // The instance is fetched before the static `track` call, and its return
                        // value is not used.
                        AnalyticsTracker2.getInstance()
                        AnalyticsTracker2.track(
                            pageUrl,
                            "ForYou",
                            "Manage",
                            sectionUrl,
                            AnalyticsTarget.GA_SELDELIX
                        )

                        // The activity is started from the header's own `context`, not from
                        // `hostContext`.
                        val intent = Intent(context, ManageTopicActivity::class.java)
                        context.startActivity(intent)
                    }
                }
            // Kind 11 asks the full-page ad fragment to run its ad request.
            11 -> {
                    // The cast is inside the `try`, so a wrong target type is recorded here just
                    // like a failure in the request.
                    try {
                        (target as FullPageAdFragment).executeFullPageAdRequest()
                    } catch (e: Exception) {
                        // The exception goes to Crashlytics and is not rethrown, so this click
                        // never crashes the app.
                        FirebaseCrashlytics.getInstance().recordException(e)
                    }
                }
            // Kind 12 closes the guest prime mapping sheet.
            12 -> {
                    (target as GuestPrimeMappingBottomSheet).run {
                        // The "Close" event is tracked before the dismiss, while the sheet is
                        // still showing.
                        trackEvent("Close")
                        dismiss()
                    }
                }
            // Kind 15 opens CommodityFragment. Kind 16 below does the same steps with
            // ForexFragment.
            15 -> {
                    (target as MarketSectionView).run {
                        val fragment: BaseFragment = CommodityFragment()
                        // The navigation control is passed on only when it is non-null, so the new
                        // fragment keeps its own default otherwise.
                        navigationControl?.let { fragment.setNavigationControl(it) }
                        AnalyticsTracker2.getInstance()
                        // The event label is the view-all TextView's current text, so `binding`
                        // must be set when this runs.
                        AnalyticsTracker2.track(
                            "Market Data",
                            sectionName,
                            binding!!.viewAllTv.text.toString(),
                            GADimensions.getETHomePageGADimension(),
                            AnalyticsTarget.GA_SELDELIX
                        )
                        (hostContext as BaseActivity).changeFragment(
                            fragment,
                            null,
                            false,
                            true,
                            true
                        )
                    }
                }
            // Kind 16 opens ForexFragment with the same event, label and navigation steps as kind
            // 15.
            16 -> {
                    (target as ForexSectionView).run {
                        val fragment: BaseFragment = ForexFragment()
                        // As in kind 15, the navigation control is passed on only when it is
                        // non-null.
                        navigationControl?.let { fragment.setNavigationControl(it) }
                        AnalyticsTracker2.getInstance()
                        // The label again comes from the view-all text, so `binding` must be set
                        // here too.
                        AnalyticsTracker2.track(
                            "Market Data",
                            sectionName,
                            binding!!.viewAllTv.text.toString(),
                            GADimensions.getETHomePageGADimension(),
                            AnalyticsTarget.GA_SELDELIX
                        )
                        (hostContext as BaseActivity).changeFragment(
                            fragment,
                            null,
                            false,
                            true,
                            true
                        )
                    }
                }
            // Kind 17 opens MoversFragment for the segment stored on the clicked view.
            17 -> {
                    (target as GainersSectionHolder).run {
                        // The clicked view must carry the segment name as its plain tag and the
                        // analytics name under the R.id.view_all key. Both are cast to non-null
                        // String.
                        val tag: String = view.tag as String
                        val gaName: String = view.getTag(R.id.view_all) as String

                        // The SectionItem is taken from the activity's current fragment. With no
                        // current fragment, MoversFragment gets a null section item.
                        var fragment = (hostContext as BaseActivity).currentFragment
                        var sectionItem: SectionItem? = null
                        if (fragment != null) {
                            sectionItem = fragment.sectionItem
                        }

                        val moversFragment: BaseFragment = MoversFragment()
                        // The same tag becomes the "segment" argument, the current section of the
                        // navigation control, and the section item's name.
                        val bundle = StringConcatUtils.createBundle("segment", tag)

                        navigationControl.setCurrentSection(tag)
                        moversFragment.arguments = bundle
                        moversFragment.setNavigationControl(navigationControl)
                        // The name is set on the SectionItem read from the current fragment, and
                        // that same reference is then given to MoversFragment.
                        sectionItem?.name = tag
                        moversFragment.sectionItem = sectionItem

                        // Index 0 adds " - NSE" and any other index adds " - BSE". For example, a
                        // section named "Gainers" at index 1 gives the action "Gainers - BSE".
                        val ga = (if (sectionIndex == 0) " - NSE" else " - BSE")

                        AnalyticsTracker2.getInstance()
                        AnalyticsTracker2.track(
                            "Market Data",
                            sectionName + ga,
                            gaName,
                            GADimensions.getETHomePageGADimension(),
                            AnalyticsTarget.GA_SELDELIX
                        )
                        (hostContext as BaseActivity).changeFragment(moversFragment)
                    }
                }
            // Kind 18 opens a NewsListFragment titled "Expert Views".
            18 -> {
                    (target as ExpertViewsHeader).run {
                        // The section URL and name come from `expertItem`. The header, footer and
                        // story ad values come from the shared FeedConfigRepository instance.
                        val sectionItem = SectionItem()
                        sectionItem.du = expertItem
                            .sectionUrl
                        sectionItem.name = expertItem
                            .sectionName
                        val feedConfig = FeedConfigRepository.instance
                        sectionItem.setHeaderAd(feedConfig.gamHaAdId)
                        sectionItem.setFooterAd(feedConfig.gamFaAdId)
                        sectionItem.storyAd = feedConfig.getStoryAdUrl()

                        AnalyticsTracker2.getInstance()
                        AnalyticsTracker2.track(
                            "AOS MKT HP Clicks ",
                            "Expert Views widget",
                            "Click-widget",
                            GADimensions.getHomePageGaDimension("Home"),
                            AnalyticsTarget.GA_SELDELIX
                        )
                        val fragment: BaseFragment = NewsListFragment()
                        // The title is set only when the navigation control is non-null, but the
                        // control is passed to the fragment even when it is null.
                        navigationControl?.setActionBarTitle("Expert Views")
                        fragment.setNavigationControl(navigationControl)
                        fragment.sectionItem = sectionItem
                        // Like the other widget pages opened here, the new fragment is marked with
                        // navigation hidden.
                        fragment.isNavigationHidden = true
                        (hostContext as BaseActivity).changeFragment(fragment)
                    }
                }
            // Kind 19 opens BrokerRecosFragment. It sets no navigation control and switches
            // fragments through `mContext`.
            19 -> {
                    (target as StockRecosHeaderView).run {
                        val fragment: BaseFragment =
                            BrokerRecosFragment()
                        AnalyticsTracker2.getInstance()
                        AnalyticsTracker2.track(
                            "AOS MKT HP Clicks ",
                            "Stock Recos widget",
                            "Click-widget",
                            GADimensions.getHomePageGaDimension("Home"),
                            AnalyticsTarget.GA_SELDELIX
                        )
                        // Only the name and the ad ids are copied from the widget data; `du` is
                        // left unset.
                        val sectionItem = SectionItem()
                        sectionItem.name = homeNewsItemList.sectionName
                        sectionItem.setHeaderAd(homeNewsItemList.headerAd)
                        sectionItem.setFooterAd(homeNewsItemList.footerAd)

                        fragment.sectionItem = sectionItem
                        fragment.isNavigationHidden = true

                        (mContext as BaseActivity).changeFragment(fragment)
                    }
                }
            // Kind 20 opens the screener overview and switches fragments through `context`, not
            // `hostContext` or `mContext`.
            20 -> {
                    (target as ScreenerHeaderWidget).run {
                        // As in kind 19, the SectionItem gets only the name and the header and
                        // footer ads.
                        val sectionItem = SectionItem()
                        sectionItem.name = homeNewsItemList.sectionName
                        sectionItem.setHeaderAd(homeNewsItemList.headerAd)
                        sectionItem.setFooterAd(homeNewsItemList.footerAd)
                        AnalyticsTracker2.getInstance()
                        AnalyticsTracker2.track(
                            "AOS MKT HP Clicks ",
                            "Screeners widget",
                            "Click-widget",
                            GADimensions.getHomePageGaDimension("Home"),
                            AnalyticsTarget.GA_SELDELIX
                        )
                        // The fragment is created without a navigation control.
                        val fragment: BaseFragment = com.et.reader.screener.fragment.ScreenerOverviewFragment()
                        fragment.isNavigationHidden = true
                        fragment.sectionItem = sectionItem
                        (context as BaseActivity).changeFragment(fragment)
                    }
                }
            // Kind 21 handles "View All" on the market tab widget.
            21 -> {
                    (target as com.et.reader.market.views.HomeMarketTabListView).run {
                        // The selected tab position is read at click time, so the item always
                        // matches the tab the user is on.
                        val position = binding.tabLayout.selectedTabPosition
                        // The selected tab position picks both the analytics label and the item
                        // whose `tn`, `dn` and `sm` drive the branches below; with no tab selected
                        // (-1) the click does nothing.
                        val item: SectionItem = homeNewsItemList.sectionList.getOrNull(position) ?: return
                        // For an item named X, the label is "View All-X".
                        AnalyticsTracker2.getInstance()
                        AnalyticsTracker2.track(
                            "AOS MKT HP Clicks",
                            homeNewsItemList.sectionName + " widget",
                            "View All-" + item.name,
                            GADimensions.getHomePageGaDimension("Home"),
                            AnalyticsTarget.GA_SELDELIX
                        )
                        // 131: forex or commodity page, 134: technical signal page
                        when (viewTemplate.ordinal) {
                            // Forex or commodity widget.
                            131 -> {
                                // The `tn` value is compared to "FOREX" without regard to case.
                                // Any other value, including null, opens the commodity page
                                // instead.
                                if ("FOREX".equals(
                                        item.tn,
                                        ignoreCase = true
                                    )
                                ) {
                                    val forexFragment: BaseFragment = ForexFragment()
                                    // The page's name and template come from the widget data
                                    // (`defaultName`, `template`), not from the clicked item.
                                    val sectionForex = SectionItem()
                                    sectionForex.name =
                                        homeNewsItemList.defaultName
                                    sectionForex.tn =
                                        homeNewsItemList.template
                                    sectionForex.setFooterAd(homeNewsItemList.footerAd)
                                    sectionForex.setHeaderAd(homeNewsItemList.headerAd)

                                    forexFragment.sectionItem = sectionForex
                                    forexFragment.setNavigationControl(
                                        navigationControl
                                    )
                                    forexFragment.isNavigationHidden = true
                                    (mContext as BaseActivity).changeFragment(
                                        forexFragment
                                    )
                                } else {
                                    val fragment: BaseFragment =
                                        CommodityFragment()
                                    val sectionItem = SectionItem()
                                    sectionItem.name = homeNewsItemList.defaultName
                                    sectionItem.tn = homeNewsItemList.template
                                    sectionItem.setFooterAd(homeNewsItemList.footerAd)
                                    sectionItem.setHeaderAd(homeNewsItemList.headerAd)
                                    // A parent section is set only when the widget's `ga` is
                                    // non-empty, and only in the commodity branch.
                                    if (!TextUtils.isEmpty(homeNewsItemList.ga)) {
                                        navigationControl.setParentSection(
                                            homeNewsItemList.ga
                                        )
                                    }
                                    fragment.isNavigationHidden = true
                                    fragment.setNavigationControl(navigationControl)
                                    fragment.sectionItem = sectionItem

                                    (mContext as BaseActivity).changeFragment(fragment)
                                }
                            }

                            // Technical signal widget.
                            134 -> {
                                // These defaults, "1d" and "EMA20", stay in place for the bullish
                                // fallback at the end and for the moving-average case, which only
                                // changes the interval.
                                var timeInterval = "1D".lowercase(Locale.ROOT)
                                var indicatorType = "EMA20"
                                val signalId: String
                                val trender: CrossoverTrend
                                // The item's `dn` is compared to five signal names without regard
                                // to case. Each match sets the trend and the signal id, and may
                                // also change the interval and the indicator. For example,
                                // "Bullish Stochastic Crossover" gives Bullish, "STOCHASTIC", "1w"
                                // and "265".
                                if (item.dn.equals(
                                        "Bearish Moving Average Crossover",
                                        ignoreCase = true
                                    )
                                ) {
                                    // The bearish moving-average case keeps "EMA20" and uses the
                                    // interval "1", not a lowercase code.
                                    trender = CrossoverTrend.Bearish
                                    timeInterval = "1"
                                    signalId = "262"
                                } else if (item.dn.equals(
                                        "Bullish MACD Crossover",
                                        ignoreCase = true
                                    )
                                ) {
                                    trender = CrossoverTrend.Bullish
                                    timeInterval = "1D".lowercase(Locale.ROOT)
                                    signalId = "263"
                                    indicatorType = "MACD"
                                } else if (item.dn.equals(
                                        "Bearish MACD Crossover",
                                        ignoreCase = true
                                    )
                                ) {
                                    trender = CrossoverTrend.Bearish
                                    timeInterval = "1D".lowercase(Locale.ROOT)
                                    signalId = "264"
                                    indicatorType = "MACD"
                                } else if (item.dn.equals(
                                        "Bullish Stochastic Crossover",
                                        ignoreCase = true
                                    )
                                ) {
                                    trender = CrossoverTrend.Bullish
                                    timeInterval = "1W".lowercase(Locale.ROOT)
                                    signalId = "265"
                                    indicatorType = "STOCHASTIC"
                                } else if (item.dn.equals(
                                        "Bearish Stochastic Crossover",
                                        ignoreCase = true
                                    )
                                ) {
                                    trender = CrossoverTrend.Bearish
                                    timeInterval = "1W".lowercase(Locale.ROOT)
                                    signalId = "266"
                                    indicatorType = "STOCHASTIC"
                                } else {
                                    // An unknown or null `dn` falls back to Bullish with id "261"
                                    // and the defaults above.
                                    trender = CrossoverTrend.Bullish
                                    signalId = "261"
                                }
                                // The order of the array matches the placeholder order in the
                                // chain below: trend key, indicator, exchange type, period and id.
                                val format = arrayOf<String>(
                                    trender.key, indicatorType, mExchange.type, timeInterval, signalId
                                )
                                // Each `replace` swaps every occurrence of its placeholder, and a
                                // placeholder missing from `sm` leaves the string as it was. For
                                // example, "{crossoverType}-{pid}" with the Bearish MACD case
                                // becomes the bearish key followed by "-264".
                                val content = item.sm.replace(
                                    "{crossoverType}",
                                    format[0]
                                ).replace(
                                    "{indicatorName}",
                                    format[1]
                                ).replace(
                                    "{exchange}",
                                    format[2]
                                ).replace(
                                    "{period}",
                                    format[3]
                                ).replace(
                                    "{pid}",
                                    format[4]
                                )
                                // unused
                                val customFeedPrefs: SharedPreferences = com.et.reader.util.Utils.getmSettings()
                                // The finished string is opened through openGenericChromeTab.
                                // Template ordinals other than 131 and 134 only send the analytics
                                // event.
                                com.et.reader.util.Utils.openGenericChromeTab(mContext as BaseActivity, content, "")
                            }
                        }
                    }
                }
            // Kind 22 opens the top news section in a TabbedFragment.
            22 -> {
                    (target as com.et.reader.market.views.HomeMarketTopNewsView).run {
                        AnalyticsTracker2.getInstance()
                        AnalyticsTracker2.track(
                            "AOS MKT HP Clicks ",
                            "Top News widget",
                            "Click-widget",
                            GADimensions.getHomePageGaDimension("Home"),
                            AnalyticsTarget.GA_SELDELIX
                        )
                        val fragment: BaseFragment = TabbedFragment()
                        val sectionItem = SectionItem()
                        sectionItem.du = homeNewsItemList.sectionUrl
                        sectionItem.name = homeNewsItemList.sectionName
                        sectionItem.setHeaderAd(homeNewsItemList.headerAd)
                        sectionItem.setFooterAd(homeNewsItemList.footerAd)
                        // The navigation control is set before setL3SectionData, and null is
                        // passed as that call's second argument.
                        fragment.setNavigationControl(this.navigationControl)
                        (fragment as TabbedFragment).setL3SectionData(
                            sectionItem, null
                        )
                        // As in the other widget branches, navigation is hidden before the
                        // fragment switch.
                        fragment.isNavigationHidden = true
                        (mContext as BaseActivity).changeFragment(fragment)
                    }
                }
            // Kind 23 builds a new radio-button bottom sheet on every click, with one button for
            // each dropdown item in the view model.
            23 -> {
                    (target as HomeMutualFundFragment).run {
                        // The layout is inflated without a parent and then set as the dialog's
                        // whole content.
                        val view: View = LayoutInflater.from(requireContext())
                            .inflate(R.layout.home_bottomsheet_dialog, null)
                        val dialog = BottomSheetDialog(requireContext()).apply {
                            setContentView(view)
                        }

                        // The buttons are added to this RadioGroup in the order of the dropdown
                        // list.
                        val row = view.findViewById<RadioGroup>(R.id.rg_dialog)
                        // Tapping any button dismisses the dialog. Check changes go to one shared
                        // FilterCheckListener, built with this fragment, the dialog and 0.
                        val clickListener = View.OnClickListener { dialog.dismiss() }
                        val checkListener = FilterCheckListener(this, dialog, 0)

                        viewModel.dropdownItems.withIndex()
                            .forEach { (index, value) ->
                                val radioButton =
                                    LayoutInflater.from(row.context).inflate(
                                        R.layout.home_item_radiobutton,
                                        row,
                                        false
                                    ) as RadioButton
                                // Plain ViewGroup.LayoutParams replace the inflated ones, giving
                                // each button the full width and a height that wraps its content.
                                radioButton.layoutParams = ViewGroup.LayoutParams(
                                    ViewGroup.LayoutParams.MATCH_PARENT,
                                    ViewGroup.LayoutParams.WRAP_CONTENT
                                )
                                radioButton.text = value.value
                                radioButton.tag = value
                                // The list position becomes the view id, so the ids run from 0 to
                                // n-1. For three items these are 0, 1 and 2.
                                radioButton.id = index
                                // The item equal to `selectedType` gets the semi-bold typeface and
                                // starts checked. Every other item gets the medium typeface.
                                if (value == viewModel.selectedType) {
                                    radioButton.typeface = montserratSemiBold
                                    radioButton.isChecked = true
                                } else {
                                    radioButton.typeface = montserratMedium
                                }
                                // The check listener is attached after the initial `isChecked`, so
                                // pre-selecting the current item does not trigger it.
                                radioButton.setOnCheckedChangeListener(checkListener)
                                radioButton.setOnClickListener(clickListener)
                                row.addView(radioButton)
                            }
                        // The dialog is shown only after all the buttons have been added.
                        dialog.show()
                    }
                }
            // Kind 26 follows the banner's deep link.
            26 -> {
                    (target as ImageBannerViewHolder).run {
                        // A null or empty deep link does nothing, and no analytics event is sent
                        // either.
                        if (model.deeplink?.isNotEmpty() == true) {
                            DeepLinkingManager.getInstance().handleDeepLinkingSupport(
                                hostContext, model.deeplink, navigationControl, false
                            )
                            // The event is sent after the deep link is handled, using the banner's
                            // `ga` value as its label.
                            val gaTag = model.ga
                            AnalyticsTracker2.getInstance()
                            AnalyticsTracker2.track(
                                "AOS HP Clicks",
                                "Click",
                                gaTag,
                                GADimensions.getETHomePageGADimension(),
                                AnalyticsTarget.GA_SELDELIX
                            )
                        }
                    }
                }
            // Kind 28 reloads the index view.
            28 -> {
                    (target as IndexView).run {
                        // Only the try-again button reloads, using the view's current `url`.
                        // Clicks on any other view are ignored.
                        if (view.id == R.id.button_try_again) {
                            loadData(url)
                        }
                    }
                }
            else -> {
                    (target as PopupMenu).show()
                }
            }
    }
}
