package unnamed;

import android.view.GestureDetector;
import android.view.MotionEvent;

/**
 * Fling handler of a quick-read page: a vertical fling up slides the share panel of the
 * ArticleShareView in (its showAnimation), a fling down while it is shown slides it out again
 * (hideAnimation). Horizontal flings are left to the pager.
 */
public final class ShareViewSwipeListener extends GestureDetector.SimpleOnGestureListener {
    public final ArticleShareView shareView;
    public final int kind;

    public ShareViewSwipeListener(ArticleShareView shareView, int kind) {
        this.shareView = shareView;
        this.kind = kind;
    }

    @Override
    public boolean onFling(MotionEvent startEvent, MotionEvent endEvent, float velocityX, float velocityY) {
        ArticleShareView view = this.shareView;
        // The animations exist only once the content layout has been measured.
        if (view.quickReadLayout == null || view.showAnimation == null || view.hideAnimation == null) {
            return false;
        }
        if (Math.abs(velocityY) <= Math.abs(velocityX)) {
            return false;
        }
        if (velocityY < 0.0f && !view.expanded) {
            view.quickReadLayout.startAnimation(view.showAnimation);
            return true;
        }
        if (velocityY > 0.0f && view.expanded) {
            view.quickReadLayout.startAnimation(view.hideAnimation);
            return true;
        }
        return false;
    }
}
