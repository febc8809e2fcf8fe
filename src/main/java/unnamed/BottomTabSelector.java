/*
 * Routes a bottom navigation tap to the screen for the tapped section. onBottomTabSelected reads
 * the SectionItem at the tapped index from the activity, records it as the selected tab and sends
 * a click event. It then dispatches on the item's template string tn to one private handler per
 * template. A typical handler serves an interstitial ad, marks the activity's shared
 * NavigationControl as a home-tab click, builds a fragment seeded with the section and swaps it in
 * through activity.replaceFragment. Others open web views, hand off to activity methods, or launch
 * a separate app. All state lives on the ETActivity passed in, which the handlers read and change.
 */
package unnamed;

import com.et.reader.util.RemoteConfigHelper;
import com.et.reader.manager.FirebaseAnalyticsManager;
import com.et.reader.ETApp;
import com.et.reader.helper.PrimeHelper;

import com.et.reader.util.Utility;

import com.et.reader.proTrades.TRBottomTabFragment;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.FragmentManager;

import com.et.reader.activities.ETActivity;
import com.et.reader.analytics.AnalyticsData;
import com.et.reader.application.ETApplication;
import com.et.reader.fragments.BaseFragment;
import com.et.reader.fragments.CustomWebViewFragment;
import com.et.reader.fragments.ForYouFragment;
import com.et.reader.fragments.GenericWebViewFragment;
import com.et.reader.fragments.NewsListFragment;
import com.et.reader.fragments.PrimeTabbedFragment;
import com.et.reader.fragments.TabbedFragment;
import com.et.reader.market.fragments.MarketHomeFragment;
import com.et.reader.market.fragments.MoversFragmentNew;
import com.et.reader.masterClass.views.MasterClassLandingFragment;
import com.et.reader.models.CheckFeedItems;
import com.et.reader.models.GADimensions;
import com.et.reader.models.MarketTabRedirectModel;
import com.et.reader.models.MessageConfigData;
import com.et.reader.models.NavigationControl;
import com.et.reader.models.SectionItem;
import com.et.reader.myet.view.fragments.SmartAlertsFragment;
import com.et.reader.sharkPortfolio.views.SharkPortfolioFragment;
import com.et.reader.watchlist.views.WatchlistMainFragment;

import in.til.mytimes.MyTimesManager;
import in.til.ui.subscription.model.common.SubscriptionUISdk;

import java.util.Map;
import com.et.reader.primeTab.view.HomePrimeTabFragment;

public final class BottomTabSelector implements BottomTabListener {
    /**
     * The activity whose tab list, selection fields and NavigationControl every handler works
     * through.
     */
    public final ETActivity activity;

    public BottomTabSelector(ETActivity activity) {
        this.activity = activity;
    }

