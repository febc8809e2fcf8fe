/*
 * Handles two player controls, chosen by type: type 0 toggles mute on the shared SlikePlayer2
 * instance and swaps the owner's mute icon, and any other type switches between playing and
 * stopped based on the global fullscreen state in PlayerRegistry, telling the owner which
 * fullscreen mode to apply.
 */
package unnamed;

import in.slike.player.v3.SlikePlayer2;

import android.view.View;
import android.widget.ImageView;

import com.et.reader.activities.R;

public final class VolumeToggleListener implements View.OnClickListener {
    public final int type;
    public final ImaVideoAdPlayer owner;

    public VolumeToggleListener(ImaVideoAdPlayer imaVideoAdPlayer, int type) {
        this.type = type;
        this.owner = imaVideoAdPlayer;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int which = this.type;
        ImaVideoAdPlayer owner = this.owner;
        switch (which) {
            case 0:
                // Reads the current mute state before flipping it, so the icon below follows the
                // new state.
                boolean isSeeking = SlikePlayer2.get().isMuted();
                SlikePlayer2.get().mute(!isSeeking);
                ImageView muteButton = owner.muteButton;
                // The player was unmuted and is now muted, so the volume-off icon is shown;
                // otherwise the volume-up icon is.
                if (!isSeeking) {
                    muteButton.setImageResource(R.drawable.ic_baseline_volume_off_24);
                    return;
                } else {
                    muteButton.setImageResource(R.drawable.ic_baseline_volume_up_24);
                    return;
                }
            default:
                // Fullscreen state leads to play and mode 1; otherwise the player stops and mode 2
                // is set.
                if (PlayerRegistry.state.fullscreen) {
                    SlikePlayer2.get().play();
                    owner.setFullscreenMode(1);
                    return;
                }
                SlikePlayer2.get().stop();
                owner.setFullscreenMode(2);
                return;
        }
    }
}
