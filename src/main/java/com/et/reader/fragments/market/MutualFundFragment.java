/*
 * Hosts the Mutual Fund market screen: a tab bar and pager with one MutualFundSectionView per fund
 * category, built by MutualFundFragment$3. The root view is built once and reused. On first
 * creation and on each tab switch, it sends deep-link data, updates the navigation control and
 * logs an analytics screen view for the tab. Unlike the Forex screen, it has no refresh action,
 * and activity results only hide the top ad layouts of nearby pages.
 */
package com.et.reader.fragments.market;

import com.et.reader.analytics.ClickStreamCustomDimension;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.et.reader.activities.R;
import com.et.reader.library.controls.CustomViewPager;
import com.et.reader.models.GADimensions;
import com.google.android.material.tabs.TabLayout;

import java.util.HashMap;
import java.util.Map;

import com.et.reader.analytics.AnalyticsScreenViewModel;
import unnamed.AnalyticsParams;
import unnamed.AnalyticsSession;
import unnamed.AnalyticsTarget;
import unnamed.AnalyticsTracker;
import unnamed.BaseActivity2;
import unnamed.AppUtilities;
import unnamed.MutualFundSectionView;
import com.et.reader.manager.UIChangeReportManager.BusinessObjectType;
import com.et.reader.util.Utility;

public class MutualFundFragment extends MarketBaseFragment {

    public static final int DEFAULT_PAGE = 0;
    public String title = "Mutual Fund";
    public TabLayout tabLayout;
    public CustomViewPager viewPager;
    /**
     * Tab order sets the page indices (0 Equity, 1 Debt, 2 Hybrid, 3 Commodities), which are used
     * for titles, pages and tracking.
     */
    public final String[] tabNames =
            {"Equity", "Debt", "Hybrid", "Commodities"};
    public View rootView;


    @Override
    public final void initViews() {
    }

    @Override
    public final void updateToolbarState() {
        super.updateToolbarState();
        ((BaseActivity2) this.hostContext).setToolbarState(false);
        if (this.sectionItem != null && !TextUtils.isEmpty(this.sectionItem.getName())) {
            this.title = this.sectionItem.getName();
        }

        ((BaseActivity2)this.hostContext).setToolbarTitle(this.title, false);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // For request code 3001, the top ad layout is hidden on the current page and both
        // neighbours; at page 0 it checks -1, 0 and 1. Only views that are MutualFundSectionViews
        // with an ad layout are changed.
        if (requestCode == 3001) {
            int currentItem = this.viewPager.getCurrentItem();

            for(int i = -1; i <= 1; ++i) {
                View view = this.viewPager.getPageView(currentItem + i);
                if (view instanceof MutualFundSectionView) {
                    View adLayout = ((MutualFundSectionView)view).getTopAdLayout();
                    if (adLayout != null) {
                        adLayout.setVisibility(View.GONE);
                    }
                }
            }
        }

    }


    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // Built only on the first call. Later calls reuse the cached root view and its pages,
        // removing it from any previous parent before returning it.
        if (this.rootView == null) {
            this.rootView = inflater.inflate(R.layout.fragment_tabs, null);
            this.tabLayout = (TabLayout) this.rootView.findViewById(R.id.tabs);
            // The tab bar is attached through the base class and given app fonts before the pager
            // is found. Fonts are applied again in MutualFundFragment$1 after the tabs are linked
            // to the pager.
            this.attachTabLayout(this.tabLayout);
            AppUtilities.applyFontsRecursively(this.hostContext, this.tabLayout);
            this.viewPager = (CustomViewPager) this.rootView.findViewById(R.id.pagerTabs);
            this.viewPager.setTitleChangeListner(new MutualFundFragment$2(this));
            this.tabLayout.setVisibility(View.VISIBLE);
            // The page count comes from tabNames, so each name gets a page built by
            // MutualFundFragment$3.
            this.viewPager.setPages(tabNames.length, new MutualFundFragment$3(this));

            this.viewPager.addOnPageChangeListener(new MutualFundFragment$4(this));
            // Selecting the default page and linking tabs to the pager are queued with post, so
            // they run on the UI thread after this method has finished setting up the pager.
            this.tabLayout.post(new MutualFundFragment$1(this));
            // Page 0 gets the same deep-link, navigation and tracking steps here that
            // MutualFundFragment$4 runs on a tab switch.
            this.initSectionUrls();
            if (this.navigationControl != null) {
                this.navigationControl.setCurrentSection(this.tabNames[0]);
                this.trackSectionView(this.tabNames[0]);
                if (this.navigationControl != null) {
                    this.navigationControl.setPersonlisedCurrentSection(this.tabNames[0]);
                    AnalyticsSession.trackNavigation(this.hostContext, this.navigationControl);
                }
            }
        } else if (this.rootView.getParent() != null) {
            ((ViewGroup) this.rootView.getParent()).removeView(this.rootView);
        }

        return this.rootView;
    }


    /**
     * Empty, because mutual fund pages have no toolbar refresh.
     */
    @Override
    public final void onRefresh() {
    }

    /**
     * Runs after the superclass sets up navigationControl, then tags it as MUTUALFUND and copies
     * the personalised parent section when a section item exists.
     */
    @Override
    public final void ensureNavigationControl() {
        super.ensureNavigationControl();
        this.navigationControl.setBusinessObjectType(BusinessObjectType.MUTUALFUND);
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
     * The parent section is the section item's non-empty GA value, else the navigation control's
     * own, and it is written back to the control. With parent markets and tab Debt, the path is
     * markets/Debt and the event name is mutual_fund_Debt. Nothing is logged when the section item
     * or the navigation control is missing.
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

        String path = parSection + "/" + section;
        if (this.sectionItem == null || this.navigationControl == null) {
            return;
        }
        String ssoid = this.sectionItem.dn;
        Map<String, String> gaInitData = GADimensions.getCommonGADimension(true, "Markets Data");
        HashMap eventData = AnalyticsParams.buildContentParams("mutual_fund_" + section);
        HashMap seldeLixProperties = Utility.buildAnalyticsParamsWithFlag(ssoid, section, path, true, this.navigationControl.getClickStreamProperties());
        ClickStreamCustomDimension.setCommonProperties(seldeLixProperties);
        // The static tracker and Firebase instance are created on first need.
        if (AnalyticsTracker.secondaryInstance == null) {
            AnalyticsTracker.secondaryInstance = new AnalyticsTracker(16);
        }

        if (AnalyticsTracker.firebaseAnalytics == null) {
            AnalyticsTracker.firebaseAnalytics = com.google.firebase.analytics.FirebaseAnalytics.getInstance(com.et.reader.application.ETApplication.getInstance().getApplicationContext());
        }

        // Page template parameters here take the fixed Markets Data label and the section item's
        // dn value, in that order.
        HashMap pageTemplateParams = AnalyticsTracker.pageTemplateParams("Markets Data", ssoid);
        this.trackScreenView(new AnalyticsScreenViewModel(path, gaInitData, eventData, seldeLixProperties, pageTemplateParams),
                AnalyticsTarget.GA_SELDELIX);
    }

}