    /**
     * Returns false with no effect when the slot holds no section or the tab was already pressed.
     * It also returns false when the prime handler shows the plan page instead of a screen. Every
     * other path returns true, including templates that open nothing.
     */
    @Override
    public boolean onBottomTabSelected(int index, boolean isPressAlready) {
        // index must be valid for activity.bottomTabItems; a null entry is treated like a repeat
        // press.
        SectionItem selectedSection = activity.bottomTabItems.get(index);
        if (selectedSection == null || isPressAlready) {
            return false;
        }

        // Selection state is written before analytics and dispatch, so it holds the tapped tab
        // even when the prime handler shows the plan page and returns false.
        activity.setSelectedTabName(selectedSection.dn);
        activity.selectedTabIndex = index;
        activity.selectedTabTemplate = selectedSection.tn;

        // Only the analytics dimension is renamed, and the check here is case-sensitive, unlike
        // the dispatch below, which still routes on the unchanged tn.
        String sectionName = ("protrades".equals(selectedSection.tn)) 
            ? "alpha_trades" 
            : selectedSection.tn;

        // For a dn of "Markets" the label is "Markets_clicked"; dn must be non-null, since concat
        // is called on it.
        String gaLabel = selectedSection.dn.concat("_clicked");

        // mask 16 leaves the fifth parameter at its default value
        ETActivity.trackGaEvent$default(activity, "BottomTab", gaLabel, activity.getGaScreenName(), 
            AppUtils.nonNullPairs(GADimensions.INSTANCE.getBottomTabGADimension(sectionName)), 
            null, 16);

        // Each test is an exact match that ignores case, so branch order does not change which
        // handler runs; the News template opens the market home screen.
        if ("News".equalsIgnoreCase(selectedSection.tn)) {
            return handleNewsTab(selectedSection);
        } else if ("HomeTab".equalsIgnoreCase(selectedSection.tn)) {
            return handleHomeTab(selectedSection);
        } else if ("Brief".equalsIgnoreCase(selectedSection.tn)) {
            // Brief hands the section to activity.showBriefSection instead of building a fragment
            // in this class.
            activity.showBriefSection(selectedSection, true);
            return true;
        } else if ("PrimeTab".equalsIgnoreCase(selectedSection.tn)) {
            return handlePrimeTab(selectedSection);
        } else if ("for_you".equalsIgnoreCase(selectedSection.tn)) {
            return handleForYouTab(selectedSection);
        } else if ("PrintEditionTab".equalsIgnoreCase(selectedSection.tn)) {
            return handlePrintEditionTab(selectedSection);
        } else if ("stockReportTab".equalsIgnoreCase(selectedSection.tn)) {
            return handleStockReportTab(selectedSection);
        } else if ("protrades".equalsIgnoreCase(selectedSection.tn)) {
            return handleProtradesTab(selectedSection);
        } else if ("myET".equalsIgnoreCase(selectedSection.tn)) {
            return handleMyETTab(selectedSection);
        } else if ("LiveStreaming".equalsIgnoreCase(selectedSection.tn)) {
            return handleLiveStreamingTab(selectedSection);
        } else if ("myTimesTab".equalsIgnoreCase(selectedSection.tn)) {
            return handleMyTimesTab(selectedSection);
        } else if ("web".equalsIgnoreCase(selectedSection.tn)) {
            return handleWebTab(selectedSection);
        } else if ("ListingTabs".equalsIgnoreCase(selectedSection.tn)) {
            return handleListingTabsTab(selectedSection);
        } else if ("Listing".equalsIgnoreCase(selectedSection.tn)) {
            return handleListingTab(selectedSection);
        } else if ("Stocks".equalsIgnoreCase(selectedSection.tn)) {
            return handleStocksTab(selectedSection);
        } else {
            // Both screener templates share one handler.
            if ("stockScreener".equalsIgnoreCase(selectedSection.tn) || "screenerV3".equalsIgnoreCase(selectedSection.tn)) {
                return handleScreenerTab(selectedSection);
            } else if ("SmartAlerts".equalsIgnoreCase(selectedSection.tn)) {
                return handleSmartAlertsTab(selectedSection);
            } else if ("bigBull".equalsIgnoreCase(selectedSection.tn)) {
                return handleBigBullTab(selectedSection);
            } else if ("watchlist".equalsIgnoreCase(selectedSection.tn)) {
                return handleWatchlistTab(selectedSection);
            } else if ("masterClassTab".equalsIgnoreCase(selectedSection.tn)) {
                return handleMasterClassTab(selectedSection);
            } else {
                // Any template with no branch ends here and reports success without opening
                // anything; only EtMarketApp goes on to its handler.
                if (!"EtMarketApp".equalsIgnoreCase(selectedSection.tn)) {
                    return true;
                }
                return handleEtMarketAppTab();
            }
        }
    }

