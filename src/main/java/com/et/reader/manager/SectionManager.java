/*
 * Turns a tap on a menu section into navigation. handleSectionClicked compares the section's
 * template string case-insensitively against a fixed if/else chain, and the first match wins. A
 * branch either builds a fragment, which the final step configures and hands to the activity's
 * changeFragment, or it starts an activity, login, deep link or external view itself and skips
 * that step. Many branches cast the context to BaseActivity or ETActivity, so callers pass such an
 * activity. One lazily created shared instance keeps the NavigationControl of the latest call,
 * which the private helpers read, and a public flag that some branches clear and the commit step
 * sets back to true.
 */
package com.et.reader.manager;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import in.slike.player.v3.SlikePlayer2;
import com.et.reader.ETApp;
import com.et.reader.activities.BaseActivity;
import com.et.reader.activities.ETActivity;
import com.et.reader.activities.LoginActivity;
import com.et.reader.activities.R;
import com.et.reader.activities.VideoViewActivity;
import com.et.reader.analytics.AnalyticsData;
import com.et.reader.analytics.AnalyticsScreenViewModel;
import com.et.reader.analytics.AnalyticsTracker;
import com.et.reader.analytics.AnalyticsUtil;
import com.et.reader.analytics.ClickStreamCustomDimension;
import com.et.reader.analytics.GaModel;
import com.et.reader.analytics.LoginFlowGa4Model;
import com.et.reader.constants.Constants;
import com.et.reader.corporateaction.view.CorporateActionsFragment;
import com.et.reader.edition.EditionContainerFragment;
import com.et.reader.feed.RootFeedManager;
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
import com.et.reader.helper.PrimeHelper;
import com.et.reader.helper.SubscriptionHelper;
import com.et.reader.library.helpers.Enums;
import com.et.reader.market.fragments.MarketHomeFragment;
import com.et.reader.market.fragments.MoversFragmentNew;
import com.et.reader.marketMood.views.MarketBreadthFragment;
import com.et.reader.models.GADimensions;
import com.et.reader.models.NavigationControl;
import com.et.reader.models.SectionItem;
import com.et.reader.primeTab.view.HomePrimeTabFragment;
import com.et.reader.quickReads.revamp.view.QRNewsFragment;
import com.et.reader.recos.views.BrokerRecosFragment;
import com.et.reader.screener.fragment.ScreenerOverviewFragment;
import com.et.reader.sharkPortfolio.views.SharkPortfolioFragment;
import unnamed.StockReportPlusFragment;
import com.et.reader.subscription.model.manager.SubscriptionTrialManager;
import com.et.reader.util.RemoteConfigHelper;
import com.et.reader.util.Utility;
import com.et.reader.util.Utils;
import com.et.reader.watchlist.views.WatchlistMainFragment;
import com.et.search.view.SearchActivity;
import com.talrivo.PodcastManager;

import in.til.subscription.payment.PaymentFlow;

import java.util.HashMap;
import java.util.Map;

/**
 * Shared through getInstance. Its per-click state lives in fields, so each new click overwrites
 * what the previous one stored.
 */
public class SectionManager {
    /**
     * Starts true. Home, News, Slideshow, Settings, the market index screens and several other
     * branches set it false. It is set back to true only after changeFragment runs, so a branch
     * that returns early after clearing it, such as Portfolio, leaves it false until a later
     * commit.
     */
    public boolean isCBCallFromLeftMenu = true;

    /**
     * Replaced at the start of every handleSectionClicked call. The portfolio login callback, the
     * search launch and the external-tab helper read it later, so they see whichever control the
     * most recent call stored.
     */
    private NavigationControl mNavigationControl = null;
    /**
     * Public, so other code can read or replace it. getInstance creates it only when it is null.
     */
    public static SectionManager mInstance;

    /**
     * Creates the instance on the first call and returns that same object on every later call.
     */
    public static SectionManager getInstance() {
        if (mInstance == null) {
            mInstance = new SectionManager();
        }
        return mInstance;
    }

