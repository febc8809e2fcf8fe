/*
 * Turns a left-menu section pick into the screen to open. openSection reads the item's type string
 * (tn) and first copies any empty ad slots from the parent item. It then matches the type,
 * ignoring case, against a long chain of names. Some branches build a fragment and fall through to
 * showFragment; others start an activity, a login, a deep link or a web page and return early.
 * showFragment stamps the shared navigationControl with a parent deep link and the left-menu flag,
 * gives it and the section item to the fragment, and passes the fragment to the hosting
 * BaseActivity. The static helpers send analytics and open the subscription plan page.
 */
package unnamed;
import com.et.reader.analytics.GaModel;

import com.et.reader.corporateaction.view.CorporateActionsFragment;
import com.et.reader.manager.FirebaseAnalyticsManager;
import com.et.reader.ETApp;
import com.et.reader.helper.PrimeHelper;

import com.et.reader.util.Utils;

import com.et.reader.util.Utility;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.et.reader.activities.BaseActivity;
import com.et.reader.activities.ETActivity;
import com.et.reader.activities.LoginActivity;
import com.et.reader.activities.R;
import com.et.reader.activities.VideoViewActivity;
import com.et.reader.analytics.AnalyticsData;
import com.et.reader.analytics.LoginFlowGa4Model;
import com.et.reader.application.ETApplication;
import com.et.reader.fragments.BaseFragment;
import com.et.reader.fragments.CustomWebViewFragment;
import com.et.reader.fragments.DailyBriefFragment;
import com.et.reader.fragments.ListYourBusinessFragment;
import com.et.reader.fragments.MoreAppsFragment;
import com.et.reader.fragments.MultimediaHomeFragment;
import com.et.reader.fragments.MyLibraryFragment;
import com.et.reader.fragments.NewsListFragment;
import com.et.reader.fragments.NotificationHubFragment;
import com.et.reader.fragments.PrimeTabbedFragment;
import com.et.reader.fragments.SettingsFragment;
import com.et.reader.fragments.SlideshowFragment;
import com.et.reader.fragments.StockReportFragment;
import com.et.reader.fragments.TabbedFragment;
import com.et.reader.fragments.market.CommodityFragment;
import com.et.reader.fragments.market.ForexFragment;
import com.et.reader.fragments.market.IndexFragment;
import com.et.reader.fragments.market.MoversFragment;
import com.et.reader.fragments.market.MutualFundFragment;
import com.et.reader.gifting.view.fragments.GiftSubscriptionFullPageFragment;
import com.et.reader.manager.DeepLinkingManager;
import com.et.reader.market.fragments.MarketHomeFragment;
import com.et.reader.market.fragments.MoversFragmentNew;
import com.et.reader.marketMood.views.MarketBreadthFragment;
import com.et.reader.models.GADimensions;
import com.et.reader.models.NavigationControl;
import com.et.reader.models.RootFeedItems;
import com.et.reader.models.SectionItem;
import com.et.reader.recos.views.BrokerRecosFragment;
import com.et.reader.sharkPortfolio.views.SharkPortfolioFragment;
import com.et.reader.subscription.model.manager.SubscriptionTrialManager;
import com.et.reader.watchlist.views.WatchlistMainFragment;
import com.et.search.view.SearchActivity;
import com.talrivo.PodcastManager;

import in.til.subscription.payment.PaymentFlow;
import in.til.ui.subscription.model.common.SubscriptionUISdk;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import com.et.reader.primeTab.view.HomePrimeTabFragment;

/**
 * Lazily created singleton whose navigationControl field carries navigation state from openSection
 * into the branch code, showFragment and the intents, bundles and analytics calls built along the
 * way.
 */
public final class MenuNavigator {
    /**
     * Shared navigator; getInstance creates it on first use and returns the same object on each
     * later call.
     */
    public static MenuNavigator instance;
    /**
     * Navigation state of the latest openSection call. Each call replaces it at the start, and the
     * branches then change it (parent section, title, business type), so no value from an earlier
     * call survives into the next.
     */
    public NavigationControl navigationControl;

    /**
     * Creates the instance on first call with a null navigationControl; openSection swaps in a
     * real one before any branch reads it.
     */
    public static MenuNavigator getInstance() {
        if(instance == null){
            instance = new MenuNavigator();
            instance.navigationControl = null;
        }
        return instance;
    }