    /**
     * Overwrites the section's du with its market default URL before MarketHomeFragment receives
     * the item, and marks the fragment as already loaded.
     */
    private boolean handleNewsTab(SectionItem sectionItem) {
        InterstitialAdManager.getInstance().serveInterstitialAd(activity, sectionItem, "Markets Data");
        BaseFragment fragment = new MarketHomeFragment();
        sectionItem.du = sectionItem.getMarketDefaultUrl();
        fragment.sectionItem = sectionItem;
        fragment.setDataLoaded(true);
        // The shared NavigationControl is stamped as a home-tab click before the fragment takes
        // it, so the fragment sees the updated control.
        NavigationUtils.updateNavigationWithHomeTabClick(activity.navigationControl, "home", "bottom navigation");
        fragment.setNavigationControl2(activity.navigationControl);
        activity.replaceFragment(fragment, null, true, true, true);
        return true;
    }

    private boolean handleHomeTab(SectionItem sectionItem) {
        InterstitialAdManager.getInstance().serveInterstitialAd(activity, sectionItem, "newslist");
        NavigationUtils.updateNavigationWithHomeTabClick(activity.navigationControl, "home", "bottom navigation");
        // resolveFragment may return null; that only skips attaching the NavigationControl, and
        // the result goes to replaceFragment either way.
        BaseFragment fragment = activity.resolveFragment(new TabbedFragment());
        if (fragment != null) {
            fragment.setNavigationControl2(activity.navigationControl);
        }
        activity.replaceFragment(fragment, null, true, true, true);
        return true;
    }

    /**
     * Users without a subscription get the subscription plan page, a false result and no fragment
     * change, but only while the plan-page remote flag is on. Everyone else gets one of two prime
     * screens, chosen by a second flag.
     */
    private boolean handlePrimeTab(SectionItem sectionItem) {
        AnalyticsTracker2.getInstance();
        // The click event and the interstitial come before the subscription check, so both happen
        // on the plan-page path as well.
        AnalyticsTracker2.trackAsync("sng_bottom_tab_prime_click", null);
        InterstitialAdManager.getInstance().serveInterstitialAd(activity, sectionItem, "newslist");
        
        PrimeHelper.getInstance();
        if (!SubscriptionUISdk.isUserSubscribed(ETApplication.instance)
                && RemoteConfigHelper.getBooleanValue("should_show_plan_page_from_etPrime")) {
            // The bundles chain together: the view-item-list bundle feeds the select-item bundle,
            // analyticsData feeds the page-view bundle, and both of the latter go to showPlanPage.
            AnalyticsData analyticsData = new AnalyticsData("others", "others", "other");
            AnalyticsManager.getInstance();
            Bundle brandItemBundle = FirebaseAnalyticsManager.getInstance().getViewItemListBundle("others", "others", "others", "others", "others");
            AnalyticsManager.getInstance();
            Bundle screenViewDataBundle = FirebaseAnalyticsManager.getInstance().getSelectItemBundle("others", "others", "", brandItemBundle);
            AnalyticsManager.getInstance();
            Bundle screenViewBundle = FirebaseAnalyticsManager.getInstance().getGa4PageView("others", "others", "deeplink", analyticsData);
            
            Map<String, String> primeSubscriptionFlowGaDimensions = GADimensions.getPrimeSubscriptionFlowGaDimensions("ET Prime_bottom nav",
                "ET Prime_bottom nav", "ET Prime_bottom nav");
            MessageConfigData messageConfig = MessageConfigHolder.messageConfig;
            
            SubscriptionPlanHelper.showPlanPage(activity.getActivityContext(), "", "ET Prime_bottom nav", primeSubscriptionFlowGaDimensions, 
                null, screenViewDataBundle, screenViewBundle, false);
            return false;
        }
        
        NavigationUtils.updateNavigationWithHomeTabClick(activity.navigationControl, "home", "bottom navigation");
        SharedPreferences preferences = AppPreferences.prefs;
        com.et.reader.util.Utils.log("ETActivity", "onTabSelected: ");
        NavigationControl navigationControl = activity.navigationControl;
        // With the modular flag on, HomePrimeTabFragment receives the section, the
        // NavigationControl and the loaded mark. Otherwise PrimeTabbedFragment receives only the
        // section.
        if (RemoteConfigHelper.getBooleanValue("is_prime_modular_enabled")) {
            BaseFragment fragment = new HomePrimeTabFragment();
            fragment.sectionItem = sectionItem;
            fragment.setNavigationControl2(navigationControl);
            fragment.setDataLoaded(true);
            activity.replaceFragment(fragment, null, true, true, true);
            return true;
        }
        BaseFragment fragment = new PrimeTabbedFragment();
        fragment.sectionItem = sectionItem;
        activity.replaceFragment(fragment, null, true, true, true);
        return true;
    }

