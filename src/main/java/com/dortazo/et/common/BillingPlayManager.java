package com.dortazo.et.common;

import androidx.fragment.app.Fragment;

import com.android.billingclient.api.Purchase;
import com.dortazo.et.viewmodel.InvoiceViewModel;
import com.dortazo.et.viewmodel.MapUserSubscriptionViewModel;

public class BillingPlayManager {

    private static BillingPlayManager mInstance = null;
    private boolean isApiInProgress;

    public static BillingPlayManager getInstance() {
        if (mInstance == null) {
            synchronized (BillingPlayManager.class) {
                if (mInstance == null) {
                    mInstance = new BillingPlayManager();

                }
            }
        }
        return mInstance;
    }

    public void setApiInProgress(boolean apiInProgress) {
        isApiInProgress = apiInProgress;
    }

    /**
     * Uploads the invoice for the given purchase.
     *
     * @param fragment         {@link Fragment}
     * @param purchase         {@link Purchase}
     * @param invoiceViewModel {@link InvoiceViewModel}
     */
    public void uploadInvoice(Fragment fragment, final Purchase purchase, InvoiceViewModel invoiceViewModel,
                              MapUserSubscriptionViewModel mapUserSubscriptionViewModel) {
        // prevent the api to call again and again with the same purchase
        if (!isApiInProgress) {
            isApiInProgress = true;
            GooglePlayPurchaseManager.uploadInvoice(fragment, purchase, false, purchase.getProducts().get(0),
                    invoiceViewModel, mapUserSubscriptionViewModel);
        }
    }
}
