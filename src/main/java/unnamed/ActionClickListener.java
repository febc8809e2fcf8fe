/*
 * Holds one click listener whose behaviour is picked by an integer type, with four untyped slots
 * holding the objects each branch casts back. Type 0 closes an in-app interstitial: it tells the
 * notification listener, then the UI event listener, and then closes the web view activity. Type 3
 * records a "view all" analytics event and then opens either a tabbed fragment for the items' URL
 * or their deeplink. Any other type does nothing. The constructor arguments must match the casts
 * of the chosen branch, or a ClassCastException follows at click time.
 */
package unnamed;
import com.et.reader.analytics.GaModel;

import com.et.reader.company.viewmodel.CompanyDetailViewModel;
import com.et.reader.manager.FirebaseAnalyticsManager;
import com.seldelix.library.inapp.InterstitialHelper;

import com.et.reader.analytics.ClickStreamCustomDimension;
import com.et.reader.util.Utility;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;

import com.et.reader.activities.BaseActivity;
import com.et.reader.application.ETApplication;
import com.et.reader.company.model.MFItem;
import com.et.reader.fragments.PrimeTabbedFragment;
import com.et.reader.fragments.dialog.fragments.PrimeBlockerBottomSheetDialogFragment;
import com.et.reader.fragments.dialog.fragments.PrimeBlockerBottomSheetDialogListener;
import com.et.reader.fragments.market.MutualFundDetailFragment;
import com.et.reader.manager.DeepLinkingManager;
import com.et.reader.models.GADimensions;
import com.et.reader.models.MessageConfigData;
import com.et.reader.models.NavigationControl;
import com.et.reader.models.NewsItem;
import com.et.reader.models.NewsItems;
import com.et.reader.subscription.model.manager.SubscriptionTrialManager;
import com.seldelix.entity.campaign.response.SubCampaign;
import com.seldelix.library.inapp.SeldeLixProxyInAppActivity;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick; only 0 and 3 have behaviour.
     */
    public final int type;
    /**
     * For type 0 the slots hold helper, campaign, web view and activity in order; for type 3 they
     * hold category, widget, section key and items.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    public ActionClickListener(Object obj, Object obj2, Object obj3, Object obj4, int i) {
        this.type = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.fourth = obj4;
    }

    @Override
    public final void onClick(View view) {
        // The analytics channel is passed to trackEvent in branch 3 and is unused by branch 0.
        com.et.reader.analytics.AnalyticsTracker.AnalyticsStrategy channel = com.et.reader.analytics.AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX;
        switch (this.type) {
            case 0: {
                InterstitialHelper clientServices = (InterstitialHelper) this.first;
                SubCampaign campaign = (SubCampaign) this.second;
                WebView webView = (WebView) this.third;
                SeldeLixProxyInAppActivity activity = (SeldeLixProxyInAppActivity) this.fourth;
                // The same listener the helper reported the notification as visible to.
                com.seldelix.gateway.GrxInappNotificationListener listener = clientServices.notificationListener != null ? clientServices.notificationListener : InAppSession.campaignHolder;
                // When neither the helper's listener nor the session holder is set, no closed
                // callback is sent, but the UI event and the close still run.
                if (listener != null) {
                    listener.seldeLixInAppNotificationClosed(clientServices.metaData);
                }
                com.seldelix.library.inapp.uiListener.SeldeLixUiEventListener eventListener = clientServices.uiEventListener;
                if (eventListener != null) {
                    eventListener.sendEvent("NOTI_CLOSED", campaign);
                }
                // Runs only after both listeners have been told about the close.
                InterstitialHelper.closeInApp(activity, webView);
                return;
            }
            case 3: {
                String category = (String) this.first;
                PrimeHomeItemWidget widget = (PrimeHomeItemWidget) this.second;
                String sectionKey = (String) this.third;
                NewsItems items = (NewsItems) this.fourth;
                com.et.reader.analytics.AnalyticsTracker router = com.et.reader.analytics.AnalyticsTracker.getInstance();
                // Concatenating onto an empty string yields the category unchanged; a null
                // category throws a NullPointerException here, before any event is tracked.
                String eventCategory = "".concat(category);
                HashMap gaDimensions = widget.buildAnalyticsMap(sectionKey);
                router.trackEvent(eventCategory, "Click", "CTA_view_all", gaDimensions, channel);
                String du = items.getDu();
                // A non-empty display URL wins over the deeplink; if both are null or empty, only
                // the analytics event fires.
                if (du != null && du.length() != 0) {
                    PrimeTabbedFragment fragment = new PrimeTabbedFragment();
                    fragment.setOverrideUrl(items.getDu());
                    String sectionName = items.getSectionName();
                    if (sectionName != null && sectionName.length() != 0) {
                        fragment.setSectionName(items.getSectionName());
                    }
                    (widget.navigationControl = new NavigationControl()).setFromLeftMenu(true);
                    fragment.setNavigationControl(widget.navigationControl);
                    Context context = widget.getContext();
                    // A null context fails here rather than at the cast; a non-null context must
                    // be a BaseActivity.
                    Objects.requireNonNull(context);
                    ((BaseActivity) context).changeFragment(fragment, null, false, true, false);
                } else {
                    String deeplink = items.getDeeplink();
                    if (deeplink != null && deeplink.length() != 0) {
                        DeepLinkingManager.getInstance().handleDeepLinkingSupport(widget.context, items.getDeeplink());
                    }
                }
                return;
            }
        }
    }
}
