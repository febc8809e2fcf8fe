/*
 * Shows one commodity as a two-page swipeable screen: an overview page built from the Commodity
 * handed in, and a news list whose feed URL is filled with that commodity's names. onCreateView
 * builds the pages through the pager's page factory, keeps the root view for reuse, and routes
 * page changes to navigation state and to trackSection for screen-view tracking. The toolbar
 * title, the watchlist menu icon and the add-to-watchlist action all read the same commodity
 * field, so setCommodity must run before the view is first created. Pull-to-refresh and GA refresh
 * both act on the page the pager currently shows.
 */
package com.et.reader.fragments.market;

import com.et.reader.manager.FirebaseAnalyticsManager;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.et.reader.activities.LoginActivity;
import com.et.reader.activities.R;
import com.et.reader.analytics.LoginFlowGa4Model;
import com.et.reader.fragments.BaseFragment;
import com.et.reader.library.controls.CustomViewPager;
import com.et.reader.models.CheckFeedItems;
import com.et.reader.models.Commodity;
import com.et.reader.models.NewsItemListModel;
import com.et.reader.models.SectionItem;
import com.google.android.material.tabs.TabLayout;

import java.util.HashMap;

import com.et.reader.analytics.AnalyticsScreenViewModel;
import unnamed.AnalyticsParams;
import unnamed.AnalyticsSession;
import unnamed.AnalyticsTarget;
import unnamed.AnalyticsTracker;
import unnamed.AppUtilities;
import unnamed.BaseActivity2;
import unnamed.BaseUrlConfig;
import unnamed.ChangeListener;
import com.et.reader.analytics.ClickStreamCustomDimension;
import com.et.reader.views.CommodityDetailView;
import com.et.reader.views.OnRefreshGAListener;
import com.et.reader.company.viewmodel.CompanyDetailViewModel;
import unnamed.EquityRegistry;
import unnamed.FeedConfigRepository;
import com.et.reader.views.NewsListView;
import androidx.viewpager.widget.ViewPager.OnPageChangeListener;
import unnamed.RefreshListener;
import com.et.reader.manager.UIChangeReportManager.BusinessObjectType;
import unnamed.SsoSessionManager;
import unnamed.StringFormatter;
import com.et.reader.util.Utility;
import androidx.lifecycle.ViewModelProvider;

public class CommodityDetailFragment extends MarketBaseFragment implements RefreshListener, OnRefreshGAListener {

    public static final int DEFAULT_TAB_POSITION = 0;
    /**
     * Set through setCommodity or setCommodityDetailItem; while it is null when the view is first
     * built, no pages are created.
     */
    public Commodity commodity;
    /**
     * A title's index is its pager position: the page factory and onRefresh treat 0 as overview
     * and 1 as news, and the titles double as section names for tracking.
     */
    public final String[] tabTitles = new String[]{"OVERVIEW",
            "NEWS"};
    /**
     * Keeps its last assigned value, so "Commodity" shows only while neither a commodity display
     * name nor extraParam1 has ever been available.
     */
    public String title = "Commodity";
    public CustomViewPager viewPager;
    /**
     * Built once and reused by later onCreateView calls, so pages, listeners and tracking are set
     * up only on the first call.
     */
    public View rootView;
    public TabLayout tabLayout;
    /**
     * Both page views stay null until the pager asks for their page, which is why onRefresh checks
     * them.
     */
    public CommodityDetailView overviewView;
    public NewsListView newsFragment;
    public CompanyDetailViewModel viewModel;

    @Override
    public final void initViews() {
    }

    @Override
    public final void updateToolbarState() {
        super.updateToolbarState();
        ((BaseActivity2) hostContext).setToolbarVisibility(true);

        // Commodity display name wins over the navigation's extraParam1; with neither, the
        // previous title stays, e.g. a commodity showing "Gold" gives the title "Gold".
        if (commodity != null && !TextUtils.isEmpty(commodity.getShowCommodityName())) {
            title = commodity.getShowCommodityName();
        } else if ((navigationControl != null) && !TextUtils.isEmpty(navigationControl.getExtraParam1())) {
            title = navigationControl.getExtraParam1();
        }

        ((BaseActivity2) hostContext).setToolbarTitle(title, false);
    }

