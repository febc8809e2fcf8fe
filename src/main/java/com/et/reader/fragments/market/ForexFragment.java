/*
 * Hosts the Forex market screen: a tab bar and pager with currency, converter and news pages,
 * whose views ForexFragment$2 creates and stores in fields here. The root view is built once and
 * reused. On creation and on each page switch, the fragment sends deep-link data, updates the
 * navigation control and records an analytics screen view for the chosen section. The toolbar
 * refresh action, GA refresh callbacks and activity results are routed to whichever page views
 * exist.
 */
package com.et.reader.fragments.market;

import com.et.reader.manager.AppThemeChanger;
import com.et.reader.analytics.ClickStreamCustomDimension;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import com.et.reader.activities.R;
import com.et.reader.library.controls.CustomViewPager;
import com.et.reader.models.GADimensions;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import com.et.reader.analytics.AnalyticsScreenViewModel;
import unnamed.AnalyticsParams;
import unnamed.AnalyticsSession;
import unnamed.AnalyticsTarget;
import unnamed.AnalyticsTracker;
import unnamed.BaseActivity2;
import com.et.reader.views.item.market.ForexConverterView;
import com.et.reader.views.item.market.ForexCurrencyView;
import com.et.reader.views.OnRefreshGAListener;
import com.et.reader.views.NewsListView;
import unnamed.RefreshListener;
import com.et.reader.manager.UIChangeReportManager.BusinessObjectType;
import com.et.reader.util.Utility;

public class ForexFragment extends MarketBaseFragment implements RefreshListener, OnRefreshGAListener {

    public static final int DEFAULT_PAGE = 0;
    public String title = "Forex";
    public TabLayout tabLayout;
    public CustomViewPager viewPager;
    public ForexCurrencyView currencyFragment;
    public NewsListView newsFragment;
    /**
     * Page order is fixed. Indices 0, 1 and 2 here must match the cases in ForexFragment$2,
     * ForexFragment$3 and onRefresh.
     */
    public final String[] sectionNames = {"Currency", "Converter", "News"};
    /**
     * Null until onCreateOptionsMenu inflates the refresh menu, so callers must check it before
     * use.
     */
    public MenuItem refreshMenuItem;
    public View rootView;
    public ForexConverterView converterFragment;


    /**
     * Re-logs the screen view for the tab the pager currently shows. It does nothing until
     * onCreateView has set up the pager.
     */
    @Override
    public final void refreshGa() {
        if (this.viewPager != null) {
            trackSectionView(sectionNames[this.viewPager.getCurrentItem()]);
        }
    }

    @Override
    public final void initViews() {
    }

    /**
     * The title stays the default Forex unless the section item has a non-empty name.
     */
    @Override
    public final void updateToolbarState() {
        super.updateToolbarState();
        ((BaseActivity2) this.hostContext).setToolbarState(this.isNavigationHidden());
        if (this.sectionItem != null && !TextUtils.isEmpty(this.sectionItem.getName())) {
            this.title = this.sectionItem.getName();
        }
        ((BaseActivity2)this.hostContext).setToolbarTitle(this.title, false);


    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 3001 refreshes pages here; other codes are left to the superclass.
        if (requestCode == 3001) {
            int currentItem = this.viewPager.getCurrentItem();

            // Offsets -1 to 1 cover the page shown and the pages beside it. With currentItem 0, it
            // asks for pages -1, 0 and 1.
            for(int i = -1; i <= 1; ++i) {
                View view = this.viewPager.getPageView(currentItem + i);
                // Each check also needs the stored field, because the refresh runs on the field
                // rather than on the view found.
                if (view instanceof ForexCurrencyView && this.currencyFragment != null) {
                    this.currencyFragment.onPullToRefresh(true);
                }

                if (view instanceof ForexConverterView && this.converterFragment != null) {
                    // When the converter list starts with an ad item, that first item is removed
                    // and the adapter redraws everything.
                    this.converterFragment.refreshViewToRemoveAds();
                }

                if (view instanceof NewsListView && this.newsFragment != null) {
                    this.newsFragment.onPullToRefresh(true);
                }
            }
        }

    }


