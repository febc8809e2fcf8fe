/*
 * News listing fragment. On the first onCreateView with a section, it fills the container with
 * either an opinion blog listing or a news list view. PrimeList sections also get a subscribe
 * banner and its analytics. A delayed footer-ad refresh is scheduled, a custom in-app campaign is
 * triggered, a screen view is reported, and the navigation parent section is overwritten with the
 * tracked page name. The banner's visibility controls section-ad eligibility. onActivityResult
 * strips ads and hides the banner after specific request codes, and onResume attaches an Ibeat
 * observer to the listing.
 */
package com.et.reader.fragments;

import com.et.reader.manager.FirebaseAnalyticsManager;
import com.et.reader.analytics.ClickStreamCustomDimension;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.et.reader.activities.ETActivity;
import com.et.reader.activities.R;
import com.et.reader.analytics.AnalyticsData;
import com.et.reader.application.ETApplication;
import com.et.reader.dynamicDiscount.model.manager.DynamicDiscountManager;
import com.et.reader.dynamicDiscount.model.pojo.DynamicBlockerData;
import com.et.reader.models.NewsItemListModel;
import com.et.reader.views.SubscribeBottomBanner;

import in.til.ui.subscription.model.common.SubscriptionUISdk;

import java.util.HashMap;

import unnamed.AnalyticsTracker2;
import com.et.reader.analytics.AnalyticsScreenViewModel;
import unnamed.AnalyticsParams;
import unnamed.AnalyticsSession;
import unnamed.AnalyticsTarget;
import com.et.reader.activities.BaseActivity;
import unnamed.BlogListingModel;
import com.et.reader.util.Utils;
import com.et.reader.analytics.GaModel;
import com.et.reader.seldelix.SeldeLixHelper;
import com.et.reader.views.BaseView;
import com.et.reader.views.NewsListView;
import com.et.reader.manager.UIChangeReportManager.BusinessObjectType;
import androidx.lifecycle.MutableLiveData;
import com.et.reader.util.Utility;
import unnamed.SurveyTrackerHelper;

public class NewsListFragment extends NewsBaseFragment {
    /**
     * The llParent layout that holds the single listing view. It is also read by the delayed
     * footer-ad runnable and by setListRefreshing.
     */
    public LinearLayout container = null;
    public NewsListView newsAdapter;
    public SubscribeBottomBanner subscribeBanner;
    /**
     * This is a final FALSE, so the impression event in onCreateView depends only on the banner's
     * visibility.
     */
    public final Boolean bannerShown = Boolean.FALSE;
    public BlogListingModel opinionAdapter;
    /**
     * Whichever listing was built, opinion or news. It stays null when onCreateView ran without a
     * section.
     */
    public BaseView listAdapter;
    public View rootView;


    @Override
    public final void initViews() {
    }