    /**
     * Many branches cast activityContext to BaseActivity without checking, and myET and ReferEarn
     * also cast it to ETActivity, so callers must pass such an activity. sectionItem is read right
     * away and must be non-null. parentSectionItem may be null except in the Multimedia branch,
     * which reads its fields directly. isSocialWidgetHidden only reaches setNavigationHidden on a
     * few fragments, and a null navigationControl is swapped for a fresh one.
     */
    public final void openSection(Context activityContext, SectionItem parentSectionItem, SectionItem sectionItem, boolean isSocialWidgetHidden, NavigationControl navigationControl) {

        // Stays null in branches that navigate by themselves; showFragment then does nothing, so
        // no fragment is swapped.
        BaseFragment fragmentToShow = null;
        // Passed on to changeFragment. It is set to true only for Home, for aawartisdk, and for
        // web when the activity has no current fragment.
        boolean addFragment = false;
        // Once this if/else has run, this.navigationControl is non-null, and nothing below sets it
        // to null, so the later null checks on the field always pass.
        if (navigationControl != null) {
            this.navigationControl = navigationControl;
        } else {
            this.navigationControl = new NavigationControl();
        }
        // The item's type name picks the branch below; matching ignores case, so "news" and "NEWS"
        // both reach the News branch.
        String section = sectionItem.tn;


        // Only a parent with a non-empty name passes its name and ads down. Each of the five ad
        // slots is copied only when the child's own slot is empty, so the child's values win.
        // Example: the child's header ad is empty and the parent's is "A", so the child gets "A";
        // the child's footer ad is "B", so it stays "B".
        if (parentSectionItem != null && AppUtilities.isNonEmptyString(parentSectionItem.getName())) {
            sectionItem.setParentSection(parentSectionItem.getName());
            if (TextUtils.isEmpty(sectionItem.getHeaderAd())) {
                sectionItem.setHeaderAd(parentSectionItem.getHeaderAd());
            }

            if (TextUtils.isEmpty(sectionItem.getFooterAd())) {
                sectionItem.setFooterAd(parentSectionItem.getFooterAd());
            }

            if (TextUtils.isEmpty(sectionItem.getInterstitialAd())) {
                sectionItem.setInterstitialAd(parentSectionItem.getInterstitialAd());
            }

            if (TextUtils.isEmpty(sectionItem.getVideoStoryAd())) {
                sectionItem.setVideoStoryAd(parentSectionItem.getVideoStoryAd());
            }

            if (TextUtils.isEmpty(sectionItem.getStoryAd())) {
                sectionItem.setStoryAd(parentSectionItem.getStoryAd());
            }
        }

        // A null or empty type is routed as News, so untyped items open a tabbed or list screen.
        if (TextUtils.isEmpty(section))
            section = "News";

        // Home closes the drawer and asks the activity for its home fragment, and addFragment is
        // set to true for the changeFragment call.
        if ("Home".equalsIgnoreCase(section)) {
            BaseActivity baseActivity = (BaseActivity) activityContext;
            // Collapse the content slider
            baseActivity.closeDrawer();
            fragmentToShow = baseActivity.getHomeFragment(new TabbedFragment());
            addFragment = true;
        }else if("Search".equalsIgnoreCase(section)){
            // Search starts an activity but does not return. It falls through to showFragment with
            // a null fragment, which does nothing.
            Utils.initEtSearch();

            // Google Analytics for search click
            AnalyticsTracker2.getInstance().track("General", "Click", "Search", null, AnalyticsTarget.GA);
            Intent searchIntent = new Intent(activityContext, SearchActivity.class);
            // The navigation state and the subscriber flag travel to the search screen as intent
            // extras under these keys.
            searchIntent.putExtra("SearchNaviagtionControlBundle", this.navigationControl);
            searchIntent.putExtra("subscriber_home_page_eligible", ETApp.isUserSubscribed());
            activityContext.startActivity(searchIntent);
            ((BaseActivity) activityContext).closeDrawer();

        }else if ("News".equalsIgnoreCase(section)
                || "OpinionHome".equalsIgnoreCase(section)
                || "OpinionList".equalsIgnoreCase(section)
                || "webTab".equalsIgnoreCase(section)) {

            // There are three outcomes. An item with its own level-3 data becomes a tabbed screen
            // built from the item alone. With a parent, the screen is tabbed from the parent, with
            // this item as the chosen tab. With neither, a plain news list is shown.
            String sectionLevel3 = sectionItem.getSectionLevel3();
            if (!TextUtils.isEmpty(sectionLevel3)) {
                fragmentToShow = new TabbedFragment();
                ((TabbedFragment) fragmentToShow).setL3SectionData(sectionItem, null);
            } else if (parentSectionItem != null) {
                fragmentToShow = new TabbedFragment();
                ((TabbedFragment) fragmentToShow).setL3SectionData(parentSectionItem, sectionItem);
            } else {
                fragmentToShow = new NewsListFragment();
            }
        }else if ("LiveTv".equalsIgnoreCase(section)) {
            // The field is non-null at this point. The shared player is paused before live video
            // opens, and the navigation state is tagged as live TV, with the click source recorded
            // as the left menu.
            if (null != this.navigationControl) {
                in.slike.player.v3.SlikePlayer2.get().pause();
                this.navigationControl.setParentSection(sectionItem.getDeepLink());
                this.navigationControl.setBusinessObjectType(com.et.reader.manager.UIChangeReportManager.BusinessObjectType.LIVETV);
                this.navigationControl.setPersonlisedCurrentSection(sectionItem.getPersonlisedSection());
                com.et.reader.analytics.ClickStreamCustomDimension.setLastClickInNavigationControl(this.navigationControl, "LHS", "");
                AnalyticsSession.trackNavigation(activityContext, this.navigationControl);
            }
            if (activityContext instanceof BaseActivity) {
                ((BaseActivity) activityContext).sendLotameEvents("ua", "vid:Live:ET Now LIVE");
            }
            // Records a screen view as video media, with the video monetization flag set to true.
            trackSectionClick(sectionItem, "video", true);
            // Live TV plays in its own activity, and the intent carries the player id, the page
            // template, the live flag and the navigation state.
            Intent videoActivity = new Intent(activityContext, VideoViewActivity.class);
            videoActivity.putExtra("SlikeIDVideo", sectionItem.getSlikeId());
            videoActivity.putExtra("SlikePageTemplate", "LiveTv");
            videoActivity.putExtra("IsLiveTV", true);
            videoActivity.putExtra("navigationIntent", this.navigationControl);
            activityContext.startActivity(videoActivity);
            ((BaseActivity) activityContext).closeDrawer();
            // The activity handles the display, so showFragment is skipped.
            return;
        }else if ("Slideshow".equalsIgnoreCase(section)) {
            fragmentToShow = new SlideshowFragment();
        }else if("giftSubscription".equalsIgnoreCase(section)){
            // The analytics action text depends on the app-wide gift eligibility flag, and the
            // same label is given to the gift page.
            String gaAction = ETApp.isGiftEligible?"Gift Subscription_Influencer":"Gift Subscription_Normal";
            GaModel gaModel = new GaModel(gaAction,"Gifting flow initiated","Hamberburger for LHS click", null, null, null, null, null);
            AnalyticsTracker2.getInstance().dispatch(gaModel, AnalyticsTarget.GA_SELDELIX);
            GiftSubscriptionFullPageFragment giftSubscriptionFullPageFragment = new GiftSubscriptionFullPageFragment();
            giftSubscriptionFullPageFragment.setGaLabel("Hamberburger for LHS click");
            fragmentToShow = giftSubscriptionFullPageFragment;
        }else if("Multimedia_Home".equalsIgnoreCase(section) || "Multimedia_Others".equalsIgnoreCase(section)){
            // The parent item acts as the multimedia container, so this branch needs a non-null
            // parentSectionItem. The tab index starts at 0.
            MultimediaHomeFragment multimediaHomeFragment = new MultimediaHomeFragment();
            multimediaHomeFragment.sectionItem = parentSectionItem;
            multimediaHomeFragment.sectionId = parentSectionItem.dn;
            multimediaHomeFragment.currentTabIndex = 0;
            // Looks for the parent's child whose dn equals the picked item's dn, ignoring case.
            // Example: the children have dn "a", "B" and "c", and the item's dn is "b", so
            // currentTabIndex becomes 1 and sectionItems is set. With no match, the index stays 0
            // and sectionItems is not set.
            if(parentSectionItem.getSectionItems() != null && multimediaHomeFragment.sectionItem.getSectionItems().size() > 0){
                for(int i = 0 ; i < multimediaHomeFragment.sectionItem.getSectionItems().size(); i++){

                    if((multimediaHomeFragment.sectionItem.getSectionItems().get(i)).dn.equalsIgnoreCase(sectionItem.dn)){
                        multimediaHomeFragment.currentTabIndex = i;
                        multimediaHomeFragment.sectionItems = multimediaHomeFragment.sectionItem.getSectionItems();
                        break;
                    }
                }
            }
            fragmentToShow = multimediaHomeFragment;
        }else if("gdpr_web".equalsIgnoreCase(section)){
            // Opens the item's URL in a web view and passes the device id and the stored uuid as
            // "name=value" cookie strings.
            CustomWebViewFragment customWebViewFragment = new CustomWebViewFragment();
            customWebViewFragment.sectionUrl = sectionItem.getDefaultUrl();
            customWebViewFragment.setSection(sectionItem.getName());
            String uuid = AppUtilities.getUserString(activityContext, "prefernce_uuid");
            String deviceId = Utils.getDeviceId(activityContext);
            ArrayList<String> cookores = new ArrayList<>();
            cookores.add("deviceid=".concat(deviceId));
            cookores.add("uuid=".concat(uuid));
            customWebViewFragment.cookies = cookores;
            fragmentToShow = customWebViewFragment;
        } else if("manage_newsletter".equalsIgnoreCase(section)){
            CustomWebViewFragment customWebViewFragment = new CustomWebViewFragment();
            // The fixed default URL is used only when the root feed config is missing. When the
            // config exists, its newsletter URL replaces the default, whatever value it holds.
            RootFeedItems rootFeedItems = FeedConfigRepository.shared.getRootFeedItems();
            String url = "https://m.news.example/subscription";
            if(rootFeedItems != null){
                rootFeedItems.getNewsLetterBrowseUrl();
                url = rootFeedItems.getNewsLetterBrowseUrl();
            }
            customWebViewFragment.sectionUrl =url;
            customWebViewFragment.setSection(sectionItem.getName());
            customWebViewFragment.cookies = AppUtilities.getWebViewParams();
            fragmentToShow = customWebViewFragment;
        }
        else if ("web".equalsIgnoreCase(section)) {
            // Reuses the current fragment as the host when the activity has one. Otherwise a new
            // TabbedFragment is added, so that openUrl below has a fragment to act on.
            if ((activityContext instanceof BaseActivity) && ((BaseActivity) activityContext).getCurrentFragment() != null) {
                fragmentToShow = ((BaseActivity) activityContext).getCurrentFragment();
            } else {
                addFragment = true;
                fragmentToShow = new TabbedFragment();
            }

            // With an empty default URL, no URL handling happens, and the host fragment chosen
            // above is passed to showFragment as it is.
            if (!TextUtils.isEmpty(sectionItem.getDefaultUrl())) {
                String url = sectionItem.getDefaultUrl();
                String deeplink = sectionItem.getDefaultUrl();
                // The URL decides whether it opens in the app. In-app URLs get a web fragment; any
                // other mode is handed to the host fragment's openUrl, and the method returns.
                BrowserMode browserMode = AppUtilities.parseHostAppType(deeplink);
                if (browserMode == BrowserMode.IN_APP) {
                    // The "US stocks" item gets the activity's generic web view with the
                    // "us_stocks" tag, and its GA value, if any, becomes the parent section.
                    if ("US stocks".equalsIgnoreCase(sectionItem.getName())) {
                        if (null == this.navigationControl) {
                            this.navigationControl = new NavigationControl();
                        }
                        if (!TextUtils.isEmpty(sectionItem.getGA())) {
                            this.navigationControl.setParentSection(sectionItem.getGA());
                        }
                        this.navigationControl.setActionBarTitle(sectionItem.getName());
                        fragmentToShow = ((BaseActivity) activityContext).getGenericWebViewFragment(this.navigationControl, url, "us_stocks", null);
                        fragmentToShow.setNavigationHidden(true);
                    } else {
                        fragmentToShow = new CustomWebViewFragment();
                        if (null != this.navigationControl) {
                            String currentSection = this.navigationControl.getCurrentSection();
                            // The action bar title falls back to the "news" string resource when
                            // no current section is set.
                            this.navigationControl.setActionBarTitle(TextUtils.isEmpty(currentSection)
                                    ? activityContext.getString(R.string.news) : currentSection);
                        }
                        ((CustomWebViewFragment) fragmentToShow).sectionUrl = url;
                        fragmentToShow.setNavigationHidden(true);
                    }
                } else {
                    // The drawer is closed and the method returns here, so the host fragment
                    // opened for the external URL is not passed to showFragment.
                    fragmentToShow.openUrl(activityContext, sectionItem, url);
                    ((BaseActivity) activityContext).closeDrawer();
                    return;
                }
            }

        } else if ("aawartisdk".equalsIgnoreCase(section)) {
            // aawartisdk only adds a fresh TabbedFragment; the section item is attached later in
            // showFragment.
            addFragment = true;
            fragmentToShow = new TabbedFragment();
        } else if ("Brief".equalsIgnoreCase(section)) {

            // The remote config value "2" picks the revamped quick-read screen; any other value
            // opens the daily brief.
            String uiVersion = com.et.reader.util.RemoteConfigHelper.getInstance().getStringValue("quick_read_ui");
            if (uiVersion.equals("2")) {
                fragmentToShow = new com.et.reader.quickReads.revamp.view.QRNewsFragment();
            } else {
                fragmentToShow = new DailyBriefFragment();
            }

        } else if ("Notification".equalsIgnoreCase(section)) {
            fragmentToShow = new NotificationHubFragment();
        }else if ("stockReport".equalsIgnoreCase(section)) {
            // If a StockReportFragment is already showing, the drawer is just closed and
            // fragmentToShow stays null, so the current screen stays. If the context is not a
            // BaseActivity, nothing opens.
            if (activityContext instanceof BaseActivity) {
                if (!(((BaseActivity) activityContext).getCurrentFragment() instanceof StockReportFragment))
                    fragmentToShow = new StockReportPlusFragment();
                else
                    ((BaseActivity) activityContext).closeDrawer();
            }
        }
        else if ("CorporateActions".equalsIgnoreCase(section)) {


            // The item is set on the fragment directly and is also serialized under "section" in
            // its arguments.
            fragmentToShow = new CorporateActionsFragment();
            ((CorporateActionsFragment) fragmentToShow).sectionItem = sectionItem;
            fragmentToShow.setNavigationHidden(isSocialWidgetHidden);
            Bundle bundle = new Bundle();
            bundle.putSerializable("section", sectionItem);
            fragmentToShow.setArguments(bundle);

        } else if ("bigBulls".equalsIgnoreCase(section)) {
            // The section item and the navigation state are both serialized into the arguments,
            // and the bottom navigation is hidden.
            fragmentToShow = new SharkPortfolioFragment();
            Bundle bundle = new Bundle();
            bundle.putSerializable("section", sectionItem);
            bundle.putSerializable("navigation", this.navigationControl);
            fragmentToShow.setArguments(bundle);
            fragmentToShow.setNavigationHidden(true);
        } else if ("marketMood".equalsIgnoreCase(section)) {
            // Same argument layout as the portfolio screen above: "section" and "navigation", with
            // navigation hidden.
            fragmentToShow = new MarketBreadthFragment();
            Bundle bundle = new Bundle();
            bundle.putSerializable("section", sectionItem);
            bundle.putSerializable("navigation", this.navigationControl);
            fragmentToShow.setArguments(bundle);
            fragmentToShow.setNavigationHidden(true);
        } else if ("Bookmarks".equalsIgnoreCase(section)) {
            fragmentToShow = new MyLibraryFragment();
        } else if ("Portfolio".equalsIgnoreCase(section)) {
            // Portfolio is gated by login. The callback gets this navigator, the context and the
            // item, so the flow can go on once login finishes; meanwhile the drawer closes and
            // showFragment is skipped.
            AnalyticsData analyticsData=new AnalyticsData("Portfolio_LHS", "lhs", "ET Free");

            BaseActivity activity = (BaseActivity) activityContext;
            activity.checkAndDoLogin("", new PortfolioLoginCallback(this, activityContext, sectionItem), "Portfolio_LHS",analyticsData);
            activity.closeDrawer();
            return;
        } else if ("MoreApps".equalsIgnoreCase(section)) {
            // Both MoreApps and Recommended App open the same fragment with navigation hidden.
            fragmentToShow = new MoreAppsFragment();
            fragmentToShow.setNavigationHidden(true);
        } else if ("Recommended App".equalsIgnoreCase(section)) {
            fragmentToShow = new MoreAppsFragment();
            fragmentToShow.setNavigationHidden(true);
        } else if ("Feedback".equalsIgnoreCase(section)) {
            // Feedback opens no screen. It tags the navigation state as feedback, records it, and
            // sends a feedback screen view before returning.
            if(null!=this.navigationControl){
                this.navigationControl.setParentSection(sectionItem.getDeepLink());
                this.navigationControl.setBusinessObjectType(com.et.reader.manager.UIChangeReportManager.BusinessObjectType.FEEDBACK);
                this.navigationControl.setPersonlisedCurrentSection(sectionItem.getPersonlisedSection());
                AnalyticsSession.trackNavigation(activityContext,this.navigationControl);
            }
            // Sets AnalyticsTracker's static instance and application if either is null, before
            // the screen view is sent; ReferEarn does the same below.
            if (AnalyticsTracker.instance == null) {
                AnalyticsTracker.instance = new AnalyticsTracker(16);
            }
            if (AnalyticsTracker.application == null) {
                AnalyticsTracker.application = AppContextProvider.getApplication();
            }
            HashMap screenParams = FirebaseAnalyticsManager.getInstance().getGa4ScreenViewMandatoryProperties("feedback", "feedback");
            com.et.reader.analytics.AnalyticsScreenViewModel screenViewModel = new com.et.reader.analytics.AnalyticsScreenViewModel("feedback", screenParams);
            com.et.reader.analytics.AnalyticsTracker.getInstance().trackScreenView(screenViewModel, com.et.reader.analytics.AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX);
            return;
        } else if ("Share APP".equalsIgnoreCase(section)) {
            // The share-intent manager is created on first use and reused.
            com.et.reader.manager.IntentManager.getInstance().openShareAppIntent(activityContext);
            return;
        } else if ("Settings".equalsIgnoreCase(section)) {
            // Settings needs no arguments; showFragment attaches the item and the navigation
            // state.
            fragmentToShow = new SettingsFragment();
        } else if ("smallbiz".equalsIgnoreCase(section)) {
            fragmentToShow = new ListYourBusinessFragment();
            // Marks the business listing screen as opened from the menu, not from a deep link.
            Bundle arguments = new Bundle();
            arguments.putBoolean("isFromDeeplinking", false);
            fragmentToShow.setArguments(arguments);
        } else if ("Sensex".equalsIgnoreCase(section)) {
            // Sensex and Nifty share one index screen and differ only in the "segment" argument:
            // "bse" or "nse".
            fragmentToShow = new IndexFragment();
            Bundle arguments = new Bundle();
            arguments.putString("segment", "bse");
            fragmentToShow.setArguments(arguments);
        } else if ("Nifty".equalsIgnoreCase(section)) {
            fragmentToShow = new IndexFragment();
            Bundle arguments = new Bundle();
            arguments.putString("segment", "nse");
            fragmentToShow.setArguments(arguments);
        } else if ("Forex".equalsIgnoreCase(section)) {
            fragmentToShow = new ForexFragment();
        } else if ("Commodity".equalsIgnoreCase(section) || "Commodities".equalsIgnoreCase(section)){
            // Each of these two types accepts two spellings, matched without regard to case.
            fragmentToShow = new CommodityFragment();
        } else if ("Mutual Fund".equalsIgnoreCase(section) || "MutualFunds".equalsIgnoreCase(section)){
            fragmentToShow = new MutualFundFragment();
        } else if ("Gainers".equalsIgnoreCase(section)) {
            // Gainers, Losers and Movers share one movers screen, and the type name is passed as
            // the "segment" argument.
            fragmentToShow = new MoversFragment();
            Bundle arguments = new Bundle();
            arguments.putString("segment", "Gainers");
            fragmentToShow.setArguments(arguments);
        } else if ("Losers".equalsIgnoreCase(section)) {
            fragmentToShow = new MoversFragment();
            Bundle arguments = new Bundle();
            arguments.putString("segment", "Losers");
            fragmentToShow.setArguments(arguments);
        } else if ("Movers".equalsIgnoreCase(section)) {
            fragmentToShow = new MoversFragment();
            Bundle arguments = new Bundle();
            arguments.putString("segment", "Movers");
            fragmentToShow.setArguments(arguments);
        } else if ("Subscription".equalsIgnoreCase(section)) {

            // Runs the login check with the item's sign-in text and a listener that ignores the
            // result, so nothing opens after login here.
            AnalyticsData analyticsData=new AnalyticsData("My Subscription","lhs", "ET Free");

            BaseActivity activity = (BaseActivity) activityContext;
            activity.checkAndDoLogin(sectionItem.getSign_text(), new BaseActivity.OnLoginListener() {
                @Override
                public void loginStatus(boolean isLoggedIn) {
                }
            }, "", analyticsData);
            activity.closeDrawer();
            return;
        } else if ("primelibrary".equalsIgnoreCase(section)) {
            // The prime library reuses the bookmarks library screen and closes the drawer before
            // showFragment runs.
            fragmentToShow = new MyLibraryFragment();
            ((BaseActivity) activityContext).closeDrawer();
        } else if ("ETPrime_Become_Member".equalsIgnoreCase(section)) {
            // The helper handles the drawer and any screen change itself, so this branch returns.
            launchPrimeSubscription(activityContext, sectionItem.getGA());
            return;

        }else if ("PrimeHome".equalsIgnoreCase(section)){
            fragmentToShow = new PrimeTabbedFragment();
        }else if ("Category".equalsIgnoreCase(section)){
            // Category reuses the prime tabbed screen with the item's name as its title.
            fragmentToShow = new PrimeTabbedFragment();
            ((PrimeTabbedFragment)fragmentToShow).setCustomTitle(sectionItem.getName());
        } else if ("Podcast".equalsIgnoreCase(section)) {
            // Records the click as audio, with the video monetization flag false, then hands off
            // to the podcast launcher with the subscriber flag.
            trackSectionClick(sectionItem, "audio", false);
            BaseActivity activity = (BaseActivity) activityContext;
            activity.closeDrawer();
            PodcastManager.launchPodcast(activityContext, ETApp.isUserSubscribed());

            return;
        } else if ("Deeplink".equalsIgnoreCase(section)) {
            // The default URL takes priority. It is tracked as a screener click and opened as a
            // VIEW intent with NEW_TASK and CLEAR_TOP. Otherwise the item's deep link goes to the
            // deep-link manager. If both are empty, only the drawer closes.
            if (!TextUtils.isEmpty(sectionItem.getDefaultUrl())) {
                String deeplink = sectionItem.getDefaultUrl();
                AnalyticsTracker2.getInstance().track("Market Screeners Distribution", "Screener Click - " + deeplink, sectionItem.getGA(), null, AnalyticsTarget.GA);
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                Uri data = Uri.parse(deeplink);
                intent.setData(data);
                activityContext.startActivity(intent);

            }else if(!TextUtils.isEmpty(sectionItem.getDeepLink())){
                DeepLinkingManager.getInstance().handleDeepLinkingSupport(activityContext,sectionItem.getDeepLink(),navigationControl,true);
            }

            ((BaseActivity) activityContext).closeDrawer();
            return;
        }else if("sendfeedback".equalsIgnoreCase(section)){
            // Opens the customer-support URL from the feed config in a web view that resizes with
            // the keyboard.
            fragmentToShow = new CustomWebViewFragment();
            ((CustomWebViewFragment)fragmentToShow).resizeOnKeyboard = true;
            ((CustomWebViewFragment)fragmentToShow).sectionUrl = FeedConfigRepository.shared.getCustomerSupportUrl();
            ((CustomWebViewFragment)fragmentToShow).currentSection = "Feedback";
            fragmentToShow.setNavigationHidden(true);
        }else if("chromecustomtabs".equalsIgnoreCase(section)) {
            // Asks the current fragment to open the URL. The branch returns even when the URL is
            // empty, so nothing is shown then.
            if (!TextUtils.isEmpty(sectionItem.getDefaultUrl())) {
                BaseActivity activity = (BaseActivity) activityContext;
                BaseFragment fragmentToOpen = activity.getCurrentFragment();
                (fragmentToOpen).openUrl(activityContext, sectionItem, sectionItem.getDefaultUrl());
                activity.closeDrawer();
            }
            return;
        }else if("MarketsData_Home".equalsIgnoreCase(section)){
            // Builds a tabbed screen from the parent with this item as the chosen tab, or a plain
            // list when there is no parent.
            if (parentSectionItem != null) {
                fragmentToShow = new TabbedFragment();
                ((TabbedFragment) fragmentToShow).setL3SectionData(parentSectionItem, sectionItem);
            } else {
                fragmentToShow = new NewsListFragment();
            }
        }else if ("myET".equalsIgnoreCase(section)) {

            // For an SSO subscriber whose mobile-only config disables this section, a message
            // dialog is shown instead of opening it.
            if (AppUtilities.isSsoSubscriber() &&
                    FeedConfigRepository.shared.getForMobileOnlyLoggedInUser() != null &&
                    !FeedConfigRepository.shared.getForMobileOnlyLoggedInUser().isMyETEnabled) {
                ((BaseActivity) activityContext).closeDrawer();
                ((ETActivity) activityContext).showMessageDialog(activityContext.getString(R.string.unverified_email_feature_access_msg));
                return;
            }

            // Otherwise ETActivity opens the section itself, and the method returns whatever the
            // context type.
            if (activityContext instanceof ETActivity) {
                ETActivity activity = (ETActivity) activityContext;
                activity.closeDrawer();
                activity.openMyEtSection(sectionItem, this.navigationControl,false,false,false);
            }
            return;
        } else if ("LiveStreaming".equalsIgnoreCase(section)) {
            // The live stream web view gets the app headers as cookies, and the app-wide
            // notification flag is switched off while it plays.
            fragmentToShow = new CustomWebViewFragment();
            ((CustomWebViewFragment) fragmentToShow).sectionUrl = sectionItem.getDefaultUrl();
            ((CustomWebViewFragment) fragmentToShow).cookies = AppUtilities.buildAppHeaders(activityContext);
            ((CustomWebViewFragment) fragmentToShow).isLiveStream = true;
            ETApp.isNotificationsOn = false;
            fragmentToShow.setNavigationHidden((isSocialWidgetHidden));
        } else if ("stockReport".equalsIgnoreCase(section)) {
            fragmentToShow = new StockReportPlusFragment();
        } else if ("CorporateActions".equalsIgnoreCase(section)) {
            fragmentToShow = new CorporateActionsFragment();
            ((CorporateActionsFragment) fragmentToShow).sectionItem = sectionItem;
            Bundle bundle = new Bundle();
            bundle.putSerializable("section", sectionItem);
            fragmentToShow.setArguments(bundle);
        } else if ("watchlist".equalsIgnoreCase(section)) {
            // The item's du and update values are replaced with the watchlist config values before
            // the item is serialized into the arguments, so the fragment reads the config URL.
            fragmentToShow = new WatchlistMainFragment();
            sectionItem.du = (FeedConfigRepository.shared.getWatchlistUrl2());
            fragmentToShow.setNavigationHidden(isSocialWidgetHidden);
            sectionItem.setSectionUpd(FeedConfigRepository.shared.getWatchlistUpdate());
            Bundle bundle = new Bundle();
            bundle.putSerializable("section", sectionItem);
            bundle.putSerializable("navigation", this.navigationControl);
            fragmentToShow.setArguments(bundle);
        } else if ("Stocks".equalsIgnoreCase(section)) {
            // Opens the movers screen on its first tab (position 0), with the item set directly
            // rather than through the arguments.
            fragmentToShow = new MoversFragmentNew();
            Bundle arguments = new Bundle();
            arguments.putInt("tab_position", 0);
            ((MoversFragmentNew)fragmentToShow).sectionItem = sectionItem;
            fragmentToShow.setNavigationHidden(isSocialWidgetHidden);
            fragmentToShow.setArguments(arguments);
        } else if ("Recos".equalsIgnoreCase(section) || "BrRecos".equalsIgnoreCase(section)) {
                // Both recommendation type names open the same broker screen.
                fragmentToShow = new BrokerRecosFragment();
            ((BrokerRecosFragment)fragmentToShow).sectionItem = sectionItem;
            fragmentToShow.setNavigationHidden(isSocialWidgetHidden);
        } else if ("bigBull".equalsIgnoreCase(section)) {
            // The singular type name opens the same portfolio screen, with the same arguments, as
            // "bigBulls" above.
            fragmentToShow = new SharkPortfolioFragment();
            Bundle bundle = new Bundle();
            bundle.putSerializable("section", sectionItem);
            bundle.putSerializable("navigation", this.navigationControl);
            fragmentToShow.setArguments(bundle);
            fragmentToShow.setNavigationHidden(true);
        } else if ("stockScreener".equalsIgnoreCase(section) || "screenerV3".equalsIgnoreCase(section)) {
            // Both screener type names open the screener overview with the item attached.
            fragmentToShow = new com.et.reader.screener.fragment.ScreenerOverviewFragment();
            ((com.et.reader.screener.fragment.ScreenerOverviewFragment) fragmentToShow).sectionItem = sectionItem;
            fragmentToShow.setNavigationHidden(isSocialWidgetHidden);
        }else if ("MarketsHome".equalsIgnoreCase(section)) {
            fragmentToShow = new MarketHomeFragment();
            ((MarketHomeFragment) fragmentToShow).sectionItem = sectionItem;
        }else if ("News_Markets".equalsIgnoreCase(section)) {
            // With more than one child, a tabbed screen starts on the first child; with one child
            // or none, a list is shown. Example: two children give tabs with child 0 selected.
            // getSectionItems must not return null here.
            if (sectionItem.getSectionItems().size() > 1) {
                fragmentToShow = new TabbedFragment();
                ((TabbedFragment) fragmentToShow).setL3SectionData(sectionItem, sectionItem.getSectionItems().get(0));
            } else {
                fragmentToShow = new NewsListFragment();
                ((NewsListFragment) fragmentToShow).sectionItem = sectionItem;
            }
        } else if ("Print View".equalsIgnoreCase(section)) {
            // Print View, Digital View and Wealth Edition all point du at the epaper feed config.
            // They differ only in the "l1_tab" argument: "Print View", "Print Edition" or "Wealth
            // Edition".
            fragmentToShow = new EpaperFragment();
            sectionItem.du = FeedConfigRepository.shared.getEpaperFeedUrl();
            sectionItem.setEpaperFeedUpd(FeedConfigRepository.shared.getEpaperFeedUpdate());
            Bundle bundle = new Bundle();
            bundle.putString("l1_tab", "Print View");
            fragmentToShow.setArguments(bundle);

            ((BaseActivity) activityContext).closeDrawer();

        }

        else if ("stocktalk".equalsIgnoreCase(section)) {
            // Stock talk swaps the fragment in directly and leaves fragmentToShow null, so
            // showFragment does nothing. Playback is paused and notifications are switched off
            // first.
            String deeplinkUrl = FeedConfigRepository.shared.getStockTalkUrl2();
            String productType = GADimensions.getETProductContentType(GADimensions.PRODUCT_TYPE.STOCK_TALK);

            GaModel gaModel = new GaModel("StockTalk","Click","List_Menu_stocktalk", GADimensions.getStockTalkGaDimensions(""), null, null, null, null);
            AnalyticsTracker2.getInstance().dispatch(gaModel, AnalyticsTarget.GA_SELDELIX);

            TextFormatUtils.pausePlayback(activityContext);
            ETApp.isNotificationsOn = false;

            CustomWebViewFragment customWebViewFragment = new CustomWebViewFragment();
            customWebViewFragment.sectionUrl = deeplinkUrl;
            customWebViewFragment.hideHeader = false;
            customWebViewFragment.etProduct = productType;
            // The web view's navigation control is refreshed before the click stream reads it, so
            // the last click is stored on the web view's own control, not on this navigator's.
            customWebViewFragment.updateNavigationControl();
            com.et.reader.analytics.ClickStreamCustomDimension.setLastClickInNavigationControl(customWebViewFragment.getNavigationControl(),"List_Menu_StockTalk","LiveStreaming");
            customWebViewFragment.cookies = AppUtilities.buildAppHeaders(activityContext);
            customWebViewFragment.urlSuffix = "List_Menu_StockTalk";
            customWebViewFragment.isLiveStream = true;
            ETApp.isNotificationsOn = false;
            ((BaseActivity) activityContext).changeFragment(customWebViewFragment);
            ((BaseActivity) activityContext).closeDrawer();
        } else if ("Digital View".equalsIgnoreCase(section)) {
            fragmentToShow = new EpaperFragment();
            sectionItem.du = FeedConfigRepository.shared.getEpaperFeedUrl();
            sectionItem.setEpaperFeedUpd(FeedConfigRepository.shared.getEpaperFeedUpdate());
            Bundle bundle = new Bundle();
            bundle.putString("l1_tab", "Print Edition");
            fragmentToShow.setArguments(bundle);

            ((BaseActivity) activityContext).closeDrawer();
        } else if ("Wealth Edition".equalsIgnoreCase(section)) {
            fragmentToShow = new EpaperFragment();
            sectionItem.du = FeedConfigRepository.shared.getEpaperFeedUrl();
            sectionItem.setEpaperFeedUpd(FeedConfigRepository.shared.getEpaperFeedUpdate());
            Bundle bundle = new Bundle();
            bundle.putString("l1_tab", "Wealth Edition");
            fragmentToShow.setArguments(bundle);

            ((BaseActivity) activityContext).closeDrawer();
        } else if ("ReferEarn".equalsIgnoreCase(section)) {

            // A logged-in user goes straight to the referral page. Others are sent to login for
            // result 9001, with isLoginForReferral set on the activity so the result can be told
            // apart, and with a GA4 login model attached.
            if (Utils.isUserLoggedIn()) {
                Utility.launchReferralPage(activityContext, this.navigationControl, "lhs_menu");
            } else {
                if (AnalyticsTracker.instance == null) {
                    AnalyticsTracker.instance = new AnalyticsTracker(16);
                }
                if (AnalyticsTracker.application == null) {
                    AnalyticsTracker.application = AppContextProvider.getApplication();
                }
                LoginFlowGa4Model loginFlowGa4Model = AnalyticsTracker.instance.createLoginModel("lhs",
                        "referral_discovery","lhs","referral_discovery",section,"referral_discovery","referral_discovery");
                Intent intent = new Intent(activityContext, LoginActivity.class);
                intent.putExtra("INTENT_EXTRA_LOGIN_GA4", loginFlowGa4Model);
                ((ETActivity)activityContext).isLoginForReferral = true;
                ((BaseActivity)activityContext).startActivityForResult(intent, 9001);
            }
            ((BaseActivity) activityContext).closeDrawer();
        } else if ("PrimeList".equalsIgnoreCase(section)) {
            // The deep-link substring checks run in order and the first match wins. Example: a
            // link containing both "prime/home" and "offers" opens the home prime tab. getDeepLink
            // must not return null.
            String deepLink = sectionItem.getDeepLink();
            if (deepLink.contains("prime/home")) {
                fragmentToShow = new HomePrimeTabFragment();

            } else if (deepLink.contains("prime-exclusive")) {
                fragmentToShow = new PrimeTabbedFragment();
                ((PrimeTabbedFragment) fragmentToShow).setCustomTitle(sectionItem.getName());
            } else if (deepLink.contains("special-stories/")) {
                // The text after the first "special-stories/" fills {subtype} in the special-list
                // URL. Example: ".../special-stories/abc" splits into "..." and "abc", so "abc" is
                // used. When nothing follows, split drops the trailing empty string, and no
                // override is set.
                String[] urlPrefix = deepLink.split("special-stories/");
                fragmentToShow = new PrimeTabbedFragment();
                if(urlPrefix.length>1) {
                    ((PrimeTabbedFragment) fragmentToShow).setOverrideUrl(FeedConfigRepository.shared.getSpecialListUrl().replace("{subtype}", urlPrefix[1]));
                }
                ((PrimeTabbedFragment) fragmentToShow).setCustomTitle(sectionItem.getName());
            } else if (deepLink.contains("prime/listing")) {
                fragmentToShow = new NewsListFragment();
            }  else if (deepLink.contains("offers")){

                // Offers sends a subscriber to the benefits page, a user eligible for a free trial
                // to trial creation, and everyone else to the plan page. fragmentToShow stays null
                // here.
                PrimeHelper.getInstance();
                if (SubscriptionUISdk.isUserSubscribed(ETApplication.instance)) {
                    Utility.openBenefitsPage(activityContext, this.navigationControl,"");
                }else if (SubscriptionTrialManager.eligibleForFreeTrial()){
                    ((BaseActivity) activityContext).generateUserTrial("referral_discovery", "",
                            "redeem_benefits", "redeem_benefits");
                } else {
                    launchPrimeSubscription(activityContext, sectionItem.getGA());
                }
            } else {
                // Any other link gets the app's scheme prefix when it lacks one and is handed to
                // the deep-link manager, and the method returns.
                if(!Utils.checkUrlStarstWithDeeplink(deepLink)){
                    deepLink = "etandroidapp://"+deepLink;
                }
                DeepLinkingManager.getInstance().handleDeepLinkingSupport(activityContext, deepLink,navigationControl, true);
                return;
            }
        } else if ("aiBytz".equalsIgnoreCase(section)) {
            // AI Bytz and Market GPT follow the same pattern. The item's name becomes the title,
            // the item's URL is used or else the config URL, the menu click is tracked, and the
            // activity's generic web view opens with the product tag.
            if (this.navigationControl != null) {
                this.navigationControl.setActionBarTitle(sectionItem.getName());
            }

            String url = sectionItem.getDefaultUrl();
            if (TextUtils.isEmpty(url)) {
                url = FeedConfigRepository.shared.getAiBytzWebUrl();
            }
            trackMenuClick("AIBytz_Discovery");
            BaseActivity baseActivity = (BaseActivity) activityContext;
            fragmentToShow = baseActivity.getGenericWebViewFragment(this.navigationControl, url, "ai_bytz", null);
            baseActivity.closeDrawer();
        } else if ("marketGpt".equalsIgnoreCase(section)) {
            if (this.navigationControl != null) {
                this.navigationControl.setActionBarTitle(sectionItem.getName());
            }

            String url = sectionItem.getDefaultUrl();
            if (TextUtils.isEmpty(url)) {
                url = FeedConfigRepository.shared.getMarketsGptUrl();
            }
            trackMenuClick("Market_GPT");
            BaseActivity baseActivity = (BaseActivity) activityContext;
            fragmentToShow = baseActivity.getGenericWebViewFragment(this.navigationControl, url, "market_gpt", null);
            baseActivity.closeDrawer();
        }


        // Every branch that did not return arrives here. A null fragmentToShow means no fragment
        // change.
        showFragment(activityContext, section, parentSectionItem, sectionItem, fragmentToShow, addFragment);
    }