    @Override
    public final void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.menu_other_assets, menu);
    }

    /**
     * Same as setCommodity, under the name the commodity list and calendar rows call.
     */
    public final void setCommodityDetailItem(Commodity commodity) {
        setCommodity(commodity);
    }

    public final void setCommodity(Commodity commodity) {
        this.commodity = commodity;
    }

    @Override
    public final View onCreateView(final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        super.onCreateView(inflater, container, savedInstanceState);

        viewModel = new ViewModelProvider(
                getViewModelStore(),
                getDefaultViewModelProviderFactory(),
                getDefaultViewModelCreationExtras()
        ).get(CompanyDetailViewModel.class);

        // On first creation only; the else branch handles reuse of the cached view.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_tabs, null);
            tabLayout = rootView.findViewById(R.id.tabs);
            attachTabLayout(tabLayout);
            AppUtilities.applyFontsRecursively(hostContext, tabLayout);
            // pagerView and viewPager hold the same pager object.
            CustomViewPager pagerView =
                    viewPager = rootView.findViewById(R.id.pagerTabs);
            // With no commodity the cached root view keeps an empty pager, and since rootView is
            // reused, a commodity set later does not bring the pages back.
            if (commodity == null) {
                Toast.makeText(getHostContext(), "Unable to load data. " +
                        "Please Open Again", Toast.LENGTH_SHORT).show();
            } else {
                pagerView
                        .setTitleChangeListner((i) -> tabTitles[i]);
                // The factory is asked for positions 0 to tabTitles.length - 1 and builds each
                // page's view when called.
                viewPager.setPages(tabTitles.length, (i) -> {
                    if (i == 0) {
                        overviewView = new CommodityDetailView(hostContext, commodity);
                        overviewView.setOnGARefreshListener(this);
                        String string = "";
                        // Builds the path prefix, e.g. "Gold/" when the display name is "Gold",
                        // otherwise an empty string.
                        if (commodity != null && !TextUtils.isEmpty(commodity.getShowCommodityName())) {
                            string = commodity.getShowCommodityName() + "/";
                        }
                        if (navigationControl != null) {
                            // With parent section "markets" the page path becomes
                            // "markets/Gold/OVERVIEW".
                            overviewView.setNavigationControl(navigationControl, navigationControl.getParentSection() + "/" + string + tabTitles[i], tabTitles[i]);
                        } else {
                            // Without navigation control the path drops the parent, e.g.
                            // "Gold/OVERVIEW".
                            overviewView.setNavigationControl(navigationControl, new StringBuilder().append(string).append(tabTitles[i]).toString(), tabTitles[i]);
                        }
                        overviewView.setSectionItem(sectionItem);
                        // The expiry date is passed before initView so the first data load can use
                        // it.
                        if (navigationControl != null && navigationControl.getExtraParam2() != null)
                            overviewView.setmExpiryDate(navigationControl.getExtraParam2());
                        // inflates the overview layout and loads its first data
                        overviewView.initView();
                        return overviewView;
                    } else if (i == 1) {
                        if (commodity == null) {
                            return new View(hostContext);
                        }
                        // This local item shadows the fragment's sectionItem field, which is
                        // reached below as this.sectionItem.
                        SectionItem sectionItem = new SectionItem();
                        sectionItem.setName(commodity.getSymbol());
                        sectionItem.setDefaultName("News");
                        CheckFeedItems feed =
                                FeedConfigRepository
                                        .getInstance().getCheckFeedItems();
                        String requestUrl;
                        // Uses the configured commodity news URL only when it is present and
                        // non-empty; otherwise falls back to the default news URL.
                        if (feed != null &&
                                feed.getCommodityData() != null
                                && feed
                                .getCommodityData().getDetailNewsUrl() != null
                                && feed.getCommodityData().getDetailNewsUrl().length() != 0) {
                            requestUrl = feed.getCommodityData()
                                    .getDetailNewsUrl();
                        } else {
                            requestUrl = BaseUrlConfig.defaultNewsUrl;
                        }
                        // The "<symbol>" placeholder takes commodityName2 when it is non-empty,
                        // else the symbol, e.g. "a/<symbol>/b" with commodityName2 "GOLD" gives
                        // "a/GOLD/b".
                        if(!TextUtils.isEmpty(commodity.getCommodityName2())) {
                            sectionItem.setDefaultUrl(requestUrl.replace("<symbol>", commodity.getCommodityName2()));
                        }
                        else {
                            sectionItem.setDefaultUrl(requestUrl.replace("<symbol>", commodity.getSymbol()));
                        }
                        sectionItem.setTemplateName("News");
                        // Copies the hosting section's header, footer and interstitial ads into
                        // each ad slot the news item has left empty.
                        if (this.sectionItem != null) {
                            if (TextUtils.isEmpty(sectionItem.getFooterAd())) {
                                sectionItem.setFooterAd(this.sectionItem.getFooterAd());
                            }
                            if (TextUtils.isEmpty(sectionItem.getHeaderAd())) {
                                sectionItem.setHeaderAd(this.sectionItem.getHeaderAd());
                            }
                            if (TextUtils.isEmpty(sectionItem.getInterstitialAd())) {
                                sectionItem.setInterstitialAd(this.sectionItem.getInterstitialAd());
                            }
                        }
                        newsFragment = new NewsListView(hostContext, sectionItem, NewsItemListModel.class);
                        String string = "";
                        if (commodity != null && !TextUtils.isEmpty(commodity.getShowCommodityName())) {
                            string = commodity.getShowCommodityName() + "/";
                        }
                        // Building the news page sets the action bar title to "NEWS".
                        if (navigationControl != null)
                            navigationControl.setActionBarTitle(tabTitles[i]);
                        if (navigationControl != null) {
                            newsFragment.setNavigationControl(navigationControl, navigationControl.getParentSection() + "/" + string + tabTitles[i], tabTitles[i]);
                        } else {
                            newsFragment.setNavigationControl(navigationControl, new StringBuilder().append(string).append(tabTitles[i]).toString(), tabTitles[i]);
                        }
                        newsFragment.initView();
                        return newsFragment;
                    }
                    // Positions other than 0 and 1 get no page.
                    return null;
                });
                viewPager.addOnPageChangeListener(
                        new OnPageChangeListener() {
                            @Override
                            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                            }

                            @Override
                            public void onPageSelected(int position) {
                                // Page changes update the current section, send a screen view and
                                // refresh the footer ad; all of it is skipped without navigation
                                // control.
                                if (navigationControl != null) {
                                    navigationControl.setCurrentSection(tabTitles[position]);
                                    trackSection(tabTitles[position]);
                                    refreshFooterAdForSection();
                                }
                                if (navigationControl != null) {
                                    navigationControl.setPersonlisedCurrentSection(tabTitles[position]);
                                    AnalyticsSession.trackNavigation(hostContext, navigationControl
                                    );
                                }
                            }

                            @Override
                            public void onPageScrollStateChanged(int state) {

                            }

                        }
                );

                // Posted to the tab layout's message queue so it runs after the pager has its
                // pages; fonts are applied again because setupWithViewPager fills the tab layout
                // with tabs taken from the pager.
                tabLayout.post(new Runnable() {
                    @Override
                    public void run() {
                        viewPager.setCurrentItem(0);
                        tabLayout
                                .setupWithViewPager(viewPager);
                        AppUtilities.applyFontsRecursively(hostContext,
                                tabLayout);
                    }
                });
                // The first page is tracked here directly because the page-change listener is not
                // told about the page shown at start.
                if (navigationControl != null) {
                    navigationControl.setCurrentSection(tabTitles[0]);
                    trackSection(tabTitles[0]);
                }
                if (navigationControl != null) {
                    navigationControl.setPersonlisedCurrentSection(tabTitles[0]);
                    AnalyticsSession.trackNavigation(hostContext, navigationControl);
                }
            }
        } else {
            // A view can have only one parent, so the cached view is detached from its previous
            // container before being returned again.
            if (rootView.getParent() != null)
                ((ViewGroup) rootView.getParent()).removeView(rootView);
        }
        return rootView;
    }

    @Override
    public final void onAddToWatchlistClicked() {
        // Both observers are tied to this fragment's lifecycle and refresh the menu once the view
        // model reports a follow or unfollow.
        viewModel.getFollowSuccessEvent().observe(this, addObserver);
        viewModel.getUnfollowSuccessEvent().observe(this, removeObserver);
        if (commodity != null && commodity.getShowCommodityName() != null) {
            if (SsoSessionManager
                    .getInstance()
                    .getUser() != null) {
                // A signed-in user adds the commodity by display name with the same null and 15
                // arguments that onPrepareOptionsMenu passes to the registry lookup.
                viewModel.handleAddToWatchList(commodity.getShowCommodityName(), null, 15);
            } else {
                // A signed-out user is sent to LoginActivity with a GA4 login-flow model and the
                // login position, using request code 9001.
                LoginFlowGa4Model ga4 = FirebaseAnalyticsManager.getInstance().getLoginFlowGa4Model(
                        "commodity_detail",
                        "commodity",
                        "watchlist",
                        "commodity_detail",
                        "commodity_detail watchlist",
                        "commodity",
                        "commodity_detail"
                );
                ga4.setLastClickSource("commodity_detail");
                Intent intent = new Intent(hostContext, LoginActivity.class);
                intent.putExtra("INTENT_EXTRA_LOGIN_GA4", ga4);
                intent.putExtra("LABEL_LOGIN_POSITION", "commodity_detail");
                ((BaseActivity2) hostContext).startActivityForResult
                        (intent,
                        9001);
            }
        }
    }

    /**
     * Invalidating the options menu makes onPrepareOptionsMenu run again and re-read the registry,
     * so the icon matches the new watchlist state.
     */
    public final ChangeListener addObserver = success -> {
        ((BaseActivity2) hostContext).invalidateOptionsMenu();
        ((BaseActivity2) hostContext).showMessage(commodity.getShowCommodityName() + " " + getString(R.string.has_been_successfully_added_to_watchlist));
    };

    public final ChangeListener removeObserver = success -> {
        ((BaseActivity2) hostContext).invalidateOptionsMenu();
        ((BaseActivity2) hostContext).showMessage(commodity.getShowCommodityName() + " " + getString(R.string.has_been_successfully_deleted_from_watchlist));
    };

    @Override
    public final void onPrepareOptionsMenu(Menu menu) {
        // The icon changes only when the menu holds the watchlist item and the commodity has a
        // display name; otherwise it is left as inflated.
        if (menu.findItem(R.id.action_add_to_watchlist) != null) {
            if (commodity != null && commodity.getShowCommodityName() != null) {
                // A commodity found in the registry gets the "added" icon, any other the "add"
                // icon.
                if (EquityRegistry.INSTANCE.containsEntry(commodity.getShowCommodityName(), null, 15)) {
                    menu.findItem(R.id.action_add_to_watchlist).setIcon(R.drawable.ic_added_in_watchlist_cta);
                } else {
                    menu.findItem(R.id.action_add_to_watchlist).setIcon(R.drawable.ic_add_watchlist_cta);
                }
            }
        }
        super.onPrepareOptionsMenu(menu);
    }

    @Override
    public final void onRefresh() {
        // The refresh event is sent before dispatching, so it is recorded even when the current
        // page's view is not built yet.
        BaseFragment.sendSeldeLixEvent("Refresh", "Click", "Commodity Details");
        // Dispatch follows the tabTitles order: position 0 refreshes the overview, position 1 the
        // news list, and any other position does nothing.
        switch (viewPager.getCurrentItem()) {
            case 0:
                if (overviewView != null) {
                    // pullToRefresh serves the section's footer ad (BaseActivity hosts only) and
                    // reloads for the expiry date the view already holds.
                    overviewView.pullToRefresh(true, true, true);
                }
                break;
            case 1:
                if (newsFragment != null) {
                    // The news list reloads from its section item's URL, the one built with the
                    // commodity's name or symbol.
                    newsFragment.onPullToRefresh(true);
                }
                break;
        }
    }

    @Override
    public final void ensureNavigationControl() {
        super.ensureNavigationControl();
        // Runs after super has ensured the navigation control exists, then tags it as a commodity
        // detail.
        navigationControl.setBusinessObjectType
                (BusinessObjectType.COMMODITYDETAIL);
    }

    public final void trackSection(String section) {
        // Falls back to "commoditydetail" when there is no navigation control or its parent
        // section is empty.
        String parent = "commoditydetail";
        if (navigationControl != null && !TextUtils.isEmpty(navigationControl.getParentSection())) {
            parent = navigationControl.getParentSection();
        }

        // Joins parent, display name and section with "/" separators; without a commodity the name
        // part is empty.
        String screenName = StringFormatter.joinPath(parent, "/", commodity != null ? commodity.getShowCommodityName() : "", "/", section);

        // UTM parameters come from the navigation's deeplink URL; without navigation control the
        // map stays empty.
        HashMap deeplinkParams = new HashMap<>();
        if (navigationControl != null) {
            deeplinkParams = Utility.parseUtmParams(navigationControl.getDeeplinkUrl());
        }

        HashMap pageParams = AnalyticsTracker.getInstance().pageTemplateParams("commodity", section);
        HashMap contentParams = AnalyticsParams.buildContentParams("commodity_" + section);
        // The click-stream map carries the screen name and the navigation's click-stream
        // properties when there are any, and gets the common properties added next.
        HashMap clickStreamParams = Utility.buildAnalyticsParamsWithFlag("commodity",
                section, screenName, true, navigationControl != null ? navigationControl.getClickStreamProperties() : null);
        ClickStreamCustomDimension.setCommonProperties(clickStreamParams);
        // The page-template parameters and the deeplink UTM parameters are merged into one map for
        // the event.
        AnalyticsScreenViewModel event = new AnalyticsScreenViewModel(
                screenName,
                null,
                contentParams,
                clickStreamParams,
                AnalyticsParams.mergeMaps(
                        pageParams,
                        deeplinkParams
                )
        );
        // The screen view is sent once to the GA_SELDELIX target.
        trackScreenView(event, AnalyticsTarget.GA_SELDELIX);
    }

    @Override
    public final void refreshGa() {
        // Before the view is created there is no pager, so nothing is tracked.
        if (viewPager != null) {
            trackSection(tabTitles[viewPager.getCurrentItem()]);
        }
    }

}