    @Override
    public final void updateToolbarState() {
        super.updateToolbarState();
        ((BaseActivity) hostContext).setToolbarState(isNavigationHidden());

        // "News" is used when the section is missing or has an empty name.
        String title = "News";

        if (sectionItem != null && !TextUtils.isEmpty(sectionItem.getName())) {
            title = sectionItem.getName();
        }
        ((BaseActivity) hostContext).setToolbarTitle(title, false);

    }
    @Override
    public final boolean isSectionAdEligible() {
        // Ads are allowed unless the subscribe banner is visible, for example hidden or absent
        // gives true and shown gives false.
        return !(subscribeBanner != null && subscribeBanner.getVisibility() == View.VISIBLE);
    }


    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // After either request code, the news listing refreshes its data without ads, or the
        // opinion listing drops completed items, and the banner is hidden. Only one of the two
        // adapters is assigned per view creation.
        if (requestCode == 3001 || requestCode == 3101) {
            if (newsAdapter != null) {
                newsAdapter.refreshListingDataToRemoveAds();
            } else if (opinionAdapter != null) {
                opinionAdapter.removeCompletedItems();

            }
            if (subscribeBanner != null) {
                subscribeBanner.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_generic_with_constraintlayout, container, false);
            // Without a section, the inflated layout is returned empty and nothing is tracked.
            if (sectionItem != null) {
                this.container = (LinearLayout) rootView.findViewById(R.id.llParent);
                subscribeBanner = (SubscribeBottomBanner) rootView.findViewById(R.id.bottom_subscribe_banner);
                this.container.removeAllViews();
                AnalyticsSession.trackNavigation(hostContext, navigationControl);

                // The "Opinion" template match is case-sensitive, unlike the case-insensitive
                // PrimeList check below. The opinion listing is reloaded while the news listing is
                // initialised.
                if ("Opinion".equals(sectionItem.tn)) {
                    opinionAdapter = new BlogListingModel(hostContext, sectionItem, NewsItemListModel.class);
                    opinionAdapter.setNavigationControl(navigationControl);
                    opinionAdapter.reload();
                    listAdapter = opinionAdapter;
                } else {
                    newsAdapter = new NewsListView(hostContext, sectionItem, NewsItemListModel.class);
                    newsAdapter.setNavigationControl(navigationControl);
                    newsAdapter.initView();
                    listAdapter = newsAdapter;

                    if ("PrimeList".equalsIgnoreCase(sectionItem.tn)) {
                        DynamicBlockerData blockerData = DynamicDiscountManager.getBlocker("other", "subscribeFooter", false);
                        subscribeBanner.setBannerSource(sectionItem.getName());
                        AnalyticsData pplAnalyticsData = new AnalyticsData("PPL_Nudges", "ETPBBanner", "PPL");

                        FirebaseAnalyticsManager.getInstance();
                        Bundle pageViewBundle = FirebaseAnalyticsManager.getInstance().getGa4PageView(sectionItem.getName(), "ETPBBanner", "ARTICLESHOW", pplAnalyticsData);
                        FirebaseAnalyticsManager.getInstance();
                        Bundle itemListBundle = FirebaseAnalyticsManager.getInstance().getViewItemListBundle("", "PPL", "PPL", "PPL_Nudges", "ETPBBanner");
                        Utility utility = Utility.INSTANCE;
                        // The banner is shown only to non-subscribers, and only when the blocker
                        // data has a non-empty header.
                        if (!SubscriptionUISdk.isUserSubscribed(ETApplication.instance)) {
                            subscribeBanner.setVisibility(TextUtils.isEmpty(blockerData.getHeader()) ? View.GONE : View.VISIBLE);
                        } else {
                            subscribeBanner.setVisibility(View.GONE);
                        }
                        // The view-item-list impression is sent only when the banner ends up
                        // visible at creation.
                        if (subscribeBanner.getVisibility() == View.VISIBLE && !bannerShown) {
                            FirebaseAnalyticsManager.getInstance();
                            HashMap dataMap = FirebaseAnalyticsManager.getInstance().getViewItemListMap(itemListBundle, pageViewBundle);
                            AnalyticsTracker2.dispatch(new GaModel(dataMap), AnalyticsTarget.GA_SELDELIX);
                        }
                        // The listener reuses the same blocker data, bundles and analytics data,
                        // so click events share the impression's page-view context.
                        subscribeBanner.setClickListeners(new NewsListFragment$2(this, blockerData, itemListBundle, pageViewBundle, pplAnalyticsData));
                    }
                }
                this.container.addView(listAdapter);
                // The footer ad refresh waits one second, then for the next layout pass of the
                // container.
                this.container.postDelayed(new NewsListFragment$1(this), 1000L);

                // This is read before the parent section is overwritten below, so the in-app
                // campaign sees the incoming parent value.
                String parentSection = navigationControl.getParentSection();
                //Show Custom In App Campaign
                Utils.log("SeldeLixInAppCampaign", "NewsListFragment ::");
                SeldeLixHelper.getInstance().handleSeldeLixCustomCampaign(getContext(), parentSection, "NewsListing");

                String pageTrackName = "";

                // From the left menu the page name starts empty. Otherwise it starts with the
                // incoming parent section.
                if (navigationControl != null && !navigationControl.isFromLeftMenu()) {
                    pageTrackName = navigationControl.getParentSection();
                }

                String localParent = "";

                // The local part is the section's GA value, or "/" plus the name when GA is empty.
                // For example, parent "/home", empty GA and name "Markets" give "/home/Markets".
                // From the left menu with GA "/mkt", the result is just "/mkt".
                if (sectionItem != null) {
                    if (!TextUtils.isEmpty(sectionItem.getGA())) {
                        localParent = sectionItem.getGA();
                    } else {
                        localParent = "/" + sectionItem.getName();
                    }
                }

                String sectionName = sectionItem.getName();

                pageTrackName += localParent;

                FirebaseAnalyticsManager.getInstance();
                String contentName = FirebaseAnalyticsManager.getInstance().getSectionName(sectionItem);

                HashMap contentParams = AnalyticsParams.buildContentParams("newslist");
                // The section name fills both clickstream name fields, and the composed page name
                // is the path.
                HashMap clickstreamParams = com.et.reader.util.Utility.createMapForClickStream(sectionName, sectionName, pageTrackName, true, navigationControl.getClickStreamProperties());
                ClickStreamCustomDimension.setCommonProperties(clickstreamParams);

                FirebaseAnalyticsManager.getInstance();
                HashMap pageTemplateParams = FirebaseAnalyticsManager.getInstance().getGa4ScreenViewMandatoryProperties(sectionName, contentName);
                AnalyticsScreenViewModel page1 = new AnalyticsScreenViewModel(pageTrackName, null, contentParams, clickstreamParams, pageTemplateParams);
                trackScreenView(page1, AnalyticsTarget.GA_SELDELIX);
                if (navigationControl != null) {
                    // After creation the parent section holds the full tracked page name, which is
                    // what getParentSection then returns.
                    navigationControl.setParentSection(pageTrackName);
                }


                SurveyTrackerHelper.getDefaultInstance().startActivityTracker(6, sectionItem.getName());
            }
        } else if (rootView.getParent() != null) {
            ViewGroup viewGroup = (ViewGroup) rootView.getParent();
            viewGroup.removeView(rootView);
        }