    /**
     * The tag is the type name followed by the item's dn, for example "News" and "12" give
     * "News12". When there is a parent and the item has no level-3 data, the parent's deep link is
     * recorded, which matches the tabbed-from-parent case in openSection.
     */
    private void showFragment(Context activityContext, String column, SectionItem parentSectionItem, SectionItem sectionItem, BaseFragment fragmentToShow, boolean addFragment) {

        if (fragmentToShow != null) {

            String tag = column + sectionItem.dn;

            if (this.navigationControl != null) {
                if(parentSectionItem!=null && TextUtils.isEmpty(sectionItem.getSectionLevel3())){
                    this.navigationControl.setParentSection(parentSectionItem.getDeepLink());
                }else {
                    this.navigationControl.setParentSection(sectionItem.getDeepLink());
                }
                this.navigationControl.setFromLeftMenu(true);
            }
            // The loaded state is read before the navigation control and the section item are
            // reassigned, and it is passed to changeFragment.
            boolean isDataLoaded = fragmentToShow.isDataLoaded();
            fragmentToShow.setNavigationControl2(this.navigationControl);

            // The multimedia screen keeps the parent container set in openSection; assigning the
            // child here would replace it.
            if(!(fragmentToShow instanceof MultimediaHomeFragment)) {
                fragmentToShow.sectionItem = sectionItem;
            }
            BaseActivity activity = (BaseActivity) activityContext;
            activity.changeFragment(fragmentToShow, tag, addFragment, true,isDataLoaded);
        }
    }


