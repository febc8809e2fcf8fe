package unnamed;

import android.widget.PopupWindow;

import in.slike.player.ui.PlayerControl;

/**
 * Dismiss listener of PlayerControl's settings popup (kind 1): once it closes, the controls are
 * shown again and auto-hide restarts.
 */
public final class SettingsDismissListener implements PopupWindow.OnDismissListener {
    public final PlayerControl control;
    public final int kind;

    public SettingsDismissListener(PlayerControl control, int kind) {
        this.control = control;
        this.kind = kind;
    }

    @Override
    public void onDismiss() {
        control.showControls(true);
    }
}
