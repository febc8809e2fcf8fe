/*
 * Click handler for a benefits dialog that reports the click to the owning
 * StockReportPrimeFragment and then dismisses the dialog.
 */
package unnamed;

import com.et.reader.activities.databinding.ViewSrPlusBenefitDialogBinding;

import android.app.AlertDialog;
import android.view.View;

public final class ConfirmClickListener implements View.OnClickListener {
    public final StockReportPrimeFragment owner;
    public final ViewSrPlusBenefitDialogBinding binding;
    public final String source;
    public final AlertDialog dialog;
    public final int action;

    public ConfirmClickListener(StockReportPrimeFragment owner, ViewSrPlusBenefitDialogBinding binding,
                                String source, AlertDialog dialog, int action) {
        this.action = action;
        this.owner = owner;
        this.binding = binding;
        this.source = source;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        // Every action value, 0 or any other, takes the same steps: it sends the current label of
        // joinEtBtn with the source, then dismisses the dialog.
        switch (action) {
            case 0:
                owner.sendClickEvent(binding.joinEtBtn.getText().toString(), source);
                dialog.dismiss();
                break;
            default:
                owner.sendClickEvent(binding.joinEtBtn.getText().toString(), source);
                dialog.dismiss();
                break;
        }
    }
}