    /**
     * A logged-in subscriber is sent home with a notice and no plan page. Everyone else gets a GA4
     * event: an item-list bundle goes into a paywall select-item bundle, which is merged with a
     * left-menu page view and sent. The plan page then opens with those same bundles.
     */
    public static void launchPrimeSubscription(Context activityContext, String sectionItemGA) {
        if (Utils.isUserLoggedIn()) {
            PrimeHelper.getInstance();
            if (SubscriptionUISdk.isUserSubscribed(ETApplication.instance)) {
                PrimeHelper.getInstance();
                ((BaseActivity)activityContext).changeFragment(((BaseActivity)activityContext).getHomeFragment(new TabbedFragment()),null,true);
                ((BaseActivity)activityContext).showSnackBar("You have already subscribed for ET Prime.");
                ((BaseActivity)activityContext).closeDrawer();
                return;
            }
        }
        AnalyticsData analyticsData=new AnalyticsData("redeem_benefits","prime_listing","");
        FirebaseAnalyticsManager.getInstance();
        Bundle itemListBundle = FirebaseAnalyticsManager.getInstance().getViewItemListBundle(sectionItemGA, sectionItemGA, "redeem_benefits","prime", "prime_listing");
        FirebaseAnalyticsManager.getInstance();
        Bundle paywallBlockerBundle = FirebaseAnalyticsManager.getInstance().getSelectItemBundle("paywall_blocker_other_cta","redeem_benefits","",itemListBundle);
        FirebaseAnalyticsManager.getInstance();
        Bundle lhsBundle = FirebaseAnalyticsManager.getInstance().getGa4PageView("lhs","redeem_benefits", "lhs", analyticsData);
        FirebaseAnalyticsManager.getInstance();
        HashMap eventPayload;
        eventPayload = FirebaseAnalyticsManager.getInstance().getSelectItemMap(paywallBlockerBundle, lhsBundle);
        GaModel gaModel = new GaModel(eventPayload);
        AnalyticsTracker2.getInstance().dispatch(gaModel, AnalyticsTarget.GA);

        // When the helper reports Google Play as the only payment mode, the shared payment flow is
        // set before the plan page opens; otherwise it keeps its current value.
        if(PrimeHelper.getInstance().paymentModeGooglePlayOnly()) {
            MessageConfigHolder.paymentFlow = PaymentFlow.GOOGLE_PLAY_BILLING;
        }
        Map<String, String> gaDimensions = GADimensions.getPrimeSubscriptionFlowGaDimensions(GADimensions.getETProductContentType(null),"lhs","lhs","");
        HashMap planPageParams = com.et.reader.analytics.ClickStreamCustomDimension.getCDPDataForSubsCTA("Become A Member","lhs",null);
        SubscriptionPlanHelper.showPlanPage(activityContext, "","LHS",gaDimensions,planPageParams,paywallBlockerBundle,lhsBundle,false);
        ((BaseActivity)activityContext).closeDrawer();
    }

