/*
 * Click handler that dismisses the given Snackbar and, for source types 0, 1 and 2, asks the
 * helper to restore the purchase, passing the acquisition source and sub-source from the SDK plans
 * config.
 */
package in.til.ui.subscription.view.receiptMapping;

import android.view.View;

import in.til.ui.subscription.model.common.SubscriptionUISdk;
import in.til.ui.subscription.model.pojo.PlansConfig;

import com.google.android.material.snackbar.Snackbar;

public final class PurchaseClickListener implements View.OnClickListener {
    public final Snackbar dialog;
    public final int sourceType;
    public final ReceiptMappingHelper host;
    public final boolean isRestore;

    public PurchaseClickListener(Snackbar dialog, int sourceType,
                                 ReceiptMappingHelper host, boolean isRestore) {
        this.dialog = dialog;
        this.sourceType = sourceType;
        this.host = host;
        this.isRestore = isRestore;
    }

    @Override
    public void onClick(View view) {
        // The Snackbar is dismissed before the type check, so it closes even when no restore
        // follows.
        dialog.dismiss();
        int i = this.sourceType;
        if (i != 0 && i != 2 && i != 1) return;

        SubscriptionUISdk subscriptionUISdk = SubscriptionUISdk.INSTANCE;
        PlansConfig plansConfig = subscriptionUISdk.getPlansConfig();
        // Both values fall back to null when no plans config is set.
        String str = plansConfig != null ? plansConfig.getAcquisitionSource() : null;
        PlansConfig plansConfig2 = subscriptionUISdk.getPlansConfig();
        String str2 = plansConfig2 != null ? plansConfig2.getAcquisitionSubSource() : null;

        host.restorePurchase(str, str2, isRestore);
    }
}
