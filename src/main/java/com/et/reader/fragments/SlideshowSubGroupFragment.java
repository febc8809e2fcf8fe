/*
 * Shows a list of slideshows for one section. onCreateView builds a SlideshowListView from
 * sectionItem, starts observing its data and uses that list as the fragment's root view. The
 * navigation control is updated first: the previous current section becomes the parent and the
 * section's dn becomes current. The same dn feeds the screen-view analytics and the survey page
 * view sent when the view is first built.
 */
package com.et.reader.fragments;

import com.et.reader.manager.FirebaseAnalyticsManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.et.reader.activities.R;
import com.et.reader.application.ETApplication;

import java.util.HashMap;

import com.et.reader.analytics.ClickStreamCustomDimension;
import com.et.reader.analytics.AnalyticsScreenViewModel;
import unnamed.AnalyticsTracker2;
import unnamed.AnalyticsParams;
import unnamed.AnalyticsSession;
import unnamed.AnalyticsTarget;
import unnamed.AnalyticsTracker;
import unnamed.HostActivity;
import com.et.reader.manager.UIChangeReportManager.BusinessObjectType;
import unnamed.SlideshowListView;
import unnamed.StringUtils;
import com.et.reader.util.Utility;
import unnamed.SurveyTrackerHelper;

public class SlideshowSubGroupFragment extends NewsBaseFragment{
    public View rootView;

    @Override
    public final void ensureNavigationControl() {
        super.ensureNavigationControl();
        // Order matters: the old current section is saved as parent before dn overwrites it.
        // Without a dn, the current section stays as it was.
        navigationControl.setParentSection(navigationControl.getCurrentSection());
        if(sectionItem != null && !TextUtils.isEmpty(sectionItem.dn)) {
            navigationControl.setCurrentSection(sectionItem.dn);
        }
        navigationControl.setBusinessObjectType(BusinessObjectType.SLIDESHOWLIST);
    }

    @Override
    public final void updateToolbarState() {
        super.updateToolbarState();
        ((HostActivity) hostContext).setToolbarVisibility(true);
        String str = "";
        // The title is the section name, or an empty string when there is no section or name.
        if (sectionItem != null && !TextUtils.isEmpty(sectionItem.getName())) {
            str = sectionItem.getName();
        }

        ((HostActivity) hostContext).setToolbarTitle(str, false);
    }

    @Override
    public final void initViews() {

    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        super.onCreateView(layoutInflater, viewGroup, bundle);
        rootView = fragmentView;
        // The list and analytics are set up only when no view was kept from an earlier creation,
        // so the screen view is sent once per built view.
        if (rootView == null) {
            rootView = layoutInflater.inflate(R.layout.fragment_generic, viewGroup, false);

            // Without a section item, the fragment returns the inflated generic layout and sends
            // no analytics.
            if (sectionItem != null) {
                AnalyticsSession.trackNavigation(hostContext, navigationControl);
                SlideshowListView slideshowListView = new SlideshowListView(hostContext, sectionItem);
                slideshowListView.setNavigationControl(navigationControl);
                slideshowListView.observeData();
                // The list view replaces the inflated layout as the root that is returned.
                rootView = slideshowListView;

                String str = "";
                if (sectionItem != null) {
                    str = sectionItem.dn;
                }
                HashMap ctxParams = AnalyticsParams.buildContentParams("slideshow");
                HashMap eventParams = Utility.buildAnalyticsParamsWithFlag("slideshows", "slideshow", str,true, null);
                ClickStreamCustomDimension.setCommonProperties(eventParams);
                ClickStreamCustomDimension.setCdpMonetization(eventParams, false);
                // The tracker instance and its config are created lazily here if nothing has set
                // them yet, before the screen view event is dispatched.
                if (AnalyticsTracker.instance == null) {
                    AnalyticsTracker.instance = new AnalyticsTracker(16);
                }
                if (AnalyticsTracker.config == null) {
                    ETApplication application = ETApplication.instance;
                    AnalyticsTracker.config = StringUtils.create();
                }

                AnalyticsScreenViewModel event = new AnalyticsScreenViewModel(str,null,ctxParams,eventParams,
                        FirebaseAnalyticsManager.getInstance().getGa4ScreenViewMandatoryProperties("slideshow", "slideshows"));


                 AnalyticsTracker2.dispatchEvent(event, AnalyticsTarget.GA_SELDELIX);
                SurveyTrackerHelper.getDefaultInstance().trackPageView(3,sectionItem.dn);

            }
        } else if (fragmentView.getParent() != null) {
            ((ViewGroup) rootView.getParent()).removeView(rootView);
        }
        return rootView;
    }

    @Override
    public final void onRefresh() {
    }
}