    /**
     * Only the two named menus map to a product content type, and any other name gets an empty
     * one. The event label is "lhs_menu " followed by the name, so "Market_GPT" gives "lhs_menu
     * Market_GPT".
     */
    public static void trackMenuClick(String menuName) {
        String etProductContentType;
        if (menuName.equalsIgnoreCase("AIBytz_Discovery")) {
            etProductContentType = GADimensions.getETProductContentType(GADimensions.PRODUCT_TYPE.AIBYTZ);
        } else if (menuName.equalsIgnoreCase("Market_GPT")) {
            etProductContentType = GADimensions.getETProductContentType(GADimensions.PRODUCT_TYPE.MARKET_GPT);
        } else {
            etProductContentType = "";
        }
        AnalyticsData analyticsData = new AnalyticsData(menuName, "lhs", etProductContentType);
        GaModel gaModel = new GaModel("lhs", "Click", "lhs_menu ".concat(menuName),
                GADimensions.getProductGADimension(etProductContentType, false),
                com.et.reader.analytics.AnalyticsUtil.getSeldeLixProperties(analyticsData));
        AnalyticsTracker2.getInstance().dispatch(gaModel, AnalyticsTarget.GA_SELDELIX);
    }

    /**
     * The monetization dimensions are filled on every call. A screen view is sent only when the
     * item is non-null with a non-empty GA value, using that value as the screen name and
     * mediaType for the media properties.
     */
    public static void trackSectionClick(SectionItem sectionItem, String mediaType, boolean isVideo) {
        HashMap dimensions = new HashMap<>();
        FirebaseAnalyticsManager.getInstance();
        String sectionPath = FirebaseAnalyticsManager.getInstance().getSectionName(sectionItem);
        com.et.reader.analytics.ClickStreamCustomDimension.setCdpMonetization(dimensions, isVideo);
        if (sectionItem != null && !TextUtils.isEmpty(sectionItem.getGA())) {
            String ga = sectionItem.getGA();
            Map<String, String> commonGADimension = GADimensions.getCommonGADimension(isVideo);
            Map mediaDimensions = com.et.reader.analytics.AnalyticsUtil.getSeldeLixProperties(mediaType);
            FirebaseAnalyticsManager.getInstance();
            HashMap screenParams = FirebaseAnalyticsManager.getInstance().getGa4ScreenViewMandatoryProperties(mediaType, sectionPath);
            com.et.reader.analytics.AnalyticsScreenViewModel screenViewModel = new com.et.reader.analytics.AnalyticsScreenViewModel(ga, commonGADimension, mediaDimensions, dimensions, screenParams);
            com.et.reader.analytics.AnalyticsTracker.getInstance().trackScreenView(screenViewModel, com.et.reader.analytics.AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX);
        }
    }

}
