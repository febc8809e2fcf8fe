/*
 * Touch listener for a horizontal RecyclerView that stops the parent from intercepting a drag
 * while the list can still scroll in the drag's direction, and never intercepts the event itself.
 */
package unnamed;

import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

import org.jetbrains.annotations.NotNull;

public final class HorizontalScrollInterceptor implements RecyclerTouchListener {
    private float lastTouchX;

    @Override
    public void onTouchEvent(@NotNull RecyclerView rv, @NotNull MotionEvent e) {
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }

    @Override
    public boolean onInterceptTouchEvent(@NotNull RecyclerView rv, @NotNull MotionEvent event) {

        int action = event.getAction();
        switch(action) {
            // Actions 0, 1 and 2 are DOWN, UP and MOVE; DOWN records the start x and UP resets it.
            case 0:
                lastTouchX = event.getX();
                break;

            case 1:
                lastTouchX = 0.0F;
                break;

            case 2:
                // The direction is measured from the down position, not the previous move; moving
                // left asks about scrolling toward the end (1), and otherwise the check is toward
                // the start (-1).
                boolean isScrollingLeft = event.getX() < lastTouchX;
                boolean intercept = isScrollingLeft && rv.canScrollHorizontally(1);
                boolean canScrollLeft = !isScrollingLeft && rv.canScrollHorizontally(-1);

                // keep the parent from stealing the gesture while the list can still scroll that way
                rv.getParent().requestDisallowInterceptTouchEvent(intercept || canScrollLeft);
        }

        return false;
    }
}