    /**
     * Serves no interstitial and makes no home-tab navigation update; displayMode tells the
     * fragment it sits in the bottom tabs.
     */
    private boolean handleForYouTab(SectionItem sectionItem) {
        ForYouFragment fragment = new ForYouFragment();
        fragment.setNavigationControl2(activity.navigationControl);
        fragment.sectionItem = sectionItem;
        fragment.displayMode = LayoutStyle2.BOTTOM_TABS;
        activity.replaceFragment(fragment, null, true, true, true);
        return true;
    }

    /**
     * The l1_tab argument comes from one of two remote config strings, picked by whether the user
     * is subscribed.
     */
    private boolean handlePrintEditionTab(SectionItem sectionItem) {
        InterstitialAdManager.getInstance().serveInterstitialAd(activity, sectionItem, "ePaper");
        BaseFragment fragment = new com.et.reader.edition.EditionContainerFragment();
        fragment.setDataLoaded(true);
        PrimeHelper.getInstance();
        boolean isUserSubscribed = SubscriptionUISdk.isUserSubscribed(ETApplication.instance);
        String selectedTabFromConfig = isUserSubscribed ? 
            RemoteConfigHelper.getStringValue("prime_etpaper_selected_tab") : 
            RemoteConfigHelper.getStringValue("non_prime_etpaper_selected_tab");
        Bundle args = StringConcatUtils.createBundle("l1_tab", selectedTabFromConfig);
        
        // tn already matched PrintEditionTab while ignoring case; this pins its exact casing
        // before the fragment reads the item.
        sectionItem.tn = "PrintEditionTab";
        fragment.sectionItem = sectionItem;
        
        fragment.setArguments(args);
        NavigationUtils.updateNavigationWithHomeTabClick(activity.navigationControl, "home", "bottom navigation");
        fragment.setNavigationControl2(activity.navigationControl);
        activity.replaceFragment(fragment, null, true, true, true);
        return true;
    }

    private boolean handleStockReportTab(SectionItem sectionItem) {
        InterstitialAdManager.getInstance().serveInterstitialAd(activity, sectionItem, "stock_report");
        BaseFragment fragment = new StockReportPlusFragment();
        fragment.sectionItem = sectionItem;
        NavigationUtils.updateNavigationWithHomeTabClick(activity.navigationControl, "home", "bottom navigation");
        fragment.setNavigationControl2(activity.navigationControl);
        fragment.setDataLoaded(true);
        activity.replaceFragment(fragment, null, true, true, true);
        return true;
    }

    private boolean handleProtradesTab(SectionItem sectionItem) {
        // Ensure navigation control exists
        if (activity.navigationControl == null) {
            activity.navigationControl = new NavigationControl();
        }
        // The parent section is set only when the section's getGA() value is non-empty.
        // TRBottomTabFragment itself receives neither the section nor the NavigationControl.
        if (activity.navigationControl != null && !TextUtils.isEmpty(sectionItem.getGA())) {
            NavigationControl navigationControl = activity.navigationControl;
            if (navigationControl != null) {
                navigationControl.setParentSection(sectionItem.getGA());
            }
        }
        
        TRBottomTabFragment fragment = new TRBottomTabFragment();
        activity.replaceFragment(fragment, null, true, true, true);
        return true;
    }