    @Override
    public final void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.menu_refresh, menu);
        this.refreshMenuItem = menu.findItem(R.id.action_refresh);
    }


    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // The root view and pager are built only on the first call, and later calls reuse them
        // with their pages. On reuse, the cached view is first removed from its old parent, since
        // Android refuses to add a view that already has a parent.
        if (this.rootView == null) {
            this.rootView = inflater.inflate(R.layout.fragment_forex, null);
            this.tabLayout = (TabLayout) this.rootView.findViewById(R.id.forex_frag_tab);
            this.viewPager = (CustomViewPager) this.rootView.findViewById(R.id.forex_pager);
            // The pager gets its title source, a page count taken from sectionNames, and its page
            // factory before the listener is added and the tab bar is linked to it.
            this.viewPager.setTitleChangeListner(new ForexFragment$1(this));
            this.viewPager.setPages(sectionNames.length, new ForexFragment$2(this));

            this.viewPager.addOnPageChangeListener(new ForexFragment$3(this));
            this.tabLayout.setupWithViewPager(this.viewPager);

            AppThemeChanger styler = AppThemeChanger.getInstance();
            styler.setTabTheme(hostContext, tabLayout, AppThemeChanger.DataType.NEWS, null);
            // The same steps ForexFragment$3 runs on a page switch are run here for page 0, the
            // page shown first.
            this.initSectionUrls();
            if (this.navigationControl != null) {
                this.navigationControl.setCurrentSection(this.sectionNames[0]);
                this.trackSectionView(this.sectionNames[0]);
                if (this.navigationControl != null) {
                    this.navigationControl.setPersonlisedCurrentSection(this.sectionNames[0]);
                    AnalyticsSession.trackNavigation(this.hostContext, this.navigationControl);
                }
            }
        } else if (this.rootView.getParent() != null) {
            ((ViewGroup) this.rootView.getParent()).removeView(this.rootView);
        }

        return this.rootView;
    }

    @Override
    public final void onRefresh() {
        // Only the currency (0) and news (2) pages refresh. The converter page (1) matches no case
        // and does nothing, in line with its hidden refresh item.
        int currentItem = this.viewPager.getCurrentItem();
        switch (currentItem) {
            case 0:
                if (this.currencyFragment != null) {
                    this.currencyFragment.onPullToRefresh(true);
                }
                break;
            case 2:
                if (this.newsFragment != null) {
                    this.newsFragment.onPullToRefresh(true);
                }
        }

    }

    @Override
    public final void ensureNavigationControl() {
        // Runs after the superclass sets up navigationControl, which is then used without a null
        // check.
        super.ensureNavigationControl();
        this.navigationControl.setBusinessObjectType(BusinessObjectType.FOREX);
        if (this.sectionItem != null) {
            this.navigationControl.setPersonlisedParentSection(this.sectionItem.getPersonlisedSection());
        }

    }

    /**
     * Deep-link data is sent only when both getAi and the web URL are non-empty.
     * dispatchPendingDeepLink runs first; then the title, path and fallback URI are set, and
     * queueDeepLinkEvent is called.
     */
    public final void initSectionUrls() {
        if (this.sectionItem != null) {
            String amzn = this.sectionItem.getAi();
            String webUrl = this.sectionItem.getWebUrl();
            if (!TextUtils.isEmpty(amzn) && !TextUtils.isEmpty(webUrl)) {
                this.dispatchPendingDeepLink();
                this.deepLinkTitle = this.sectionItem.dn;
                if (!TextUtils.isEmpty(amzn)) {
                    this.deepLinkPath = Uri.parse(amzn);
                }

                if (TextUtils.isEmpty(webUrl)) {
                    webUrl = "";
                }

                this.deepLinkFallback = Uri.parse(webUrl);
                this.queueDeepLinkEvent();
            }
        }

    }

    /**
     * The parent section is the section item's GA value when non-empty, else the navigation
     * control's own, and it is written back to the control. The path joins them with a slash, so
     * parent markets and section Currency give markets/Currency. No screen view is sent unless
     * both the section item and the navigation control exist.
     */
    public final void trackSectionView(String section) {
        String parSection = "";
        String ga = "";
        if (this.sectionItem != null) {
            ga = this.sectionItem.getGA();
        }

        if (!TextUtils.isEmpty(ga)) {
            parSection = ga;
        } else if (this.navigationControl != null) {
            parSection = this.navigationControl.getParentSection();
        }

        if (this.navigationControl != null) {
            this.navigationControl.setParentSection(parSection);
        }

        if (this.sectionItem == null || this.navigationControl == null) {
            return;
        }
        String ssoid = this.sectionItem.dn;
        String path = parSection + "/" + section;
        Map<String, String> gaInitData = GADimensions.getCommonGADimension(true, "Markets Data");
        HashMap eventData = AnalyticsParams.buildContentParams("forex_" + section);
        HashMap seldeLixProperties = Utility.buildAnalyticsParamsWithFlag(ssoid, section, path, true, this.navigationControl.getClickStreamProperties());
        ClickStreamCustomDimension.setCommonProperties(seldeLixProperties);
        // The static tracker and Firebase instance are created on first need.
        if (AnalyticsTracker.secondaryInstance == null) {
            AnalyticsTracker.secondaryInstance = new AnalyticsTracker(16);
        }

        if (AnalyticsTracker.firebaseAnalytics == null) {
            AnalyticsTracker.firebaseAnalytics = com.google.firebase.analytics.FirebaseAnalytics.getInstance(com.et.reader.application.ETApplication.getInstance().getApplicationContext());
        }

        // Page template parameters use the section item's dn value and the tab name. The event
        // name prefixes the tab name with forex_, as in forex_News.
        HashMap pageTemplateParams = AnalyticsTracker.pageTemplateParams(ssoid, section);
        this.trackScreenView(new AnalyticsScreenViewModel(path, gaInitData, eventData, seldeLixProperties, pageTemplateParams), AnalyticsTarget.GA_SELDELIX);
    }

}
