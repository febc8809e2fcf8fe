/*
 * Routes a click on a SubscriptionPlansFragment view by the action code fixed at construction.
 * Actions 0 and 1 ask the fragment to retry loading. Any other value toggles play and pause on the
 * fragment's player.
 */
package in.til.ui.subscription.view.fragments;

import android.view.View;

import in.slike.player.ui.views.PlayerView;

import unnamed.PlayerControl;

public final class ActionClickListener2 implements View.OnClickListener {

    public final SubscriptionPlansFragment owner;
    public final int action;

    public ActionClickListener2(SubscriptionPlansFragment owner, int action) {
        this.action = action;
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        switch (action) {
            case 0: {
                owner.retryLoad();
                break;
            }
            case 1:{
                owner.retryLoad();
                break;
            }
            default: {
                PlayerView playerView = owner.playerView;
                // Either the player view or its control may be absent, and in that case the click
                // does nothing.
                if (playerView != null) {
                    PlayerControl control = playerView.getControl();
                    if (control != null) {
                        control.togglePlayPause();
                    }
                }
            }
        }
    }
}
