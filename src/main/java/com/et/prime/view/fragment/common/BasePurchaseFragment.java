package com.et.prime.view.fragment.common;

import android.text.TextUtils;
import android.view.View;

import com.android.billingclient.api.Purchase;
import com.dortazo.et.common.SubscriptionUrlConstant;
import com.dortazo.et.viewmodel.InvoiceViewModel;
import com.et.prime.PrimeManager;
import com.google.android.material.snackbar.Snackbar;

import java.util.HashMap;

/**
 * Base of the Prime purchase screens (plan list, restore purchase). Holds the Play purchase found
 * or made on the screen and the GA labels the screen was opened with, and uploads the purchase
 * receipt. The host activity skips the session-reset notice for these fragments.
 */
public abstract class BasePurchaseFragment extends BaseViewBindingFragment {

    protected Purchase purchase;
    protected String gaCategory;
    protected String gaLabel;
    protected String gaLabelForTrack;

    /**
     * A retry message stays until dismissed; a plain one is short. Nothing is shown without a view.
     */
    protected void showSnackbar(String message, boolean isRetry) {
        View view = getView();
        if (view == null || message == null) {
            return;
        }
        Snackbar.make(view, message, isRetry ? Snackbar.LENGTH_INDEFINITE : Snackbar.LENGTH_SHORT).show();
    }

    /**
     * Uploads the receipt of {@link #purchase}. Without a receipt there is nothing to upload; only a
     * restore tells the user. A restore sends only the receipt, a new purchase also the stored
     * transaction id.
     */
    protected void uploadInvoice(boolean restorePurchase) {
        if (purchase == null || TextUtils.isEmpty(purchase.getOriginalJson())) {
            if (restorePurchase) {
                showSnackbar("You haven't made any purchase yet.", false);
            }
            return;
        }
        showProgressDialog();
        HashMap<String, String> hmPostInvoice = new HashMap<>();
        if (!restorePurchase && PrimeManager.getPrimeConfig() != null) {
            hmPostInvoice.put("transcode", PrimeManager.getPrimeConfig().getTransactionId());
        }
        hmPostInvoice.put("receipt", purchase.getOriginalJson());
        InvoiceViewModel invoiceViewModel = new InvoiceViewModel();
        invoiceViewModel.postInvoice(SubscriptionUrlConstant.getVerifyReceiptAPI(), hmPostInvoice);
        invoiceViewModel.getInvoiceObservable().subscribe(receiptUploadModelDto -> {
            if (receiptUploadModelDto == null) {
                hideProgressDialog();
            } else if (receiptUploadModelDto.getStatus() == 667) {
                hideProgressDialog();
                showSnackbar("Invoice have been uploaded successfully.", false);
            } else if (receiptUploadModelDto.getStatus() == 668) {
                hideProgressDialog();
                showSnackbar("Receipt hasn't been uploaded", true);
            }
        }, throwable -> {
            hideProgressDialog();
            showSnackbar("Receipt hasn't been uploaded", true);
        });
    }
}
