/*
 * Shared click listener whose kind picks the action. Kind 18 reloads the movers screen. Every
 * other kind toggles the player controls inside the free-trial header binding.
 */
package unnamed;

import android.view.View;

import com.et.reader.activities.databinding.EpaperFreeTrialBlockerBinding;

public final class ControlClickListener implements View.OnClickListener {
    public final int kind;
    // The print edition's free-trial header binding (PrintViewFragment kind 0); MoversFragment
    // passes itself (kind 18).
    public final Object host;

    public ControlClickListener(Object playerHost, int i) {
        this.kind = i;
        this.host = playerHost;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {

        // The cast of host must match the kind, or the click throws ClassCastException.
        switch (this.kind) {

            case 0:
                PrintViewFragment.Companion companion = PrintViewFragment.Companion;
                in.slike.player.ui.PlayerControl control = ((EpaperFreeTrialBlockerBinding) this.host).playerView.getControl();
                // The player view may have no control yet, and then the click does nothing.
                if (control != null) {
                    control.toggleControls();
                    return;
                }
                return;

            case 18:
                ((com.et.reader.fragments.market.MoversFragment) this.host).reload(true);
                return;

            // Any kind other than 18 acts exactly like kind 0.
            default:
                in.slike.player.ui.PlayerControl control2 = ((EpaperFreeTrialBlockerBinding) this.host).playerView.getControl();
                if (control2 != null) {
                    control2.toggleControls();
                    return;
                }
                return;
        }
    }
}
