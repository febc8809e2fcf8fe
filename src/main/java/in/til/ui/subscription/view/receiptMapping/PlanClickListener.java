/*
 * Dismisses its snackbar on click and, when the mode is 0, 1 or 2, asks the controller to restore
 * purchases. It passes the acquisition source and sub-source from the SDK's plans config, plus the
 * stored analytics flag.
 */
package in.til.ui.subscription.view.receiptMapping;

import android.view.View;

import in.til.ui.subscription.model.common.SubscriptionUISdk;
import in.til.ui.subscription.model.pojo.PlansConfig;

import com.google.android.material.snackbar.Snackbar;

public final class PlanClickListener implements View.OnClickListener {
    public final Snackbar binding;
    public final int mode;
    public final RestorePurchaseController owner;
    public final boolean sendAnalytics;

    public PlanClickListener(Snackbar _binding, int _mode, RestorePurchaseController owner, boolean sendAnalytics) {
        this.binding = _binding;
        this.mode = _mode;
        this.owner = owner;
        this.sendAnalytics = sendAnalytics;
    }

    @Override
    public void onClick(View view) {
        this.binding.dismiss();

        int code = this.mode;
        // Any other mode value only dismisses the snackbar.
        if (code == 0 || code == 2 || code == 1) {
            SubscriptionUISdk sdk = SubscriptionUISdk.INSTANCE;
            PlansConfig config = sdk.getPlansConfig();
            // Each lookup copes with a missing plans config by passing null for that source
            // instead of failing.
            String source = config != null ? config.getAcquisitionSource() : null;
            PlansConfig subConfig = sdk.getPlansConfig();
            String subSource = subConfig != null ? subConfig.getAcquisitionSubSource() : null;
            this.owner.restorePurchase(source, subSource, this.sendAnalytics);
        }

    }
}
