package unnamed;

import android.view.View;

public final class ControlClickListener implements View.OnClickListener {
    public final int kind;
    public final PlayerHost host;

    public ControlClickListener(PlayerHost playerHost, int i) {
        this.kind = i;
        this.host = playerHost;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {

        switch (this.kind) {

            case 0:
                int i = PrintViewFragment.DEFAULT_MODE;
                PlaybackListener control = this.host.playerView.getControl();
                if (control != null) {
                    control.onStalled();
                    return;
                }
                return;
                
            default:
                PlaybackListener control2 = this.host.playerView.getControl();
                if (control2 != null) {
                    control2.onStalled();
                    return;
                }
                return;
        }
    }
}
