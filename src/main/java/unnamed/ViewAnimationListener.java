/*
 * Animation listener for ArticleShareView. In mode 0 the end of the animation brings the content
 * layout forward and marks the view expanded. Any other mode raises the quick-read layout at the
 * start, then at the end clears expanded and signals a swipe-up.
 */
package unnamed;

import android.view.animation.Animation;

public final class ViewAnimationListener implements Animation.AnimationListener {
    public final int mode;
    public final ArticleShareView view;

    public ViewAnimationListener(ArticleShareView layoutShare, int i) {
        this.mode = i;
        this.view = layoutShare;
    }

    /**
     * In the non-zero mode the flag is updated before onSwipeUp, so the listener already sees
     * expanded as false.
     */
    @Override
    public final void onAnimationEnd(Animation anim) {
        int i = mode;
        ArticleShareView shareView = view;
        switch (i) {
            case 0:
                shareView.contentLayout.bringToFront();
                shareView.expanded = true;
                return;
            default:
                shareView.expanded = false;
                shareView.swipeUpListener.onSwipeUp(true);
                return;
        }
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
    }

    /**
     * Mode 0 does nothing when the animation starts.
     */
    @Override
    public final void onAnimationStart(Animation animation) {
        switch (mode) {
            case 0:
                return;
            default:
                view.quickReadLayout.bringToFront();
                return;
        }
    }

    private final void onAnimationBegin(Animation animation) {}

    private final void onAnimationFinish(Animation animation) {}

    private final void onAnimationCancel(Animation animation) {}
}
