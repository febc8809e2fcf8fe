/*
 * Dismisses the deal-code dialog on click, allowing state loss so the dismissal does not throw
 * after the host has saved its state. Action 0 and every other value do the same.
 */
package in.til.ui.subscription.view.fragments;

import android.view.View;

public final class DismissClickListener implements View.OnClickListener {
    public final int action;
    public final DealCodeDialogFragment dialog;

    public DismissClickListener(DealCodeDialogFragment dealCodeDialogFragment, int i) {
        this.action = i;
        this.dialog = dealCodeDialogFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                this.dialog.dismissAllowingStateLoss();
                return;
            default:
                this.dialog.dismissAllowingStateLoss();
                return;
        }
    }
}
