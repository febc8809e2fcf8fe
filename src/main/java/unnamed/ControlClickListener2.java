/*
 * Click handler that pauses the player control of the owner's playerView, doing nothing when
 * getControl returns null.
 */
package unnamed;

import android.view.View;

import com.et.reader.fragments.TrialOnboardingFragment;

public final class ControlClickListener2 implements View.OnClickListener {
    /**
     * Any value other than 0 takes the default branch, which pauses the same way. Kind 0
     * additionally reads the TrialOnboardingFragment companion field first.
     */
    public final int kind;
    public final ArticleCardBinding3 owner;

    public ControlClickListener2(ArticleCardBinding3 articleCardBinding3, int i) {
        this.kind = i;
        this.owner = articleCardBinding3;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.kind;
        ArticleCardBinding3 owner = this.owner;
        switch (i) {
            case 0:
                TrialOnboardingFragment.Companion companion = TrialOnboardingFragment.n;
                PlayerControl2 controlView = owner.playerView.getControl();
                if (controlView != null) {
                    controlView.pause();
                    return;
                }
                return;
            default:
                PlayerControl2 controlView2 = owner.playerView.getControl();
                if (controlView2 != null) {
                    controlView2.pause();
                    return;
                }
                return;
        }
    }
}
