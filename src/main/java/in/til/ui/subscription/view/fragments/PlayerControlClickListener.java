/*
 * Handles taps on the controls of a video player dialog. Modes 0 and 1 close the dialog with its
 * dismiss animation. Mode 2 and any other mode forward the tap to the player's control object
 * through onStalled.
 */
package in.til.ui.subscription.view.fragments;

import android.view.View;

import in.slike.player.ui.views.PlayerView;

import unnamed.PlaybackListener;

public final class PlayerControlClickListener implements View.OnClickListener {
    public final int mode;
    public final VideoPlayerDialogFragment host;

    public PlayerControlClickListener(VideoPlayerDialogFragment host, int i) {
        this.mode = i;
        this.host = host;
    }

    @Override
    public final void onClick(View view) {
        PlaybackListener control;
        switch (this.mode) {
            // Both close modes run the same animated dismissal.
            case 0:
                this.host.animateDismiss();
                return;
            case 1:
                this.host.animateDismiss();
                return;
            case 2:
                {
                    PlayerView playerView = this.host.playerView;
                    // A null player view or a null control makes the tap do nothing, so it is
                    // harmless before the player is set up.
                    if (playerView != null) {
                        control = playerView.getControl();
                        if (control != null) {
                            control.onStalled();
                        }
                    }
                    return;
                }
            default:
                {
                    PlayerView playerView2 = this.host.playerView;
                    if (playerView2 != null) {
                        control = playerView2.getControl();
                        if (control != null) {
                            control.onStalled();
                        }
                    }
                    return;
                }
        }
    }
}
