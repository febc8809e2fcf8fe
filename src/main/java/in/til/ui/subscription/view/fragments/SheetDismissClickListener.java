/*
 * Closes a BottomSheetDialogFragment on click. The action code is stored, but every value leads to
 * dismissAllowingStateLoss, which does not throw when the host's state is already saved.
 */
package in.til.ui.subscription.view.fragments;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public final class SheetDismissClickListener implements View.OnClickListener {

    public final BottomSheetDialogFragment owner;
    public final int action;

    public SheetDismissClickListener(BottomSheetDialogFragment owner, int action) {
        this.action = action;
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        switch (action) {
            case 0: {
                owner.dismissAllowingStateLoss();
                break;
            }

            default: {
                owner.dismissAllowingStateLoss();
                break;
            }
        }
    }
}
