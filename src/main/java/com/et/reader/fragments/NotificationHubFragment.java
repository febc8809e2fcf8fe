/*
 * Shows the notification hub as a news list placed inside a generic layout, and sends one
 * screen-view analytics event when that list is first built. ensureNavigationControl and
 * updateToolbarState copy data from sectionItem into the shared navigationControl and the host
 * toolbar, and fall back to fixed text when no section was supplied. onCreateView makes a
 * SectionItem from the root feed's hub URL when none with a default URL exists. It then hands the
 * section and navigationControl to the list and starts loading. On later calls it returns the
 * cached fragmentView after detaching it from its old parent.
 */
package com.et.reader.fragments;

import com.et.reader.manager.FirebaseAnalyticsManager;
import com.et.reader.analytics.ClickStreamCustomDimension;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.et.reader.activities.R;
import com.et.reader.models.GADimensions;
import com.et.reader.models.RootFeedItems;
import com.et.reader.models.SectionItem;
import com.et.reader.notificationHub.NotificationHubNewModel;

import java.util.HashMap;
import java.util.Map;

import com.et.reader.analytics.AnalyticsScreenViewModel;
import unnamed.AnalyticsTarget;
import unnamed.BaseActivity2;
import com.et.reader.manager.UIChangeReportManager.BusinessObjectType;
import unnamed.FeedConfigRepository;
import unnamed.NewsListView;
import unnamed.AnalyticsSession;
import com.et.reader.util.Utility;
import com.et.reader.ETApp;

public class NotificationHubFragment extends NewsBaseFragment {
    /**
     * Container for the news list, looked up in onCreateView and emptied before the list is added.
     */
    public LinearLayout parentLayout = null;
    /**
     * Used both as the toolbar title and as the name of a SectionItem built in onCreateView;
     * updateToolbarState replaces it with the section name when that name is non-empty.
     */
    public String title = "Notifications Hub";

    @Override
    public final void initViews() {
    }

    @Override
    public final void ensureNavigationControl() {
        super.ensureNavigationControl();
        navigationControl.setBusinessObjectType(BusinessObjectType.HUB);
        // With no section, the personalised section falls back to the same fixed text as the
        // default title.
        if (sectionItem != null) {
            navigationControl.setPersonlisedCurrentSection(sectionItem.getPersonlisedSection());
        } else {
            navigationControl.setPersonlisedCurrentSection("Notifications Hub");
        }
    }

    @Override
    public final void updateToolbarState() {
        super.updateToolbarState();
        ((BaseActivity2) hostContext).setToolbarVisibility(true);
        // An empty or missing name keeps whatever title is already stored, so the toolbar never
        // shows a blank title.
        if (sectionItem != null && !TextUtils.isEmpty(sectionItem.getName()))
            title = sectionItem.getName();
        ((BaseActivity2) hostContext).setToolbarTitle(title, false);
    }


    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // A null fragmentView means a first build; otherwise the existing view is reused and no
        // new tracking or loading happens.
        if (fragmentView == null) {
            View view = inflater.inflate(R.layout.fragment_generic, container, false);
            parentLayout = (LinearLayout) view.findViewById(R.id.llParent);
            String defaultUrl = null;
            // The whole sectionItem is replaced, so any GA value on a section without a default
            // URL is lost. If root feed items are unavailable, the new section's default URL stays
            // null.
            if (sectionItem == null || TextUtils.isEmpty(sectionItem.getDefaultUrl())) {
                RootFeedItems rootFeedItems = FeedConfigRepository.instance.getRootFeedItems();
                if (rootFeedItems != null)
                    defaultUrl = rootFeedItems.getNotificationHubUrl();
                sectionItem = new SectionItem();
                sectionItem.setName(title);
                sectionItem.setDefaultUrl(defaultUrl);
                sectionItem.tn = "Notification";
            }
            NewsListView newsListView = new NewsListView(hostContext, sectionItem, NotificationHubNewModel.class);
            AnalyticsSession.trackNavigation(hostContext, navigationControl);
            // Falls back to "notificationhub" when the section has no GA value, which always holds
            // for a section built just above.
            String gaSection = sectionItem != null && !TextUtils.isEmpty(sectionItem.getGA())
                    ? sectionItem.getGA() : "notificationhub";
            ClickStreamCustomDimension.setLastClickInNavigationControl(navigationControl, "LHS", "");
            ClickStreamCustomDimension.setCdpMonetization((HashMap) navigationControl.getClickStreamProperties(), false);
            FirebaseAnalyticsManager.getInstance();
            //Analytics tracking
            String sectionItemName = FirebaseAnalyticsManager.getInstance().getSectionName(sectionItem);
            Map<String, String> gaDimension = GADimensions.getCommonGADimension(false);
            HashMap analyticsParams = Utility.
                    buildAnalyticsParamsWithFlag("Notification",
                    "Notification", "", false, navigationControl.getClickStreamProperties());
            FirebaseAnalyticsManager.getInstance();
            HashMap<String, String> templateParams = FirebaseAnalyticsManager.getInstance().getGa4ScreenViewMandatoryProperties("notification", sectionItemName);
            // The screen-view event combines the GA section, common dimensions, clickstream-based
            // params and the GA4 mandatory properties for the "notification" screen.
            AnalyticsScreenViewModel mEvent=new AnalyticsScreenViewModel(gaSection,gaDimension,null,analyticsParams,templateParams);
            trackScreenView(mEvent, AnalyticsTarget.GA_SELDELIX);
            // The parent section is set on navigationControl before it is passed to the list, so
            // the list sees the same section used for tracking.
            navigationControl.setParentSection(gaSection);
            newsListView.setNavigationControl(navigationControl);
            // Marked as having more pages before reload so the list can request further pages
            // after the first.
            newsListView.hasMorePages = true;
            newsListView.reload();
            // Clearing first keeps exactly one list in the container.
            parentLayout.removeAllViews();
            parentLayout.addView(newsListView);
            ETApp.lastSyncVersion = null;
            return view;
        } else {
            // A view that still has a parent cannot be added to another container, because Android
            // throws IllegalStateException, so it is detached before being returned.
            if (fragmentView.getParent() != null) {
                ((ViewGroup) fragmentView.getParent()).removeView(fragmentView);
            }
        }
        return fragmentView;
    }

    @Override
    public final void onRefresh() {
    }
}
