/*
 * Forwards a click to a CancellationFragment: action 0 hands the view to the fragment's own
 * onClick, and any other action runs its back navigation.
 */
package in.til.ui.subscription.view.fragments;

import android.view.View;

public final class DelegatingClickListener implements View.OnClickListener {

    public final CancellationFragment owner;
    public final int action;

    public DelegatingClickListener(CancellationFragment owner, int action) {
        this.action = action;
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        switch (action) {
            case 0: {
                owner.onClick(view);
                break;
            }

            default: {
                owner.handleBackNavigation();
                break;
            }
        }
    }
}
