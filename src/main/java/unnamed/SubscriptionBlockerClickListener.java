/*
 * Handles clicks on a subscription blocker, with one of two behaviours picked by constructor
 * argument order. Type 0 logs a checkout event reflecting login state and passes the CTA text to
 * the fragment. Every other type logs a free-trial event with e-paper dimensions and sends a CTA
 * event through the hosting activity. Both use the blocker's CTA text, replaced by an empty string
 * when it is null.
 */
package unnamed;

import android.content.SharedPreferences;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.et.reader.activities.BaseActivity;
import com.et.reader.dynamicDiscount.model.pojo.DynamicBlockerData;
import com.et.reader.models.GADimensions;

import java.util.Map;

public final class SubscriptionBlockerClickListener implements View.OnClickListener {
    // 0: blocker CTA checkout click, 1: free trial flow click
    public final int type;
    public final DynamicBlockerData blockerData;
    public final SubscriptionFragment fragment;

    /**
     * Fragment first selects type 0; blocker data first selects type 1.
     */
    public SubscriptionBlockerClickListener(SubscriptionFragment subscriptionFragment, DynamicBlockerData dynamicBlockerData) {
        this.type = 0;
        this.fragment = subscriptionFragment;
        this.blockerData = dynamicBlockerData;
    }

    public SubscriptionBlockerClickListener(DynamicBlockerData dynamicBlockerData, SubscriptionFragment subscriptionFragment) {
        this.type = 1;
        this.blockerData = dynamicBlockerData;
        this.fragment = subscriptionFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        String label = "";
        SubscriptionFragment subscriptionFragment = this.fragment;
        DynamicBlockerData dynamicBlockerData = this.blockerData;
        switch (this.type) {
            case 0:
                SharedPreferences prefs = AppPreferences.prefs;
                // Only the category depends on login state; the action and label are fixed.
                subscriptionFragment.trackGaEvent("Subscription Flow ET - " + (AppUtils.isLoggedIn() ? "Prime - Checkout PayU - Loggedin" : "Prime - Checkout PayU - Non Loggedin"), "Click - Subscriptions Blocker", "Print View - EPaper");
                String ctaText = dynamicBlockerData.getCtaText();
                // Without this null check, handleCtaClick would receive null instead of an empty
                // string.
                if (ctaText != null) {
                    label = ctaText;
                }
                subscriptionFragment.handleCtaClick(label);
                return;
            default:
                GADimensions.PRODUCT_TYPE productType = GADimensions.PRODUCT_TYPE.EPAPER;
                Map<String, String> primeSubscriptionFlowGaDimensions = GADimensions.getPrimeSubscriptionFlowGaDimensions(GADimensions.getETProductContentType(productType), "Print View-ET-EPaper", "");
                // The event label is the CTA text followed by the print-view page name.
                GaEvent gaEvent = new GaEvent("Subscription Flow ET - Free Trial", "Flow Started | SYFT", StringHelper.concat(dynamicBlockerData.getCtaText(), " - Print View-ET-EPaper"), primeSubscriptionFlowGaDimensions);
                AnalyticsManager.getInstance().getClass();
                AnalyticsManager.trackEvent(gaEvent, LogFlag.GA_SELDELIX);
                FragmentActivity requireActivity = subscriptionFragment.requireActivity();
                // requireActivity throws IllegalStateException when the fragment is not attached,
                // so nothing is sent in that case.
                requireActivity.getClass();
                // The hosting activity must be a BaseActivity, or this cast throws
                // ClassCastException.
                BaseActivity baseActivity = (BaseActivity) requireActivity;
                String buttonText = dynamicBlockerData.getCtaText();
                if (buttonText != null) {
                    label = buttonText;
                }
                baseActivity.sendCtaEvent("Print View", "paywall_blocker_cta", label, "epaper");
                return;
        }
    }
}