    /**
     * Opening is left to activity.openSection with the current NavigationControl. The icon-click
     * analytics call runs first, and only while its remote flag is on.
     */
    private boolean handleMyETTab(SectionItem sectionItem) {
        Utility subscriptionHelper = Utility.INSTANCE;
        if (RemoteConfigHelper.getBooleanValue("is_mytimes_enabled")) {
            MyTimesManager.Companion.getInstance().sendIconClickAnalytics();
        }
        activity.openSection(sectionItem, activity.navigationControl, true, true, false);
        return true;
    }

    /**
     * Playback is paused before the live stream opens. The stream URL is the section's own url, and
     * cookies are read with the application context.
     */
    private boolean handleLiveStreamingTab(SectionItem sectionItem) {
        ETApp.isNotificationsOn = false;
        TextFormatUtils.pausePlayback(activity);
        CustomWebViewFragment fragment = new CustomWebViewFragment();
        AppConfigManager configHolder = AppConfigManager.INSTANCE;
        fragment.sectionUrl = sectionItem.getDefaultUrl();
        
        SharedPreferences preferences = AppPreferences.prefs;
        Context context = activity.getApplicationContext();
        fragment.cookies = AppUtilities.buildAppHeaders(context);
        // These are plain fields on the fragment, so they are all set before replaceFragment hands
        // it over; the page opens without a header while navigation stays visible.
        fragment.hideHeader = true;
        NavigationUtils.updateNavigationWithHomeTabClick(activity.navigationControl, "home", "bottom navigation");
        fragment.setNavigationControl2(activity.navigationControl);
        fragment.isLiveStream = true;
        ETApp.isNotificationsOn = false;
        fragment.isLiveVideo = true;
        fragment.setNavigationHidden(false);
        activity.replaceFragment(fragment, null, true, true, true);
        return true;
    }

    /**
     * Pauses playback like the live stream handler, then loads the section's default URL in a
     * GenericWebViewFragment titled with the section name.
     */
    private boolean handleMyTimesTab(SectionItem sectionItem) {
        ETApp.isNotificationsOn = false;
        TextFormatUtils.pausePlayback(activity);
        NavigationUtils.updateNavigationWithHomeTabClick(activity.navigationControl, "home", "bottom navigation");
        
        String myTimesUrl = sectionItem.getDefaultUrl();
        GenericWebViewFragment fragment = new GenericWebViewFragment();
        
        // The title is written straight onto activity.navigationControl, so that control must
        // already exist here; unlike the protrades handler, this one does not create it.
        activity.navigationControl.setActionBarTitle(sectionItem.getName());
        
        fragment.requestRefresh();
        fragment.setNavigationHidden(false);
        fragment.setDataLoaded(true);
        
        SharedPreferences preferences = AppPreferences.prefs;
        StringFormatter.logPair("MyTimes URL: ", myTimesUrl, "ETActivity");
        
        fragment.setNavigationControl2(activity.navigationControl);
        fragment.setUrl(myTimesUrl);
        // The activity toolbar is hidden before the swap, so the web page opens without it.
        activity.setToolbarVisibility(false);
        activity.replaceFragment(fragment, null, true, true, true);
        return true;
    }

    /**
     * Opens the section's default URL as a top-level web page named after the section, with
     * navigation kept visible.
     */
    private boolean handleWebTab(SectionItem sectionItem) {
        CustomWebViewFragment fragment = new CustomWebViewFragment();
        fragment.sectionUrl = sectionItem.getDefaultUrl();
        NavigationUtils.updateNavigationWithHomeTabClick(activity.navigationControl, "home", "bottom navigation");
        fragment.setNavigationControl2(activity.navigationControl);
        fragment.setSection(sectionItem.getName());
        fragment.isTopLevel = true;
        fragment.setNavigationHidden(false);
        activity.replaceFragment(fragment, null, true, true, true);
        return true;
    }

    /**
     * Unlike the home tab, this TabbedFragment is built directly rather than through
     * resolveFragment, bound to the tapped section and flagged as a top-level page.
     */
    private boolean handleListingTabsTab(SectionItem sectionItem) {
        TabbedFragment fragment = new TabbedFragment();
        fragment.setSectionItem(sectionItem);
        fragment.enableTopLevelPage();
        NavigationUtils.updateNavigationWithHomeTabClick(activity.navigationControl, "home", "bottom navigation");
        fragment.setNavigationControl2(activity.navigationControl);
        activity.replaceFragment(fragment, null, true, true, true);
        return true;
    }

