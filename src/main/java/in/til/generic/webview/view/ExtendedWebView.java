/*
 * WebView that decides, through requestDisallowInterceptTouchEvent, whether its parent view may
 * take over touch gestures. onTouchEvent claims the gesture on touch-down. When
 * shouldPassTouchToParent is set, a mostly vertical drag or the end of the gesture hands control
 * back to the parent. onOverScrolled also hands it back whenever the content is clamped at an
 * edge. lastTouchX and lastTouchY keep the touch-down position so later events of the same gesture
 * can measure their travel from it.
 */
package in.til.generic.webview.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;
import android.webkit.WebView;
import android.widget.AbsListView;
import android.widget.HorizontalScrollView;
import android.widget.ScrollView;

import androidx.viewpager.widget.ViewPager;

public final class ExtendedWebView extends WebView {
    public float lastTouchX;
    public float lastTouchY;
    /**
     * Minimum vertical travel before a drag is given to the parent, in the same pixel units that
     * MotionEvent.getX and getY return.
     */
    public final float touchSlop = 10f;
    public boolean shouldPassTouchToParent;

    public ExtendedWebView(Context context) {
        super(context);
    }

    public ExtendedWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    // Always returns the direct parent; the recursive call's result is not used.
    public static ViewParent findInterceptingParent(View v) {
        var parent = v.getParent();
        if (parent == null) return null;
        if (!(parent instanceof ViewPager ||
            parent instanceof AbsListView ||
            parent instanceof ScrollView ||
            parent instanceof HorizontalScrollView) && parent instanceof View) {
            findInterceptingParent((View) parent);
        }
        return parent;
    }

    /**
     * Clamping on either axis lets the parent intercept later events again, so content that cannot
     * scroll further stops blocking the parent.
     */
    @Override
    public void onOverScrolled(int scrollX, int scrollY, boolean clampedX, boolean clampedY) {
        if (clampedX) {
            var parent = findInterceptingParent(this);
            parent.requestDisallowInterceptTouchEvent(false);
        }
        if (clampedY) {
            var parent = findInterceptingParent(this);
            parent.requestDisallowInterceptTouchEvent(false);
        }
        super.onOverScrolled(scrollX, scrollY, clampedX, clampedY);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (shouldPassTouchToParent) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    lastTouchX = event.getX();
                    lastTouchY = event.getY();
                    var parent = findInterceptingParent(this);
                    if (parent != null) parent.requestDisallowInterceptTouchEvent(true);
                    break;
                case MotionEvent.ACTION_MOVE:
                    float dx = Math.abs(event.getX() - lastTouchX);
                    float dy = Math.abs(event.getY() - lastTouchY);
                    // Vertical travel must both exceed horizontal travel and pass the slop. With
                    // dx 3 and dy 12, 12 > 3 and 12 > 10, so the parent is released. With dx 15
                    // and dy 12 the drag stays with the WebView.
                    if (dy > dx && dy > touchSlop) {
                        var p = findInterceptingParent(this);
                        if (p != null) p.requestDisallowInterceptTouchEvent(false);
                        // Returning false here skips super.onTouchEvent, so the WebView does not
                        // scroll for this move.
                        return false;
                    }
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    var p2 = findInterceptingParent(this);
                    if (p2 != null) p2.requestDisallowInterceptTouchEvent(false);
                    break;
            }
        } else {
            // Without the flag, every gesture start blocks parent interception, and this method
            // never lifts the block; only a clamped over-scroll in onOverScrolled does.
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                var p = findInterceptingParent(this);
                if (p != null) p.requestDisallowInterceptTouchEvent(true);
            }
        }
        return super.onTouchEvent(event);
    }

    public void setShouldPassTouchToParent(boolean shouldPassTouchToParent) {
        this.shouldPassTouchToParent = shouldPassTouchToParent;
    }

    public boolean getShouldPassTouchToParent() {
        return shouldPassTouchToParent;
    }
}
