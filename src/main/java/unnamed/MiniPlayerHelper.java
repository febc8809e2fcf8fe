package unnamed;

import android.view.View;
import android.view.ViewGroup;

import in.slike.player.v3.SLControl;
import in.slike.player.v3.SLPlayer;
import in.slike.player.v3core.IMediaStatus;
import in.slike.player.v3core.Status;
import in.slike.player.v3core.configs.MediaConfig;

/**
 * Keeps the state a host needs to shrink its video into a draggable mini player: the player
 * container, the control drawn over it, an optional overlay view added beside the container and
 * the drag state of the view the user can move. The host releases the drag view and removes the
 * overlay itself when it is destroyed.
 */
public final class MiniPlayerHelper {

    /**
     * The view being dragged; the host detaches its touch listener and clears it on destroy.
     */
    public static final class DragState {
        public View dragView;
    }

    /**
     * 0 while the player is shown inline, 1 while it is shown as the mini player.
     */
    public int playerMode;
    public IMediaStatus listener;
    public View container;
    public SLControl control;
    public View overlayView;
    public DragState dragState;
    public MediaConfig mediaConfig;
    public SLPlayer player;
    public int lastState = -10;

    /**
     * Remembers the media and player now playing in the container.
     */
    public void attachPlayer(MediaConfig config, SLPlayer player) {
        this.mediaConfig = config;
        this.player = player;
    }

    /**
     * Records the player state. When playback ends (12) the mini player goes back inline and its
     * overlay is removed.
     */
    public void onStatusChanged(Status status) {
        if (status == null) return;
        lastState = status.currentState;
        if (lastState == 12 && playerMode == 1) {
            playerMode = 0;
            if (overlayView != null && overlayView.getParent() instanceof ViewGroup) {
                ((ViewGroup) overlayView.getParent()).removeView(overlayView);
            }
        }
    }

    /**
     * Ad status reaches the mini player's controls, as the full player view forwards it.
     */
    public void onAdStatus(in.slike.player.v3core.AdsStatus status) {
        if (status == null) return;
        if (control != null) control.onAdStatus(status);
    }

    /**
     * Errors reach the mini player's controls; a null error is ignored.
     */
    public void onError(in.slike.player.v3core.utils.SAException error) {
        if (error == null) return;
        if (control != null) control.onError(error);
    }
}
