package unnamed;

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
        // Type 0 toggles playWhenReady and the volume icon. Every other type toggles fullscreen.
        switch (which) {
            case 0:
                boolean isSeeking = SimilarRecoConfig.config.isSeeking();
                // playWhenReady gets the inverse of isSeeking. The icon follows the same flag:
                // volume-off when isSeeking was false.
                SimilarRecoConfig.config.setPlayWhenReady(!isSeeking);
                ImageView muteButton = owner.muteButton;
                if (!isSeeking) {
                    muteButton.setImageResource(R.drawable.ic_baseline_volume_off_24);
                    return;
                } else {
                    muteButton.setImageResource(R.drawable.ic_baseline_volume_up_24);
                    return;
                }
            default:
                // When the registry is active, playback starts with fullscreen mode 1. Otherwise
                // it stops with mode 2.
                if (PlayerRegistry.INSTANCE.active) {
                    SimilarRecoConfig.config.play();
                    owner.setFullscreenMode(1);
                    return;
                }
                SimilarRecoConfig.config.stop();
                owner.setFullscreenMode(2);
                return;
        }
    }
}
