/*
 * Shows a list of apps for a navigation section whose template name tn is "MoreApps" or
 * "Recommended App" (case ignored), picking the model class that MultiItemListView loads. On first
 * view creation it inflates the generic layout, reports a screen view through the analytics
 * trackers, then loads the list into the container; later calls return the cached view detached
 * from its old parent. ensureNavigationControl tags the navigation control with the business
 * object type that matches the same tn and with the section's personalised section. With no
 * section an error message is shown and the empty layout is kept.
 */
package com.et.reader.fragments;

import com.et.reader.manager.FirebaseAnalyticsManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.et.reader.activities.R;
import com.et.reader.models.GADimensions;
import com.et.reader.models.MoreAppsModel;
import com.et.reader.models.RecommendedAppsModel;
import com.et.reader.models.SectionItem;

import java.util.HashMap;
import java.util.Map;

import com.et.reader.analytics.AnalyticsScreenViewModel;
import unnamed.AnalyticsSession;
import unnamed.AnalyticsTarget;
import unnamed.AnalyticsTracker;
import unnamed.AnalyticsTracker2;
import unnamed.BaseActivity2;
import com.et.reader.application.ETApplication;
import com.et.reader.analytics.ClickStreamCustomDimension;
import unnamed.MultiItemListView;
import com.et.reader.manager.UIChangeReportManager.BusinessObjectType;
import com.et.reader.util.Utility;

public class MoreAppsFragment extends NewsBaseFragment {
    public View rootView;
    /**
     * Starts empty, so a section without a name leaves the toolbar title as "".
     */
    public String title = "";
    public LinearLayout containerLayout = null;

    @Override
    public final void initViews() {


    }

    @Override
    public final void updateToolbarState() {
        super.updateToolbarState();
        ((BaseActivity2) hostContext).setToolbarState(isNavigationHidden());
        // The title is only overwritten when the section has a non-empty name; otherwise the
        // previous value stays.
        if (sectionItem != null && !TextUtils.isEmpty(sectionItem.getName())) {
            title = sectionItem.getName();
        }
        ((BaseActivity2) hostContext).setToolbarTitle(title, false);
    }


    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // rootView lives on the instance, so the list load and the analytics below run only on the
        // first creation for this fragment.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_generic, container, false);
            containerLayout = (LinearLayout) rootView.findViewById(R.id.llParent);
            
            
            if (sectionItem == null) {
                ((BaseActivity2) hostContext).showMessage("Oops, something went wrong. Please try after sometime.");
                // rootView is already cached at this point, so later calls reuse this empty layout
                // and do not show the message again.
                return rootView;
            }
            Class clazz = null;
            // Any other tn leaves clazz null: the container stays empty and no screen view is
            // tracked.
            if ("MoreApps".equalsIgnoreCase(sectionItem.tn)) {
                clazz = MoreAppsModel.class;
            } else if ("Recommended App".equalsIgnoreCase(sectionItem.tn)) {
                clazz = RecommendedAppsModel.class;
            }

            if (clazz != null) {
                // The click source is recorded as "LHS" and the monetization flag set before the
                // click-stream properties are read below, so the event params carry these values.
                ClickStreamCustomDimension.setLastClickInNavigationControl(navigationControl, "LHS", "");
                ClickStreamCustomDimension.setCdpMonetization((HashMap) navigationControl.getClickStreamProperties(), false);
                boolean isPrimeUser = false;
                // The section's dn is used as the screen-view event name.
                String eventName = sectionItem.dn;
                Map<String, String> customDimensions = GADimensions.getCommonGADimension(isPrimeUser);
                HashMap<String, String> eventParams = Utility.buildAnalyticsParamsWithFlag("MoreApps", "MoreApps", "", isPrimeUser, navigationControl.getClickStreamProperties());
                // lazily create the shared tracker instance
                if (AnalyticsTracker.instance == null) {
                    // The tracker singleton and its application context are only set here when
                    // nothing earlier has set them.
                    AnalyticsTracker.instance = new AnalyticsTracker(16);
                }
                if (AnalyticsTracker.appContext == null) {
                    AnalyticsTracker.appContext = ETApplication.getInstance();
                }
                HashMap<String, String> pageTemplate = FirebaseAnalyticsManager.getInstance().getGa4ScreenViewMandatoryProperties("more_apps", "MoreApps");
                AnalyticsScreenViewModel event = new AnalyticsScreenViewModel(eventName, customDimensions, null, eventParams, pageTemplate);
                // The screen-view event goes out before the list view is created and starts
                // loading.
                AnalyticsTracker2.getInstance().dispatchEvent(event, AnalyticsTarget.GA_SELDELIX);
                AnalyticsSession.trackNavigation(hostContext, navigationControl);

                MultiItemListView view = new MultiItemListView(hostContext, sectionItem, clazz);
                // loadData is given the list view's own mUrl, which it derives from the section
                // and model class passed to its constructor.
                view.loadData(view.mUrl, false, false);
                // Cleared before adding so the container only ever holds this one list.
                containerLayout.removeAllViews();
                containerLayout.addView(view);
            }

        } else if (rootView.getParent() != null) {
            ((ViewGroup) rootView.getParent()).removeView(rootView);
        }

        return rootView;
    }

    @Override
    public final void onRefresh() {

    }

    @Override
    public final void ensureNavigationControl() {
        super.ensureNavigationControl();
        // tn is compared exactly as in onCreateView, so the business object type matches the model
        // class chosen there; other values leave the type as the superclass set it.
        if (sectionItem != null && "MoreApps".equalsIgnoreCase(sectionItem.tn)) {
            navigationControl.setBusinessObjectType(BusinessObjectType.MOREAPPs);
        } else if (sectionItem != null && "Recommended App".equalsIgnoreCase(sectionItem.tn)) {
            navigationControl.setBusinessObjectType(BusinessObjectType.RECOMMENDAPP);
        }
        if (sectionItem != null) {
            // Applied for any non-null section, whatever its tn.
            navigationControl.setPersonlisedCurrentSection(sectionItem.getPersonlisedSection());
        }

    }
}
