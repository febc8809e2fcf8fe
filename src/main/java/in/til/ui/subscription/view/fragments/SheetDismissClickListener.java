package in.til.ui.subscription.view.fragments;

import android.view.View;

/**
 * Both branches dismiss the dialog.
 */
public final class SheetDismissClickListener implements View.OnClickListener {

    public final SheetDismissableDialog owner;
    public final int action;

    public SheetDismissClickListener(SheetDismissableDialog owner, int action) {
        this.action = action;
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        switch (action) {
            case 0: {
                // The state-loss variant avoids the exception a normal dismiss throws after the
                // host state has been saved.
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
