/*
 * Click listener keyed by option. Any value other than 0, 1 and 2 passes the clicked view to
 * TopMutualFundsPagerAdapter.resetAlpha.
 */
package unnamed;

import android.view.View;

import com.et.reader.views.fragments.NudgeVideoPlayerDialogFragment;

import in.slike.player.ui.views.PlayerView;

public final class SwitchClickListener implements View.OnClickListener {
    public final int option;

    /**
     * The option is fixed at construction, so one instance always takes the same branch.
     */
    public SwitchClickListener(int i) {
        this.option = i;
    }

    @Override
    public final void onClick(View view) {
        switch (this.option) {
            case 0:
                int i = SectionViewHolder3.DEFAULT_FLAGS;
                break;
            case 1:
                NudgeVideoPlayerDialogFragment.Companion companion = NudgeVideoPlayerDialogFragment.companion;
                break;
            case 2:
                Class<?> i2 = PlayerView.class;
                break;
            default:
                TopMutualFundsPagerAdapter.resetAlpha(view);
                break;
        }
    }
}
