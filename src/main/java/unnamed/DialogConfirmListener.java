/*
 * Click handler for the stock-report benefit dialog whose behaviour depends on which constructor
 * built it: the constructor taking the item first sets type 0, and the one taking the binding
 * first sets type 1. Both types read the button and offer text from the binding, report them with
 * the label through trackPaywallBlockerClick, and dismiss the dialog.
 */
package unnamed;

import com.et.reader.activities.databinding.ViewSrPlusBenefitDialogBinding;

import android.app.AlertDialog;
import android.app.Dialog;
import android.text.TextUtils;
import android.view.View;

public final class DialogConfirmListener implements View.OnClickListener {
    public final int type;
    public final StockReportPlusCompanyItem item;
    public final String label;
    public final ViewSrPlusBenefitDialogBinding binding;
    public final AlertDialog dialog;

    public DialogConfirmListener(StockReportPlusCompanyItem stockReportPlusCompanyItem, String str, ViewSrPlusBenefitDialogBinding dialogBinding, AlertDialog alertDialog) {
        this.type = 0;
        this.item = stockReportPlusCompanyItem;
        this.label = str;
        this.binding = dialogBinding;
        this.dialog = alertDialog;
    }

    @Override
    public final void onClick(View view) {
        StockReportPlusCompanyItem stockReportPlusCompanyItem = this.item;
        String str = this.label;
        ViewSrPlusBenefitDialogBinding dialogBinding = this.binding;
        Dialog alertDialog = this.dialog;
        switch (this.type) {
            case 0:
                stockReportPlusCompanyItem.trackPaywallBlockerClick(str, dialogBinding.joinEtBtn.getText().toString(), dialogBinding.benefitOffer.getText().toString());
                alertDialog.dismiss();
                return;
            default:
                // Type 1 reports only when the binding holds non-empty offer text, but it
                // dismisses the dialog either way; type 0 always reports.
                if (!TextUtils.isEmpty(dialogBinding.getOfferText())) {
                    stockReportPlusCompanyItem.trackPaywallBlockerClick(str, dialogBinding.joinEtBtn.getText().toString(), dialogBinding.benefitOffer.getText().toString());
                }
                alertDialog.dismiss();
                return;
        }
    }

    /**
     * Argument order, not a flag parameter, selects type 1 here.
     */
    public DialogConfirmListener(ViewSrPlusBenefitDialogBinding dialogBinding, StockReportPlusCompanyItem stockReportPlusCompanyItem, String str, AlertDialog alertDialog) {
        this.type = 1;
        this.binding = dialogBinding;
        this.item = stockReportPlusCompanyItem;
        this.label = str;
        this.dialog = alertDialog;
    }
}
