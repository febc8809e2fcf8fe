/*
 * Listens to the ViewPropertyAnimator for one side of a RecyclerAnimator change animation and,
 * when it ends, puts the item view back at rest and reports the holder finished. One class serves
 * both sides: changeType picks whether changeInfo.oldHolder or changeInfo.newHolder is reported
 * and removed from the animator's changeAnimations.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewPropertyAnimator;

public final class ChangeAnimatorListener extends AnimatorListenerAdapter {
    // 0 finishes the old holder's change animation, any other value the new holder's.
    public final int changeType;
    public final RecyclerAnimator itemAnimator;
    public final ChangeInfo changeInfo;
    public final ViewPropertyAnimator viewAnimator;
    public final View itemView;

    @Override
    public void onAnimationStart(Animator animator) {
        switch (changeType) {
            case 0:
                this.itemAnimator.getClass();
                return;
            default:
                this.itemAnimator.getClass();
                return;
        }
    }

    public ChangeAnimatorListener(RecyclerAnimator itemAnimator, ChangeInfo changeInfo,
            ViewPropertyAnimator viewAnimator, View itemView, int changeType) {
        this.changeType = changeType;
        this.itemAnimator = itemAnimator;
        this.changeInfo = changeInfo;
        this.viewAnimator = viewAnimator;
        this.itemView = itemView;
    }

    /**
     * Both branches detach this listener so a reused ViewPropertyAnimator does not call back here
     * again, and reset alpha to 1 and both translations to 0 so the recycled view is shown
     * unmoved. The holder is then reported finished and removed from changeAnimations.
     * dispatchFinishedWhenDone runs last, after that removal.
     */
    @Override
    public void onAnimationEnd(Animator animator) {
        switch (changeType) {
            case 0: {
                this.viewAnimator.setListener(null);
                this.itemView.setAlpha(1.0f);
                this.itemView.setTranslationX(0.0f);
                this.itemView.setTranslationY(0.0f);
                this.itemAnimator.dispatchAnimationFinished(this.changeInfo.oldHolder);
                this.itemAnimator.changeAnimations
                        .remove(this.changeInfo.oldHolder);
                this.itemAnimator.dispatchFinishedWhenDone();
                return;
            }
            default: {
                this.viewAnimator.setListener(null);
                this.itemView.setAlpha(1.0f);
                this.itemView.setTranslationX(0.0f);
                this.itemView.setTranslationY(0.0f);
                this.itemAnimator.dispatchAnimationFinished(this.changeInfo.newHolder);
                this.itemAnimator.changeAnimations
                        .remove(this.changeInfo.newHolder);
                this.itemAnimator.dispatchFinishedWhenDone();
            }
        }
    }
}
