/*
 * Hosts the multimedia hub: a tab strip over a CustomViewPager whose pages are the sub-sections of
 * the current section item. onCreateView builds the layout once, takes the sub-section list and
 * title from sectionItem unless setNewsSection already supplied them, and calls refreshContent.
 * That either shows an offline or empty message, or copies the parent's ads into the tabs,
 * installs the title provider, page factory and page listener, and posts the initial tab
 * selection. Each selected tab is reported by trackTabSelected to analytics and the survey
 * tracker, and a result for request 3001 makes the pages around the current one drop expanded
 * entries and redraw.
 */
package com.et.reader.fragments;

import com.et.reader.manager.FirebaseAnalyticsManager;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.et.reader.activities.R;
import com.et.reader.library.controls.CustomViewPager;
import com.et.reader.models.GADimensions;
import com.et.reader.models.SectionItem;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import com.et.reader.analytics.AnalyticsScreenViewModel;
import unnamed.AppUtilities;
import unnamed.AnalyticsParams;
import unnamed.AnalyticsTarget;
import unnamed.BaseActivity2;
import unnamed.ListEntry;
import com.et.reader.constants.Constants;
import com.et.reader.analytics.ClickStreamCustomDimension;
import unnamed.MultimediaHomeView;
import unnamed.MultimediaSectionView;
import com.et.reader.util.Utility;
import unnamed.SurveyTrackerHelper;

public class MultimediaHomeFragment extends NewsBaseFragment {
    public static final int INITIAL_TAB = 0;
    public View rootView;
    public TabLayout tabLayout;
    public CustomViewPager viewPager;
    public LinearLayout noInternetLayout;
    public TextView noInternetText;
    public Button tryAgainButton;
    /**
     * Index of the tab to open; set by setNewsSection and applied by the posted runnable once
     * pages exist.
     */
    public int currentTabIndex = 0;
    /**
     * Holds the parent section's dn and doubles as the toolbar title.
     */
    public String sectionId;
    /**
     * Sub-sections shown as tabs, in tab order; the page factory, title provider and listeners all
     * index into it by pager position.
     */
    public ArrayList sectionItems = null;

    /**
     * Sends a screen view for the tab at index. The event name is the tab's GA value, or "tabs/"
     * plus its dn; for example an empty GA and dn "Videos" give "tabs/Videos". The content label
     * is "multimedia_" plus the name, else the GA, else plain "multimedia". It then starts the
     * survey tracker with the GA value, the dn, or "multimedia/home".
     */
    public static void trackTabSelected(MultimediaHomeFragment fragment, int index) {
        SectionItem sectionItem = null;
        String grxEventName = "";
        if (fragment.sectionItems != null && fragment.sectionItems.size() > index && fragment.sectionItems.get(index) != null) {
            sectionItem = (SectionItem) fragment.sectionItems.get(index);
            if (!TextUtils.isEmpty(sectionItem.getGA())) {
                grxEventName = sectionItem.getGA();
            } else {
                grxEventName = "tabs/" + ((SectionItem) fragment.sectionItems.get(index)).dn;
            }
        }
        boolean isPrimeUser = true;
        // The monetization flag is set to true here, unlike the false in MoreAppsFragment, before
        // the click-stream properties are copied into eventParams.
        ClickStreamCustomDimension.setCdpMonetization((HashMap) fragment.navigationControl.getClickStreamProperties(), true);
        String eventActionId = sectionItem.dn;
        FirebaseAnalyticsManager.getInstance();
        // The screen name comes from the analytics manager for this section and, together with the
        // dn as eventActionId, forms the mandatory page template properties.
        String screenName = FirebaseAnalyticsManager.getInstance().getSectionName(sectionItem);
        Map<String, String> customDimensions = GADimensions.getCommonGADimension(isPrimeUser);
        StringBuilder contentBuilder = new StringBuilder("multimedia");
        if (!TextUtils.isEmpty(sectionItem.getName())) {
            contentBuilder.append("_").append(sectionItem.getName());
        } else if (!TextUtils.isEmpty(sectionItem.getGA())) {
            contentBuilder.append("_").append(sectionItem.getGA());
        }
        HashMap<String, String> contentParams = AnalyticsParams.buildContentParams(contentBuilder.toString());
        HashMap<String, String> eventParams = Utility.buildAnalyticsParamsWithFlag("multimedia", eventActionId, grxEventName, isPrimeUser, fragment.navigationControl.getClickStreamProperties());
        // Common properties are added to eventParams after it is built, so they sit alongside the
        // per-tab values.
        ClickStreamCustomDimension.setCommonProperties(eventParams);
        FirebaseAnalyticsManager.getInstance();
        HashMap<String, String> pageTemplate = FirebaseAnalyticsManager.getInstance().getGa4ScreenViewMandatoryProperties(eventActionId, screenName);
        AnalyticsScreenViewModel event = new AnalyticsScreenViewModel(grxEventName, customDimensions, contentParams, eventParams, pageTemplate);
        // Goes through the fragment's own trackScreenView, whereas MoreAppsFragment dispatches to
        // AnalyticsTracker2 directly.
        fragment.trackScreenView(event, AnalyticsTarget.GA_SELDELIX);
        // This default is kept only when the index is outside the list or the entry there is null.
        String newTabName = "multimedia/home";
        if (fragment.sectionItems != null && fragment.sectionItems.size() > index && fragment.sectionItems.get(index) != null) {
            SectionItem selectedItem = (SectionItem) fragment.sectionItems.get(index);
            if (!TextUtils.isEmpty(selectedItem.getGA())) {
                newTabName = selectedItem.getGA();
            } else {
                newTabName = ((SectionItem) fragment.sectionItems.get(index)).dn;
            }
        }
        SurveyTrackerHelper.getDefaultInstance().startActivityTracker(6, newTabName);
    }