    private boolean handleListingTab(SectionItem sectionItem) {
        InterstitialAdManager.getInstance().serveInterstitialAd(activity, sectionItem, "newslist");
        BaseFragment fragment = new NewsListFragment();
        fragment.sectionItem = sectionItem;
        fragment.setDataLoaded(true);
        NavigationUtils.updateNavigationWithHomeTabClick(activity.navigationControl, "home", "bottom navigation");
        fragment.setNavigationControl2(activity.navigationControl);
        activity.replaceFragment(fragment, null, true, true, true);
        return true;
    }

    /**
     * Opens the movers screen with tab_position 0 in its arguments, along with the section and the
     * NavigationControl.
     */
    private boolean handleStocksTab(SectionItem sectionItem) {
        InterstitialAdManager.getInstance().serveInterstitialAd(activity, sectionItem, "newslist");
        MoversFragmentNew fragment = new MoversFragmentNew();
        Bundle args = new Bundle();
        args.putInt("tab_position", 0);
        fragment.sectionItem = sectionItem;
        fragment.setArguments(args);
        fragment.setDataLoaded(true);
        NavigationUtils.updateNavigationWithHomeTabClick(activity.navigationControl, "home", "bottom navigation");
        fragment.setNavigationControl2(activity.navigationControl);
        activity.replaceFragment(fragment, null, true, true, true);
        return true;
    }

    private boolean handleScreenerTab(SectionItem sectionItem) {
        InterstitialAdManager.getInstance().serveInterstitialAd(activity, sectionItem, "newslist");
        BaseFragment fragment = new com.et.reader.screener.fragment.ScreenerOverviewFragment();
        fragment.sectionItem = sectionItem;
        fragment.setDataLoaded(true);
        NavigationUtils.updateNavigationWithHomeTabClick(activity.navigationControl, "home", "bottom navigation");
        fragment.setNavigationControl2(activity.navigationControl);
        activity.replaceFragment(fragment, null, true, true, true);
        return true;
    }

    /**
     * The only handler here that swaps through activity.changeFragment. setArguments replaces
     * whatever arguments newInstance attached with a Bundle that holds only parent_name.
     */
    private boolean handleSmartAlertsTab(SectionItem sectionItem) {
        InterstitialAdManager.getInstance().serveInterstitialAd(activity, sectionItem, "newslist");
        SmartAlertsFragment fragment = SmartAlertsFragment.Companion.newInstance(activity, sectionItem, true);
        fragment.setSectionItem(sectionItem);
        
        Bundle args = new Bundle();
        args.putString("parent_name", "ET Prime_bottom nav");
        fragment.setArguments(args);
        NavigationUtils.updateNavigationWithHomeTabClick(activity.navigationControl, "home", "bottom navigation");
        activity.changeFragment(fragment, null, true, true, true);
        return true;
    }

    /**
     * The section and the NavigationControl travel as Serializable entries in the arguments Bundle
     * instead of through setNavigationControl2. The home-tab update runs before they are added.
     */
    private boolean handleBigBullTab(SectionItem sectionItem) {
        InterstitialAdManager.getInstance().serveInterstitialAd(activity, sectionItem, "newslist");
        NavigationUtils.updateNavigationWithHomeTabClick(activity.navigationControl, "home", "bottom navigation");
        
        SharkPortfolioFragment fragment = new SharkPortfolioFragment();
        Bundle args = new Bundle();
        args.putSerializable("section", sectionItem);
        args.putSerializable("navigation", activity.navigationControl);
        fragment.setArguments(args);
        fragment.setDataLoaded(true);
        fragment.sectionItem = sectionItem;
        activity.replaceFragment(fragment, null, true, true, true);
        return true;
    }

