package unnamed;

import in.slike.player.ui.PlayerControl;

/**
 * PlayerControl's delayed auto-hide (kind 20): after the controls were shown with autoHide, hides
 * them unless the player or an open settings panel keeps them.
 */
public final class HideControlsRunnable implements Runnable {
    public final PlayerControl control;
    public final int kind;

    public HideControlsRunnable(PlayerControl control, int kind) {
        this.control = control;
        this.kind = kind;
    }

    @Override
    public void run() {
        control.hideTask = null;
        control.hideControl(false);
    }
}
