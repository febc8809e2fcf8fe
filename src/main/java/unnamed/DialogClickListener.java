/*
 * Click handler for a dialog button. It passes the stored input and the current text of the
 * holder's two fields to the presenter's submit, then dismisses the dialog. The constructor used
 * fixes the mode: mode 0 submits every time, and mode 1 submits only when the holder's required
 * value is non-empty.
 */
package unnamed;

import android.app.AlertDialog;
import android.text.TextUtils;
import android.view.View;

public final class DialogClickListener implements View.OnClickListener {

    // 0: always submits, 1: submits only when the required value is present
    public final int mode;
    public final DialogViewHolder viewHolder;
    public final ClickHandler2 presenter;
    public final String input;
    public final AlertDialog dialog;


    public DialogClickListener(ClickHandler2 presenter,String input, DialogViewHolder viewHolder, AlertDialog dialog) {
        this.mode = 0;
        this.presenter = presenter;
        this.input = input;
        this.viewHolder = viewHolder;
        this.dialog = dialog;
    }

    /**
     * Both constructors take the same types, and only their order differs; this order selects mode
     * 1.
     */
    public DialogClickListener(DialogViewHolder viewHolder, ClickHandler2 presenter,String input, AlertDialog dialog) {
        this.mode = 1;
        this.viewHolder = viewHolder;
        this.presenter = presenter;
        this.input = input;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                // Both field texts are read at click time, so edits made while the dialog is open
                // are what gets submitted.
                this.presenter.submit(this.input, this.viewHolder.primaryInput.getText().toString(), this.viewHolder.secondaryInput.getText().toString());
                this.dialog.dismiss();
                return;
            default:
                // TextUtils.isEmpty is true for both null and "", so either value skips the
                // submit, but the dialog is still dismissed below.
                if (!TextUtils.isEmpty(this.viewHolder.requiredValue)) {
                    this.presenter.submit(this.input, this.viewHolder.primaryInput.getText().toString(), this.viewHolder.secondaryInput.getText().toString());
                }
                this.dialog.dismiss();
                return;
        }
    }


}
