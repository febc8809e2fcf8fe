/*
 * Routes a click to the cancellation fragment: action 0 passes the clicked view to the fragment's
 * own onClick, and any other action runs its back-navigation handling instead.
 */
package in.til.ui.subscription.view.fragments;

import android.view.View;

public final class ForwardClickListener implements View.OnClickListener {
    public final int action;
    public final CancellationFragment handler;

    public ForwardClickListener(CancellationFragment cancellationFragment, int i) {
        this.action = i;
        this.handler = cancellationFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                this.handler.onClick(view);
                return;
            default:
                this.handler.handleBackNavigation();
                return;
        }
    }
}