    /**
     * Each branch either assigns fragment, which is configured and committed after the chain, or
     * acts on its own. A template that matches no branch leaves fragment null, so nothing changes
     * on screen. showBackButtonInActionBar affects only the branches that copy it into
     * shouldGoBack. navigationControl may be null.
     */
    public void handleSectionClicked(final Context context, final SectionItem parentSectionItem, final SectionItem sectionItem, boolean showBackButtonInActionBar, NavigationControl navigationControl) {

        // A null control is replaced by a fresh one, so mNavigationControl is non-null for the
        // rest of this call.
        if (navigationControl != null) {
            this.mNavigationControl = navigationControl;
        } else {
            this.mNavigationControl = new NavigationControl();
        }

        BaseFragment fragment = null;
        // only the home, aawartisdk and fallback web fragments clear the back stack
        boolean clearAllFragment = false;
        // Holds the raw template. The empty-check below turns a null or empty value into "News",
        // and that adjusted value later also prefixes the fragment tag.
        String template = sectionItem.getTemplate();

        // A named parent passes its name down and fills each of the five ad slots that the child
        // leaves empty; slots the child already has are kept. The sectionItem object itself is
        // changed, so these values stay with it after the call. Example: a child with only a
        // footer ad gets the parent's header, interstitial, video-story and story ads.
        if (null != parentSectionItem && Utils.isNotNull(parentSectionItem.getName())) {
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
        if (TextUtils.isEmpty(template)) {
            template = "News";
        }
        // Moves the bottom tabs to the home position. The fragment committed is whatever
        // getHomeFragment returns when given a new TabbedFragment.
        if ("Home".equalsIgnoreCase(template)) {
            isCBCallFromLeftMenu = false;
            ((BaseActivity) context).setBottomTabsPositionToHome();
            fragment = ((BaseActivity) context).getHomeFragment(new TabbedFragment());
            clearAllFragment = true;
        } else if ("Search".equalsIgnoreCase(template)) {
            // Search launches its own activity and closes the drawer. fragment stays null, so the
            // commit step is skipped.
            setSearchClick(context);
            ((BaseActivity) context).closeDrawer();
        } else if ("News".equalsIgnoreCase(template) ||
                "OpinionHome".equalsIgnoreCase(template) ||
                "OpinionList".equalsIgnoreCase(template) ||
                "webTab".equalsIgnoreCase(template)) {
            isCBCallFromLeftMenu = false;
            // Three cases. A section with its own level-3 data becomes the tab source itself.
            // Otherwise, a parent supplies the tabs with this child as the selected entry. With
            // neither, a plain list is shown. Example: a child with an empty L3 field tapped under
            // a parent goes to setL3SectionData(parent, child).
            if (!TextUtils.isEmpty(sectionItem.getSectionLevel3())) {
                fragment = new TabbedFragment();
                ((TabbedFragment) fragment).setL3SectionData(sectionItem, null);
            } else if (parentSectionItem != null) {
                fragment = new TabbedFragment();
                ((TabbedFragment) fragment).setL3SectionData(parentSectionItem, sectionItem);

            } else {
                fragment = new NewsListFragment();
            }

        } else if ("Slideshow".equalsIgnoreCase(template)) {
            isCBCallFromLeftMenu = false;
            fragment = new SlideshowFragment();
        } else if ("giftSubscription".equalsIgnoreCase(template)) {
            // The label depends on whether the user is an influencer user. The event is sent
            // before the fragment is built, and the fragment receives the same string that fills
            // the event's third field.
            String label = ETApp.isInfluencerUser() ? "Gift Subscription_Influencer" : "Gift Subscription_Normal";
            GaModel gifting_normal_flow = new GaModel(label, "Gifting flow initiated", "Hamberburger for LHS click", null, null, null, null);
            AnalyticsTracker.getInstance().trackEvent(gifting_normal_flow, AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX);

            isCBCallFromLeftMenu = false;
            GiftSubscriptionFullPageFragment giftFragment = new GiftSubscriptionFullPageFragment();
            giftFragment.setGaLabel("Hamberburger for LHS click");
            fragment = giftFragment;
        } else if ("Multimedia_Home".equalsIgnoreCase(template) || "Multimedia_Others".equalsIgnoreCase(template)) {
            isCBCallFromLeftMenu = false;
            // MultimediaHomeFragment receives both sections here. For this reason the commit step
            // skips setSectionItem for it.
            fragment = new MultimediaHomeFragment();
            ((MultimediaHomeFragment) fragment).setNewsSection(parentSectionItem, sectionItem);
        } else if ("gdpr_web".equalsIgnoreCase(template)) {
            // gdpr_web and manage_newsletter differ in where the URL and cookies come from. The
            // first loads the section's own defaultUrl with consent cookies built from the
            // context. The second loads the root feed's newsletter URL.
            isCBCallFromLeftMenu = false;
            fragment = new CustomWebViewFragment();
            ((CustomWebViewFragment) fragment).setWebUrl(sectionItem.getDefaultUrl());
            ((CustomWebViewFragment) fragment).setActionBarTitle(sectionItem.getName());
            ((CustomWebViewFragment) fragment).setCookies(Utils.getGdprCookieDetails(context));
        } else if ("manage_newsletter".equalsIgnoreCase(template)) {
            isCBCallFromLeftMenu = false;
            fragment = new CustomWebViewFragment();
            ((CustomWebViewFragment) fragment).setWebUrl(RootFeedManager.getInstance().getBrowseNewsletterUrl());
            ((CustomWebViewFragment) fragment).setActionBarTitle(sectionItem.getName());
            ((CustomWebViewFragment) fragment).setCookies(Utils.getManageNewsletterCookieDetails());
        } else if ("web".equalsIgnoreCase(template)) {
            // This fallback fragment is used only as the object whose openGenericChromeTab is
            // called, or as what gets committed when defaultUrl is empty. It is the activity's
            // current fragment if there is one; otherwise it is a new TabbedFragment that clears
            // the back stack.
            if (context instanceof BaseActivity) {
                if (((BaseActivity) context).getCurrentFragment() != null) {
                    fragment = ((BaseActivity) context).getCurrentFragment();
                } else {
                    fragment = new TabbedFragment();
                    clearAllFragment = true;
                }
            }else{
                fragment = new TabbedFragment();
                clearAllFragment = true;
            }

            if (!TextUtils.isEmpty(sectionItem.getDefaultUrl())) {
                String defaultUrl = sectionItem.getDefaultUrl();

                // A URL whose host type is not IN_APP opens outside the app through that fragment,
                // and the method returns. An IN_APP URL loads instead in a CustomWebViewFragment
                // with back navigation enabled.
                if (Utils.getUrlHostType(sectionItem.getDefaultUrl()) != Enums.HostType.IN_APP) {
                    fragment.openGenericChromeTab(sectionItem, context, null, defaultUrl);
                    ((BaseActivity) context).closeDrawer();
                    return;
                } else {
                    fragment = new CustomWebViewFragment();
                    if (mNavigationControl != null) {
                        // The action bar title comes from the control's current section, falling
                        // back to the localized news string when that is empty.
                        String currentSection = mNavigationControl.getCurrentSection();
                        if (TextUtils.isEmpty(currentSection)) {
                            currentSection = context.getString(R.string.news); //default value
                        }
                        mNavigationControl.setActionBarTitle(currentSection);
                    }
                    ((CustomWebViewFragment) fragment).setWebUrl(defaultUrl);
                    fragment.shouldGoBack = true;
                }
            }
        } else if ("aawartisdk".equalsIgnoreCase(template)) {
            // Commits a bare TabbedFragment with no branch-specific setup.
            fragment = new TabbedFragment();
            clearAllFragment = true;

        } else if ("Brief".equalsIgnoreCase(template)) {
            isCBCallFromLeftMenu = false;
            // The remote config value "quick_read_ui" must equal "2" exactly to get
            // QRNewsFragment; other strings select DailyBriefFragment.
            if (RemoteConfigHelper.getInstance().getStringValue("quick_read_ui").equals("2")) {
                fragment = new QRNewsFragment();
            } else {
                fragment = new DailyBriefFragment();
            }

        } else if ("Notification".equalsIgnoreCase(template)) {
            fragment = new NotificationHubFragment();
        } else if ("stockReport".equalsIgnoreCase(template)) {
            // Handled only for a BaseActivity context. If a StockReportFragment is already on
            // screen, the drawer just closes and fragment stays null. Otherwise a
            // StockReportPlusFragment is built.
            if(context instanceof BaseActivity) {
                if (((BaseActivity)context).getCurrentFragment() instanceof StockReportFragment) {
                    ((BaseActivity)context).closeDrawer();
                } else {
                    fragment = new StockReportPlusFragment();
                }
            }
        } else if ("CorporateActions".equalsIgnoreCase(template)) {
            // The section is passed twice, through the setter and as the "section" argument. The
            // back button follows the caller's flag.
            CorporateActionsFragment corporateActionsFragment = new CorporateActionsFragment();
            corporateActionsFragment.setSectionItem(sectionItem);
            corporateActionsFragment.shouldGoBack = showBackButtonInActionBar;
            Bundle b = new Bundle();
            b.putSerializable("section", sectionItem);
            corporateActionsFragment.setArguments(b);
            fragment=corporateActionsFragment;
        } else if ("bigBulls".equalsIgnoreCase(template)) {
            // bigBulls and marketMood hand over the section and the navigation control as
            // serializable arguments under "section" and "navigation", and they always show the
            // back button.
            fragment = new SharkPortfolioFragment();
            Bundle b = new Bundle();
            b.putSerializable("section", sectionItem);
            b.putSerializable("navigation", mNavigationControl);
            fragment.setArguments(b);
            fragment.shouldGoBack = true;

        } else if ("marketMood".equalsIgnoreCase(template)) {
            fragment = new MarketBreadthFragment();
            Bundle b = new Bundle();
            b.putSerializable("section", sectionItem);
            b.putSerializable("navigation", mNavigationControl);
            fragment.setArguments(b);
            fragment.shouldGoBack = true;

        } else if ("LiveTv".equalsIgnoreCase(template)) {

            if (mNavigationControl != null) {
                // Pauses the shared player before the live stream starts. It then tags the control
                // with the section's deep link, the LIVETV type and the personalised section,
                // records the LHS click and reports the UI change.
                SlikePlayer2.get().pause();
                mNavigationControl.setParentSection(sectionItem.getDeepLink());

                mNavigationControl.setBusinessObjectType(UIChangeReportManager.BusinessObjectType.LIVETV);
                mNavigationControl.setPersonlisedCurrentSection(sectionItem.getPersonlisedSection());
                ClickStreamCustomDimension.setLastClickInNavigationControl(mNavigationControl, "LHS", "");
                UIChangeReportManager.reportUiChanges(context, mNavigationControl);
            }

            if (context instanceof BaseActivity)
                ((BaseActivity) context).sendLotameEvents("ua", "vid:Live:ET Now LIVE");

            // The screen view goes out with page template "video" and the monetisable flag set.
            sendScreenView(sectionItem, "video", true);

            // Launches VideoViewActivity with the section's getSlikeId value, the LiveTv template,
            // the live flag and the control as extras. It then closes the drawer and returns, so
            // no fragment is committed.
            Intent videoIntent = new Intent(context, VideoViewActivity.class);
            videoIntent.putExtra("SlikeIDVideo", sectionItem.getSlikeId());
            videoIntent.putExtra("SlikePageTemplate", "LiveTv");
            videoIntent.putExtra("IsLiveTV", true);
            videoIntent.putExtra("navigationIntent", mNavigationControl);
            context.startActivity(videoIntent);
            ((BaseActivity) context).closeDrawer();

            return;
        } else if ("Bookmarks".equalsIgnoreCase(template)) {
            fragment = new MyLibraryFragment();
        } else if ("Portfolio".equalsIgnoreCase(template)) {
            isCBCallFromLeftMenu = false;
            // The portfolio screen opens only from the login callback, once login succeeds. The
            // drawer closes and the method returns straight away, so nothing is committed here.
            // When the listener reports no login, it does nothing.
            AnalyticsData pageData = new AnalyticsData("Portfolio_LHS", "lhs", "ET Free");
            ((BaseActivity) context).checkAndDoLogin("", new BaseActivity.OnLoginListener() {
                @Override
                public void loginStatus(boolean isLoggedIn) {
                    if (isLoggedIn) {
                        // A user verified only by mobile number is blocked with a snackbar when
                        // the root feed's switch exists and has isPortfolioEnabled false. A
                        // missing switch lets the user through.
                        if(Utils.verifiedMobileOnlyUser() && RootFeedManager.getInstance().getMobileLoggedInUserSwitch() != null && !RootFeedManager.getInstance().getMobileLoggedInUserSwitch().isPortfolioEnabled){
                            ((BaseActivity) context).closeDrawer();
                            ((ETActivity) context).showSnackBar(context.getString(R.string.unverified_email_feature_access_msg));
                        } else {
                            if (context instanceof BaseActivity)
                                ((BaseActivity) context).sendLotameEvents("portfolio.lhs");
                            openPortfolioScreen(sectionItem, context);
                        }
                    }
                }
            }, "Portfolio_LHS", pageData);
            ((BaseActivity) context).closeDrawer();
            return;
        } else if ("MoreApps".equalsIgnoreCase(template)) {
            // MoreApps and Recommended App build the same fragment with back navigation.
            fragment = new MoreAppsFragment();
            fragment.shouldGoBack = true;

        } else if ("Recommended App".equalsIgnoreCase(template)) {
            fragment = new MoreAppsFragment();
            fragment.shouldGoBack = true;
        } else if ("Feedback".equalsIgnoreCase(template)) {
            // Feedback only reports the UI change and records a feedback screen view. fragment
            // stays null, so no screen is committed here.
            if (mNavigationControl != null) {
                mNavigationControl.setParentSection(sectionItem.getDeepLink());
                mNavigationControl.setBusinessObjectType(UIChangeReportManager.BusinessObjectType.FEEDBACK);
                mNavigationControl.setPersonlisedCurrentSection(sectionItem.getPersonlisedSection());
                UIChangeReportManager.reportUiChanges(context, mNavigationControl);

            }
            trackAnalytics();
        } else if ("Share APP".equalsIgnoreCase(template)) {
            // Hands off to the share intent and commits nothing.
            IntentManager.getInstance().openShareAppIntent(context);

        } else if ("Settings".equalsIgnoreCase(template)) {
            isCBCallFromLeftMenu = false;
            fragment = new SettingsFragment();
        } else if ("smallbiz".equalsIgnoreCase(template)) {
            // The argument marks this as a menu open, with isFromDeeplinking false.
            fragment = new ListYourBusinessFragment();
            Bundle b = new Bundle();
            b.putBoolean("isFromDeeplinking", false);
            fragment.setArguments(b);

        } else if ("Sensex".equalsIgnoreCase(template)) {
            isCBCallFromLeftMenu = false;
            // Sensex and Nifty share IndexFragment and differ only in the "segment" argument,
            // "bse" or "nse".
            fragment = new IndexFragment();
            Bundle b = new Bundle();
            b.putString("segment", "bse");
            fragment.setArguments(b);

        } else if ("Nifty".equalsIgnoreCase(template)) {
            isCBCallFromLeftMenu = false;
            fragment = new IndexFragment();
            Bundle b = new Bundle();
            b.putString("segment", "nse");
            fragment.setArguments(b);

        } else if ("Forex".equalsIgnoreCase(template)) {
            isCBCallFromLeftMenu = false;
            fragment = new ForexFragment();
        } else if ("Commodity".equalsIgnoreCase(template) || "Commodities".equalsIgnoreCase(template)) {
            isCBCallFromLeftMenu = false;
            fragment = new CommodityFragment();
        } else if ("Mutual Fund".equalsIgnoreCase(template) || "MutualFunds".equalsIgnoreCase(template)) {
            fragment = new MutualFundFragment();
        } else if ("Gainers".equalsIgnoreCase(template)) {
            // Gainers, Losers and Movers share MoversFragment. The "segment" argument carries a
            // fixed capitalisation whatever case the template arrived in. Example: the template
            // "gainers" still passes "Gainers".
            fragment = new MoversFragment();
            Bundle b = new Bundle();
            b.putString("segment", "Gainers");
            fragment.setArguments(b);

        } else if ("Losers".equalsIgnoreCase(template)) {
            fragment = new MoversFragment();
            Bundle b = new Bundle();
            b.putString("segment", "Losers");
            fragment.setArguments(b);
        } else if ("Movers".equalsIgnoreCase(template)) {
            fragment = new MoversFragment();
            Bundle b = new Bundle();
            b.putString("segment", "Movers");
            fragment.setArguments(b);
        } else if ("Subscription".equalsIgnoreCase(template)) {
            // Starts the login check with the section's sign text, closes the drawer and returns.
            // The listener ignores the result, and no fragment is committed.
            AnalyticsData pageData = new AnalyticsData("My Subscription", "lhs", "ET Free");
            ((BaseActivity) context).checkAndDoLogin(sectionItem.getSign_text(), new BaseActivity.OnLoginListener() {
                @Override
                public void loginStatus(boolean isLoggedIn) {
                }
            }, "", pageData);
            ((BaseActivity) context).closeDrawer();
            return;
        } else if ("primelibrary".equalsIgnoreCase(template)) {
            fragment = new MyLibraryFragment();
            ((BaseActivity) context).closeDrawer();
        } else if ("ETPrime_Become_Member".equalsIgnoreCase(template)) {
            // Handled entirely by onBecomeMemberClick, which closes the drawer itself. The return
            // skips the commit step.
            onBecomeMemberClick(context, sectionItem.getGA());
            return;
        } else if ("PrimeHome".equalsIgnoreCase(template)) {
            fragment = new PrimeTabbedFragment();
        } else if ("Category".equalsIgnoreCase(template)) {
            // Category reuses PrimeTabbedFragment with the section name set; PrimeHome leaves the
            // name unset.
            fragment = new PrimeTabbedFragment();
            ((PrimeTabbedFragment) fragment).setSectionName(sectionItem.getName());
        } else if ("Podcast".equalsIgnoreCase(template)) {
            // The screen view uses page template "audio" and is not monetisable. The podcast
            // launch receives the subscriber-home eligibility, and the branch returns without a
            // commit.
            sendScreenView(sectionItem, "audio", false);
            ((BaseActivity) context).closeDrawer();
            PodcastManager.launchPodcast(context, ETApp.getSubscriberHomepageEligible());
            return;
        } else if ("Deeplink".equalsIgnoreCase(template)) {
            // A non-empty defaultUrl wins and opens as an outside view intent. Only when it is
            // empty is the deep link routed in-app, using the caller's navigationControl argument
            // (possibly null) rather than the field. fragment stays null.
            if (!TextUtils.isEmpty(sectionItem.getDefaultUrl())) {
                onDeeplinkURLClick(sectionItem, context);
            } else if (!TextUtils.isEmpty(sectionItem.getDeepLink())) {
                DeepLinkingManager.getInstance().handleDeepLinkingSupport(context, sectionItem.getDeepLink(), navigationControl, true);
            }
            ((BaseActivity) context).closeDrawer();
        } else if ("chromecustomtabs".equalsIgnoreCase(template)) {
            // Does nothing when the section has no defaultUrl. fragment stays null either way.
            openChromeCustomTabs(context, sectionItem);
        } else if ("MarketsData_Home".equalsIgnoreCase(template)) {
            // Works like News without the level-3 case: a parent gives tabs with this child
            // selected, and no parent gives a list.
            if (parentSectionItem != null) {
                fragment = new TabbedFragment();
                ((TabbedFragment) fragment).setL3SectionData(parentSectionItem, sectionItem);

            } else {
                fragment = new NewsListFragment();
            }
        } else if ("myET".equalsIgnoreCase(template)) {
            // Applies the same mobile-only gate as Portfolio, using isMyETEnabled. When the gate
            // passes, only an ETActivity context runs the myET flow. The branch returns in every
            // case.
            if(Utils.verifiedMobileOnlyUser() && RootFeedManager.getInstance().getMobileLoggedInUserSwitch() != null && !RootFeedManager.getInstance().getMobileLoggedInUserSwitch().isMyETEnabled){
                ((BaseActivity) context).closeDrawer();
                ((ETActivity) context).showSnackBar(context.getString(R.string.unverified_email_feature_access_msg));
                return;
            }
            if (context instanceof ETActivity) {
                ((ETActivity) context).closeDrawer();
                ((ETActivity) context).handleMyETFlow(sectionItem, mNavigationControl, false, false,false);
            }
            return;
        } else if ("sendfeedback".equalsIgnoreCase(template)) {
            // The customer-support URL comes from the root feed. The title is the fixed text
            // "Feedback" rather than the section name.
            fragment = new CustomWebViewFragment();
            ((CustomWebViewFragment) fragment).setFromFeedbackPage(true);
            ((CustomWebViewFragment) fragment).setWebUrl(RootFeedManager.getInstance().getCustomerSupportUrl());
            ((CustomWebViewFragment) fragment).setActionBarTitle("Feedback");
            fragment.shouldGoBack = true;
        } else if ("LiveStreaming".equalsIgnoreCase(template)) {
            // Loads the section's defaultUrl with login cookies built from the context. The back
            // button follows the caller's flag.
            fragment = new CustomWebViewFragment();
            ((CustomWebViewFragment) fragment).setWebUrl(sectionItem.getDefaultUrl());
            ((CustomWebViewFragment) fragment).setCookies(Utils.getAthenaUserLoginCookieDetails(context));
            ((CustomWebViewFragment) fragment).setForAthenaView(true);
            fragment.shouldGoBack = showBackButtonInActionBar;
        } else if ("stockReport".equalsIgnoreCase(template)) {
            fragment = new StockReportPlusFragment();
        } else if ("CorporateActions".equalsIgnoreCase(template)) {
            fragment = new CorporateActionsFragment();
            ((CorporateActionsFragment) fragment).setSectionItem(sectionItem);
            Bundle b = new Bundle();
            b.putSerializable("section", sectionItem);
            fragment.setArguments(b);
        } else if ("watchlist".equalsIgnoreCase(template)) {
            fragment = new WatchlistMainFragment();
            // The section's defaultUrl and update value are overwritten from the root feed's
            // watchlist config before the section goes into the arguments, so the fragment
            // receives the watchlist values.
            sectionItem.setDefaultUrl(RootFeedManager.getInstance().getWatchlistConfigUrl());
            fragment.shouldGoBack = showBackButtonInActionBar;
            sectionItem.setSectionUpd(RootFeedManager.getInstance().getWatchlistConfigUpd());
            Bundle b = new Bundle();
            b.putSerializable("section", sectionItem);
            b.putSerializable("navigation", mNavigationControl);
            fragment.setArguments(b);
        } else if ("Stocks".equalsIgnoreCase(template)) {
            // Opens on tab position 0, with the back button following the caller's flag.
            fragment = new MoversFragmentNew();
            Bundle b = new Bundle();
            b.putInt("tab_position", 0);
            ((MoversFragmentNew) fragment).setSectionItem(sectionItem);
            fragment.shouldGoBack = showBackButtonInActionBar;
            fragment.setArguments(b);
        } else if ("Recos".equalsIgnoreCase(template) || "BrRecos".equalsIgnoreCase(template)) {
            // Recos and BrRecos are aliases for the broker recommendations screen.
            fragment = new BrokerRecosFragment();
            ((BrokerRecosFragment) fragment).setSectionItem(sectionItem);
            fragment.shouldGoBack = showBackButtonInActionBar;
        } else if ("bigBull".equalsIgnoreCase(template)) {
            // Set up the same way as the bigBulls branch: same arguments and back button.
            fragment = new SharkPortfolioFragment();
            Bundle b = new Bundle();
            b.putSerializable("section", sectionItem);
            b.putSerializable("navigation", mNavigationControl);
            fragment.setArguments(b);
            fragment.shouldGoBack = true;
        } else if ("stockScreener".equalsIgnoreCase(template) || "screenerV3".equalsIgnoreCase(template)) {
            // stockScreener and screenerV3 are aliases for the screener overview.
            fragment = new ScreenerOverviewFragment();
            ((ScreenerOverviewFragment) fragment).setSectionItem(sectionItem);
            fragment.shouldGoBack = showBackButtonInActionBar;

        } else if ("MarketsHome".equalsIgnoreCase(template)) {
            fragment = new MarketHomeFragment();
            ((MarketHomeFragment) fragment).setSectionItem(sectionItem);
        } else if ("News_Markets".equalsIgnoreCase(template)) {
            // More than one child section gives tabs with the first child selected; one or zero
            // children give a list bound to this section. Example: three children give
            // TabbedFragment with (section, child 0).
            if (sectionItem.getSectionItems().size() > 1) {
                fragment = new TabbedFragment();
                ((TabbedFragment) fragment).setL3SectionData(sectionItem, sectionItem.getSectionItems().get(0));
            } else {
                fragment = new NewsListFragment();
                ((NewsListFragment) fragment).setSectionItem(sectionItem);
            }

        } else if ("Print View".equalsIgnoreCase(template)) {
            // Print View, Digital View and Wealth Edition all point the section at the root feed's
            // epaper URL and update value. They differ only in the "l1_tab" argument: "Print
            // View", "Print Edition" and "Wealth Edition" respectively. Each also closes the
            // drawer.
            fragment = new EditionContainerFragment();
            sectionItem.setDefaultUrl(RootFeedManager.getInstance().getEpaperFeedUrl());
            sectionItem.setEpaperFeedUpd(RootFeedManager.getInstance().getEpaperFeedUpd());
            Bundle bundle = new Bundle();
            bundle.putString("l1_tab", "Print View");
            fragment.setArguments(bundle);
            ((BaseActivity) context).closeDrawer();
        } else if ("Digital View".equalsIgnoreCase(template)) {
            fragment = new EditionContainerFragment();
            sectionItem.setDefaultUrl(RootFeedManager.getInstance().getEpaperFeedUrl());
            sectionItem.setEpaperFeedUpd(RootFeedManager.getInstance().getEpaperFeedUpd());
            Bundle bundle = new Bundle();
            bundle.putString("l1_tab", "Print Edition");
            fragment.setArguments(bundle);
            ((BaseActivity) context).closeDrawer();
        } else if ("Wealth Edition".equalsIgnoreCase(template)) {
            fragment = new EditionContainerFragment();
            sectionItem.setDefaultUrl(RootFeedManager.getInstance().getEpaperFeedUrl());
            sectionItem.setEpaperFeedUpd(RootFeedManager.getInstance().getEpaperFeedUpd());
            Bundle bundle = new Bundle();
            bundle.putString("l1_tab", "Wealth Edition");
            fragment.setArguments(bundle);
            ((BaseActivity) context).closeDrawer();
        } else if (Constants.Template.STOCK_TALK.equalsIgnoreCase(template)) {
            // Sends the click event, opens the stock talk web page from the root feed URL and
            // closes the drawer. fragment stays null.
            GaModel stockTalkEvent = new GaModel("StockTalk", "Click", "List_Menu_" + Constants.Template.STOCK_TALK, GADimensions.getStockTalkGaDimensions(""), null, null, null);
            AnalyticsTracker.getInstance().trackEvent(stockTalkEvent, AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX);

            com.et.reader.company.helper.Utils.openAthenaWebView(RootFeedManager.getInstance().getStockTalkUrl(), context, false, "List_Menu_StockTalk",
                    GADimensions.getETProductContentType(GADimensions.PRODUCT_TYPE.STOCK_TALK));
            ((BaseActivity) context).closeDrawer();
        } else if ("ReferEarn".equalsIgnoreCase(template)) {

            // A logged-in user goes straight to the referral page. Otherwise the login activity
            // starts for result with request code 9001, carrying its GA4 model, after
            // isLoginForReferEarn is set on the ETActivity.
            if (Utils.isUserLoggedIn()) {
                Utility.launchReferralPage(context, mNavigationControl,"lhs_menu");

            } else {
                Intent referral_earn = new Intent(context, LoginActivity.class);
                LoginFlowGa4Model loginFlowGa4Model = FirebaseAnalyticsManager.getInstance().getLoginFlowGa4Model("lhs", "referral_discovery", "lhs", "referral_discovery", template, "referral_discovery", "referral_discovery");
                referral_earn.putExtra("INTENT_EXTRA_LOGIN_GA4", loginFlowGa4Model);
                ((ETActivity) context).isLoginForReferEarn = true;

                ((BaseActivity) context).startActivityForResult(referral_earn, 9001);
            }
            ((BaseActivity) context).closeDrawer();

        }else if ("PrimeList".equalsIgnoreCase(template)) {
            // The deep link is tested by substring in this order, and the first match wins.
            // Example: a link containing both "prime/home" and "offers" gets HomePrimeTabFragment.
            // The deep link must be non-null here.
            String deepLink = sectionItem.getDeepLink();
            if(deepLink.contains("prime/home")){
                fragment = new HomePrimeTabFragment();
            }
            else if(deepLink.contains("prime-exclusive")) {
                fragment = new PrimeTabbedFragment();
                ((PrimeTabbedFragment) fragment).setSectionName(sectionItem.getName());
            }else if(deepLink.contains("intelligent-investing")){
                fragment = new PrimeTabbedFragment();
                ((PrimeTabbedFragment) fragment).setDeeplinkURL(deepLink);
                ((PrimeTabbedFragment) fragment).setSectionName(sectionItem.getName());
            } else if(deepLink.contains("prime/listing")){
                fragment = new NewsListFragment();
            } else if(deepLink.contains("offers")) {
                // For offers, a subscribed user goes to the voucher page and, with fragment still
                // null, falls through to the end, where nothing is committed. Other users get a
                // free trial when eligible, or the become-member flow otherwise, and the branch
                // returns.
                if (PrimeHelper.getInstance().isUserSubscribed()) {
                    Utility.openVoucherPage(mNavigationControl, context, "");
                } else {
                    if (SubscriptionTrialManager.eligibleForFreeTrial()) {
                        ((BaseActivity) context).generateUserTrial("referral_discovery", "", "redeem_benefits", "redeem_benefits");
                    } else {
                        onBecomeMemberClick(context, sectionItem.getGA());
                    }
                    return;
                }
            }  else {
                if (!Utils.checkUrlStarstWithDeeplink(deepLink)) {
                    deepLink = "etandroidapp://" + deepLink;
                }
                DeepLinkingManager.getInstance().handleDeepLinkingSupport(context, deepLink, navigationControl, true);
                return;
            }

        }else if (Constants.Template.AI_BYTZ.equalsIgnoreCase(template)) {
            // AI_BYTZ and MARKET_GPT follow one pattern. The title is the section name. The
            // section's defaultUrl is used unless it is empty, in which case the root feed's URL
            // for that feature is used. A click event is sent, and the activity supplies the web
            // view fragment.
            if(mNavigationControl != null){
                mNavigationControl.setActionBarTitle(sectionItem.getName());
            }

            String defUrl = sectionItem.getDefaultUrl();
            if(TextUtils.isEmpty(defUrl)){
                defUrl = RootFeedManager.getInstance().getAIBytzWebUrl();
            }

            sendAnalytics("AIBytz_Discovery");

            fragment = ((BaseActivity) context).getGenericWebViewFragment(mNavigationControl, defUrl, "ai_bytz");
            ((BaseActivity) context).closeDrawer();
        }else if (Constants.Template.MARKET_GPT.equalsIgnoreCase(template)) {
            if(mNavigationControl != null){
                mNavigationControl.setActionBarTitle(sectionItem.getName());
            }

            String defUrl = sectionItem.getDefaultUrl();
            if(TextUtils.isEmpty(defUrl)){
                defUrl = RootFeedManager.getInstance().getMarketsGPTWebUrl();
            }

            sendAnalytics("Market_GPT");

            fragment = ((BaseActivity) context).getGenericWebViewFragment(mNavigationControl, defUrl, "market_gpt");
            ((BaseActivity) context).closeDrawer();
        }

        // The commit step, reached only by branches that did not return and left a fragment.
        if (null != fragment) {
            // The tag joins the template and the default name with no separator. Example:
            // "Slideshow" and "Photos" give "SlideshowPhotos".
            String tag = template + sectionItem.getDefaultName();
            if (mNavigationControl != null) {
                // The control's parent section is the parent's deep link when a parent exists and
                // the child has no level-3 data, matching the News case that builds tabs from the
                // parent. Otherwise it is the child's own deep link.
                if (parentSectionItem != null && TextUtils.isEmpty(sectionItem.getSectionLevel3())) {
                    mNavigationControl.setParentSection(parentSectionItem.getDeepLink());
                } else {
                    mNavigationControl.setParentSection(sectionItem.getDeepLink());
                }

                mNavigationControl.setFromLeftMenu(true);
            }

            // Read from the chosen fragment and passed to changeFragment together with
            // clearAllFragment.
            boolean isBottomTabVisible = fragment.isBottomNavigationVisible();

            fragment.setNavigationControl(mNavigationControl);
            // MultimediaHomeFragment already received both sections through setNewsSection.
            if (!(fragment instanceof MultimediaHomeFragment)) {
                fragment.setSectionItem(sectionItem);
            }

            ((BaseActivity) context).changeFragment(fragment, tag, clearAllFragment, isBottomTabVisible);
            isCBCallFromLeftMenu = true;
        }
    }

    /**
     * Subscribed, logged-in users go straight to the prime home page. Everyone else has GA4
     * bundles built and tracked and then enters the subscription flow. The drawer closes in both
     * cases.
     */
    private void onBecomeMemberClick(Context context, String sectionItemGAd) {
        if (Utils.isUserLoggedIn() && PrimeHelper.getInstance().isUserSubscribed()) {
            PrimeHelper.getInstance().openPrimeHomePageForSubscribedUser(context);
        } else {
            AnalyticsData pageData = new AnalyticsData("redeem_benefits", "prime_listing", "");
            // The impression bundle feeds the select-item bundle. The select-item and page-view
            // bundles are combined into the map that the GaModel carries, and the same two bundles
            // are passed again to launchSubscriptionFlow.
            Bundle impressionBundle = FirebaseAnalyticsManager.getInstance().getViewItemListBundle(sectionItemGAd, sectionItemGAd, "redeem_benefits", "prime", "prime_listing");
            Bundle contentBundle = FirebaseAnalyticsManager.getInstance().getSelectItemBundle("paywall_blocker_other_cta", "redeem_benefits", "", impressionBundle);
            Bundle ga4PageViewBundle = FirebaseAnalyticsManager.getInstance().getGa4PageView("lhs", "redeem_benefits", "lhs", pageData);
            HashMap<String, Bundle> ga4DataMap = FirebaseAnalyticsManager.getInstance().getSelectItemMap(contentBundle, ga4PageViewBundle);
            GaModel gaModel = new GaModel(ga4DataMap);
            AnalyticsTracker.getInstance().trackEvent(gaModel, AnalyticsTracker.AnalyticsStrategy.GA);
            if (PrimeHelper.getInstance().paymentModeETPayOnly()) {
                // Assigns a static field, so the value is shared state visible beyond this call;
                // when the mode is not pay-only, this code leaves it unchanged.
                SubscriptionHelper.paymentFlow = PaymentFlow.GOOGLE_PLAY_BILLING;
            }
            SubscriptionHelper.launchSubscriptionFlow(context, "", "LHS", GADimensions.getPrimeSubscriptionFlowGaDimensions(GADimensions.getETProductContentType(null), "lhs", "lhs", ""), ClickStreamCustomDimension.getCDPDataForSubsCTA("Become A Member", "lhs",null), contentBundle, ga4PageViewBundle, false);
        }
        ((BaseActivity) context).closeDrawer();
    }

    /**
     * Tracks the screener event with the URL in its action, then opens the URL through an
     * ACTION_VIEW intent. NEW_TASK lets startActivity run from a non-activity context, and
     * CLEAR_TOP finishes activities above an existing instance of the target.
     */
    private void onDeeplinkURLClick(SectionItem selectedSection, Context context) {
        String defaultUrl = selectedSection.getDefaultUrl();
        AnalyticsTracker.getInstance().trackEvent("Market Screeners Distribution", "Screener Click - " + defaultUrl, selectedSection.getGA(), null, AnalyticsTracker.AnalyticsStrategy.GA);
        Intent i = new Intent(Intent.ACTION_VIEW);
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        i.setData(Uri.parse(defaultUrl));
        context.startActivity(i);
    }

    private void openChromeCustomTabs(Context context, SectionItem sectionItem) {
        // Requires a non-null section with a defaultUrl. The activity's current fragment opens the
        // tab, using the shared control.
        if (sectionItem != null && !TextUtils.isEmpty(sectionItem.getDefaultUrl())) {
            BaseFragment fragment = ((BaseActivity) context).getCurrentFragment();
            fragment.openGenericChromeTab(sectionItem, context, mNavigationControl, sectionItem.getDefaultUrl());
            ((BaseActivity) context).closeDrawer();
        }
    }

    /**
     * @param selectedSection SectionItem
     * @param context         Context
     */
    private void openPortfolioScreen(SectionItem selectedSection, Context context) {

        // The dashboard URL is written into the section as well as into the web view, so the
        // section handed over matches the page that loads.
        selectedSection.setDefaultUrl(RootFeedManager.getInstance().getWebDashBoardUrl());
        BaseFragment customWebViewFragment = new CustomWebViewFragment();
        ((CustomWebViewFragment) customWebViewFragment).setWebUrl(RootFeedManager.getInstance().getWebDashBoardUrl());
        ((CustomWebViewFragment) customWebViewFragment).setCookies(Utils.getPortfolioCookieDetails());
        ((CustomWebViewFragment) customWebViewFragment).setSectionItem(selectedSection);
        customWebViewFragment.shouldGoBack = true;
        // The section's GA value, when present, becomes the control's parent section; otherwise
        // the earlier parent section stays.
        if (mNavigationControl != null && !TextUtils.isEmpty(selectedSection.getGA())) {
            mNavigationControl.setParentSection(selectedSection.getGA());
        }
        // Reads the field when the login callback runs. The commit uses a null tag, keeps the back
        // stack and hides bottom navigation.
        customWebViewFragment.setNavigationControl(mNavigationControl);
        ((BaseActivity) context).changeFragment(customWebViewFragment, null, false, false);
    }

    /**
     * The feature name selects the product type; a name other than the two known ones leaves the
     * product empty. Example: "Market_GPT" gives the event label "lhs_menu Market_GPT".
     */
    private void sendAnalytics(String feature) {
        String product = "" ;

        if(feature.equalsIgnoreCase("AIBytz_Discovery")){
            product = GADimensions.getETProductContentType(GADimensions.PRODUCT_TYPE.AIBYTZ);
        }else if(feature.equalsIgnoreCase("Market_GPT")){
            product = GADimensions.getETProductContentType(GADimensions.PRODUCT_TYPE.MARKET_GPT);
        }

        AnalyticsData pageData = new AnalyticsData(feature, "lhs", product);
        GaModel model = new GaModel("lhs" ,"Click" , "lhs_menu " + feature ,
                GADimensions.getProductGADimension(product, false) , AnalyticsUtil.getSeldeLixProperties(pageData));


        AnalyticsTracker.getInstance().trackEvent(model,AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX);
    }

    /**
     * The monetisation flag goes into both the custom-dimension map and the common GA dimensions.
     * Nothing is tracked when the section is null or has an empty GA value.
     */
    private void sendScreenView(SectionItem sectionItem, String pageTemplate, boolean isMonitiseable) {
        HashMap<String, String> cdpDimensions = new HashMap<>();
        String product = FirebaseAnalyticsManager.getInstance().getSectionName(sectionItem) ;
        ClickStreamCustomDimension.setCdpMonetization(cdpDimensions, isMonitiseable);
        if (sectionItem != null && !TextUtils.isEmpty(sectionItem.getGA())) {
            AnalyticsScreenViewModel screenViewModel = new AnalyticsScreenViewModel(sectionItem.getGA(), GADimensions.getCommonGADimension(isMonitiseable),
                    AnalyticsUtil.getSeldeLixProperties(pageTemplate), cdpDimensions,null, FirebaseAnalyticsManager.getInstance().getGa4ScreenViewMandatoryProperties(pageTemplate , product));
            AnalyticsTracker.getInstance().trackScreenView(screenViewModel, AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX);
        }

    }

    private void setSearchClick(final Context context) {
        // Search is initialised before launch. The intent carries the shared control and the
        // subscriber-home eligibility.
        Utils.initEtSearch();
        AnalyticsTracker.getInstance().trackEvent("General", "Click", "Search", null, AnalyticsTracker.AnalyticsStrategy.GA);
        Intent searchIntent = new Intent(context, SearchActivity.class);
        searchIntent.putExtra("SearchNaviagtionControlBundle", mNavigationControl);
        searchIntent.putExtra("subscriber_home_page_eligible", ETApp.getSubscriberHomepageEligible());
        context.startActivity(searchIntent);
    }

    /**
     * Uses no instance state. Records a screen view named "feedback", with GA4 properties for that
     * page.
     */
    private static void trackAnalytics() {
        AnalyticsScreenViewModel screenViewModel = new AnalyticsScreenViewModel("feedback",FirebaseAnalyticsManager.getInstance().getGa4ScreenViewMandatoryProperties( "feedback","feedback"));
        AnalyticsTracker.getInstance().trackScreenView(screenViewModel, AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX);
    }
}