    private boolean handleWatchlistTab(SectionItem sectionItem) {
        InterstitialAdManager.getInstance().serveInterstitialAd(activity, sectionItem, "newslist");
        WatchlistMainFragment fragment = new WatchlistMainFragment();
        AppConfigManager configHolder = AppConfigManager.INSTANCE;
        // du and the section update value are replaced from AppConfigManager before the section
        // goes into the arguments Bundle.
        sectionItem.du = AppConfigManager.getInstance().getWatchlistUrl2();
        fragment.setNavigationHidden(false);
        sectionItem.setSectionUpd(AppConfigManager.getInstance().getWatchlistUpdate());
        
        Bundle args = new Bundle();
        args.putSerializable("section", sectionItem);
        args.putSerializable("navigation", activity.navigationControl);
        fragment.setArguments(args);
        fragment.setDataLoaded(true);
        fragment.sectionItem = sectionItem;
        NavigationUtils.updateNavigationWithHomeTabClick(activity.navigationControl, "home", "bottom navigation");
        activity.replaceFragment(fragment, null, true, true, true);
        return true;
    }

    /**
     * The fragment receives no section and no NavigationControl; only the loaded mark and the
     * home-tab navigation update are applied.
     */
    private boolean handleMasterClassTab(SectionItem sectionItem) {
        BaseFragment fragment = new MasterClassLandingFragment();
        fragment.setDataLoaded(true);
        NavigationUtils.updateNavigationWithHomeTabClick(activity.navigationControl, "home", "bottom navigation");
        activity.replaceFragment(fragment, null, true, true, true);
        return true;
    }

    /**
     * Always returns true. Whether the app is installed is tested with getPackageInfo, which
     * throws NameNotFoundException when the package is absent, so the catch block is the
     * not-installed path.
     */
    private boolean handleEtMarketAppTab() {
        Context context = activity.getActivityContext();
        Utility subscriptionHelper = Utility.INSTANCE;
        
        try {
            context.getPackageManager().getPackageInfo("com.et.market", 0);
            
            // App is installed, try to launch it
            Context launchContext = activity.getActivityContext();
            Intent intent = launchContext.getPackageManager().getLaunchIntentForPackage("com.et.market");
            // getLaunchIntentForPackage returns null when the installed package has no launch
            // entry; launchEtMarketPlayStore covers that case.
            if (intent != null) {
                launchContext.startActivity(intent);
            } else {
                // Fallback to opening the market app
                Utility.launchEtMarketPlayStore(launchContext);
            }
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            // App is not installed, check for redirect bottom sheet
            AppConfigManager configHolder = AppConfigManager.INSTANCE;
            CheckFeedItems navigationClickData = AppConfigManager.getInstance().getCheckFeedItems();
            // The redirect bottom sheet is used only when the feed config carries markets tab
            // data; without it, the catch block falls back to launchEtMarketPlayStore.
            boolean shouldShowBottomSheet = (navigationClickData != null && 
                navigationClickData.getMarketsTabData() != null);
            
            MarketTabRedirectModel marketTabModel = null;
            if (shouldShowBottomSheet) {
                marketTabModel = navigationClickData.getMarketsTabData();
            }
            
            if (marketTabModel != null) {
                FragmentManager childFragmentManager = activity.getSupportFragmentManager();
                
                MarketRedirectBottomSheet bottomSheet = new MarketRedirectBottomSheet();
                bottomSheet.markInitialized();
                
                // show is skipped once the manager has saved its state or been destroyed, since
                // committing then throws IllegalStateException; the method still returns true in
                // that case.
                if (!bottomSheet.isAdded() && !bottomSheet.isVisible() && 
                    !childFragmentManager.isStateSaved() && !childFragmentManager.isDestroyed()) {
                    bottomSheet.show(childFragmentManager, "");
                }
                
                return true;
            } else {
                Utility.launchEtMarketPlayStore(activity.getActivityContext());
                return true;
            }
        }
    }
}