    @Override
    public final void initViews() {

    }

    @Override
    public final void updateToolbarState() {
        super.updateToolbarState();
        ((BaseActivity2) hostContext).setToolbarState(false);
        // sectionId comes from the parent section's dn, so the title names the parent, not the
        // selected tab.
        if (!TextUtils.isEmpty(sectionId)) {
            ((BaseActivity2) hostContext).setToolbarTitle(sectionId, false);
        } else {
            ((BaseActivity2) hostContext).setToolbarTitle("Multimedia", false);
        }
    }


    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (requestCode == 3001) {
            // refresh the current page and its neighbours
            for (int i = -1; i <= 1; i++) {
                // Looks at the current page and the one on either side; positions with no page
                // view match neither type below and are skipped.
                View view = viewPager.getPageView(viewPager.getCurrentItem() + i);
                if (view instanceof MultimediaSectionView) {
                    MultimediaSectionView multimediaSectionView = (MultimediaSectionView) view;
                    if (multimediaSectionView.items != null) {
                        Iterator it = multimediaSectionView.items.iterator();
                        while (it.hasNext()) {
                            ListEntry bitmapTarget = (ListEntry) it.next();
                            // Entries whose callback reports expanded are removed through the
                            // iterator, so the list can change while it is being walked.
                            if (bitmapTarget != null && bitmapTarget.callback.isExpanded())
                                it.remove();
                        }
                        // The adapter is redrawn only when an items list exists, even if nothing
                        // was removed.
                        if (multimediaSectionView.adapter != null) {
                            multimediaSectionView.adapter.refreshAll();
                        }
                    }
                } else if (view instanceof MultimediaHomeView) {
                    MultimediaHomeView multimediaHomeView = (MultimediaHomeView) view;
                    if (multimediaHomeView.items != null) {
                        Iterator it = multimediaHomeView.items.iterator();
                        while (it.hasNext()) {
                            ListEntry c = (ListEntry) it.next();
                            if (c != null && c.callback.isExpanded())
                                it.remove();
                        }
                        if (multimediaHomeView.sectionAdapter != null) {
                            multimediaHomeView.sectionAdapter.refreshAll();
                        }
                    }
                }
            }
        }
    }

    /**
     * Only the try-again button id triggers a rebuild of the tab content.
     */
    public final View.OnClickListener tryAgainClickListener = new View.OnClickListener() {
        @Override
        public final void onClick(View view) {
            int id = view.getId();
            if (id == R.id.button_try_again) {
                refreshContent();
            }
        }
    };


    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // The layout is built once per fragment instance; later calls return it after detaching it
        // from its previous parent.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_tabs, null);
            tabLayout = (TabLayout) rootView.findViewById(R.id.tabs);
            
            attachTabLayout(tabLayout);
            AppUtilities.applyFontsRecursively(hostContext, tabLayout);
            
            viewPager = (CustomViewPager) rootView.findViewById(R.id.pagerTabs);
            
            noInternetLayout = (LinearLayout) rootView.findViewById(R.id.layout_no_internet);
            noInternetLayout.setVisibility(View.GONE);
            noInternetText = (TextView) rootView.findViewById(R.id.tv_no_internet);
            AppUtilities.applyFontFamily(hostContext, Constants.Fonts.MONTSERRAT_REGULAR, new TextView[]{noInternetText});
            tryAgainButton = (Button) rootView.findViewById(R.id.button_try_again);
            tryAgainButton.setOnClickListener(tryAgainClickListener);

            // A list already chosen by setNewsSection is kept; otherwise the tabs and title come
            // from sectionItem here.
            if (sectionItems == null && sectionItem != null) {
                sectionItems = sectionItem.getSectionItems();
                sectionId = sectionItem.dn;
            }
            refreshContent();
        } else if (rootView.getParent() != null) {
            ((ViewGroup) rootView.getParent()).removeView(rootView);
        }

        return rootView;
    }

    /**
     * Uses views found in onCreateView, so it must not run before that; it is also the try-again
     * path.
     */
    public final void refreshContent() {
        noInternetLayout.setVisibility(View.GONE);
        viewPager.setVisibility(View.VISIBLE);
        tabLayout.setVisibility(View.VISIBLE);
        // Without a section, the pager and tabs are hidden and the message depends on
        // connectivity: offline shows the alert icon with a retry button, online shows "No content
        // available" with no button.
        if (sectionItem == null) {
            viewPager.setVisibility(View.GONE);
            tabLayout.setVisibility(View.GONE);
            noInternetLayout.setVisibility(View.VISIBLE);
            if (!AppUtilities.isNetworkConnected(hostContext)) {
                tryAgainButton.setVisibility(View.VISIBLE);
                noInternetText.setText(R.string.no_internet_connection);
                noInternetText.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_alert, 0, 0);
            } else {
                tryAgainButton.setVisibility(View.GONE);
                noInternetText.setText("No content available");
                noInternetText.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_no_content, 0, 0);
            }
            return;
        }

        // tabs without their own ads inherit the parent section's ads
        if (sectionItems != null && sectionItems.size() > 0) {
            for (int i = 0; i < sectionItems.size(); i++) {
                // For example a tab with an empty footer ad takes the parent's footer ad, while a
                // tab that has its own keeps it; header and interstitial ads follow the same rule.
                if (TextUtils.isEmpty(((SectionItem) sectionItems.get(i)).getFooterAd())) {
                    ((SectionItem) sectionItems.get(i)).setFooterAd(sectionItem.getFooterAd());
                }
                if (TextUtils.isEmpty(((SectionItem) sectionItems.get(i)).getHeaderAd())) {
                    ((SectionItem) sectionItems.get(i)).setHeaderAd(sectionItem.getHeaderAd());
                }
                if (TextUtils.isEmpty(((SectionItem) sectionItems.get(i)).getInterstitialAd())) {
                    ((SectionItem) sectionItems.get(i)).setInterstitialAd(sectionItem.getInterstitialAd());
                }
            }
        }

        // Titles come from the list, upper-cased, so the title provider must be installed before
        // the pages are set.
        viewPager.setTitleChangeListner(new MultimediaHomeFragment$2(this));
        tabLayout.setVisibility(View.VISIBLE);
        // With no sub-section list the pager is set up with no pages.
        viewPager.setPages(sectionItems != null ? sectionItems.size() : 0, new MultimediaHomeFragment$3(this));
        viewPager.addOnPageChangeListener(new MultimediaHomeFragment$4(this));
        // Posted so the initial tab selection and tab linking run after this method returns, once
        // the pager has its pages.
        tabLayout.post(new MultimediaHomeFragment$1(this));
    }

    @Override
    public final void onRefresh() {
    }

    /**
     * Opens on parentSectionItem's tabs with the tab whose dn matches sectionItem (ignoring case)
     * selected; with no match the first tab is shown and the tab list is taken from the parent on
     * the first view build.
     */
    public final void setNewsSection(SectionItem parentSectionItem, SectionItem sectionItem) {
        this.sectionItem = parentSectionItem;
        this.sectionId = parentSectionItem.dn;
        // Reset so a tab chosen for an earlier section does not carry over when no sub-section
        // matches.
        this.currentTabIndex = 0;
        if (parentSectionItem.getSectionItems() != null && parentSectionItem.getSectionItems().size() > 0) {
            for (int i = 0; i < parentSectionItem.getSectionItems().size(); i++) {
                // On a match, both the index and the parent's list are stored; without one,
                // sectionItems stays as it was and onCreateView later takes it from the parent.
                if ((parentSectionItem.getSectionItems().get(i)).dn.equalsIgnoreCase(sectionItem.dn)) {
                    this.currentTabIndex = i;
                    this.sectionItems = parentSectionItem.getSectionItems();
                    break;
                }
            }
        }
    }


}