        return rootView;
    }

    public final String getParentSection() {
        return navigationControl.getParentSection();
    }


    @Override
    public final void onRefresh() {
        //empty impl
    }

    @Override
    public final void onPause() {
        super.onPause();
        ((ETActivity) hostContext).getClass();
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (listAdapter != null) {
            MutableLiveData ibeatMutableLiveData = listAdapter.getIbeatMutableLiveData();
            if (ibeatMutableLiveData != null) {
                // Each resume registers a fresh observer, and each one removes itself after its
                // first value.
                ibeatMutableLiveData.observe(this, new NewsListFragment$4(this, ibeatMutableLiveData));
            }
        }
    }

    /**
     * Acts only when the container's first child is a NewsListView; an opinion listing or
     * an empty container is left alone.
     */
    public final void setListRefreshing(boolean value) {

        if (container != null && container.getChildCount() > 0) {
            View view = container.getChildAt(0);
            if (view != null && view instanceof NewsListView) {
                NewsListView customView = (NewsListView) view;
                customView.addOfflineView(value, true);
            }
        }
    }

    @Override
    public final void ensureNavigationControl() {
        super.ensureNavigationControl();
        navigationControl.setBusinessObjectType(BusinessObjectType.NEWSLIST);
        if (sectionItem != null) {
            // The current section is the section's dn value, which getGaCategory reports.
            navigationControl.setCurrentSection(sectionItem.dn);
        }
        if (sectionItem != null) {
            navigationControl.setPersonlisedCurrentSection(sectionItem.getPersonlisedSection());
        }
    }

    /** The GA category of this page: its current section, as PrintEditionFragment reports it. */
    public String getGaCategory() {
        // An empty string is returned when there is no navigation control.
        return navigationControl != null ? navigationControl.getCurrentSection() : "";
    }
}
