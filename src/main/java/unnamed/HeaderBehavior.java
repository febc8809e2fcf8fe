/*
 * Lets the user drag an AppBarLayout header by touch inside a CoordinatorLayout and flings it with
 * an OverScroller on release. The intercept handler decides whether a gesture belongs to the
 * header and starts velocity tracking. The touch handler then moves the offset on each move, hands
 * off the pointer when one lifts, and on release either posts a fling or finishes it at once.
 * isDragging, activePointerId, lastTouchY and the velocity tracker are shared by both handlers and
 * reset on up and cancel. Subclasses supply the current offset and apply a bounded offset.
 */
package unnamed;

import com.google.android.material.appbar.ViewOffsetBehavior;

import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.OverScroller;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;

import java.lang.ref.Reference;

public abstract class HeaderBehavior extends ViewOffsetBehavior {

    /**
     * Fling step posted to the view; it is kept so that a later release can remove it before
     * posting a new one.
     */
    public FlingRunnable flingRunnable;

    /**
     * Created on the first release that has a tracker and reused after that; a down during a
     * running fling aborts it.
     */
    public OverScroller scroller;

    public boolean isDragging;

    /**
     * -1 means no pointer is tracked, and move events are then ignored.
     */
    public int activePointerId;

    /**
     * Reference y for move deltas, in whole pixels; it is updated on every handled move.
     */
    public int lastTouchY;

    /**
     * Read from ViewConfiguration only while negative; a move is intercepted only when it travels
     * more than this many pixels.
     */
    public int touchSlop;

    public VelocityTracker velocityTracker;

    public HeaderBehavior() {
    }

    public HeaderBehavior(int i) {
        super(i);
    }

    public abstract int getScrollingOffset();

    /**
     * The last two arguments are the lower and upper bounds for the offset in the third.
     */
    public abstract int setHeaderOffset(CoordinatorLayout coordinatorLayout, View view, int i, int i2, int i3);

    /**
     * Passes the full int range as bounds, so the offset is applied unbounded.
     */
    public final void setHeaderOffset(CoordinatorLayout coordinatorLayout, View view, int i) {
        setHeaderOffset(coordinatorLayout, view, i, Integer.MIN_VALUE, Integer.MAX_VALUE);
    }

    @Override
    public final boolean l(CoordinatorLayout coordinatorLayout, View view, MotionEvent motionEvent) {
        if (this.touchSlop < 0) {
            this.touchSlop = ViewConfiguration.get(coordinatorLayout.getContext()).getScaledTouchSlop();
        }
        // Action 2 is ACTION_MOVE; a move is taken from the children only while a drag is already
        // in progress.
        if (motionEvent.getActionMasked() == 2 && this.isDragging) {
            int pointerId = this.activePointerId;
            if (pointerId == -1) {
                return false;
            }
            int findPointerIndex = motionEvent.findPointerIndex(pointerId);
            if (findPointerIndex == -1) {
                return false;
            }
            int y = (int) motionEvent.getY(findPointerIndex);
            // Moves within the slop are not intercepted. Past it, lastTouchY jumps to the current
            // y, so the slop distance is never applied as header movement.
            if (Math.abs(y - this.lastTouchY) > this.touchSlop) {
                this.lastTouchY = y;
                return true;
            }
        }
        // Action 0 is ACTION_DOWN; each new gesture starts with no active pointer and re-runs the
        // start check.
        if (motionEvent.getActionMasked() == 0) {
            this.activePointerId = -1;
            int x = (int) motionEvent.getX();
            int y2 = (int) motionEvent.getY();
            // These casts require the concrete behavior to be AppBarLayout.BaseBehavior and the
            // view to be an AppBarLayout; otherwise the down event throws ClassCastException.
            AppBarLayout.BaseBehavior baseBehavior = (AppBarLayout.BaseBehavior) this;
            AppBarLayout appBarLayout = (AppBarLayout) view;
            Reference lastScrollingChild = baseBehavior.n;
            boolean z = false;
            // If the reference exists but its view was cleared or is hidden, z stays false and no
            // drag starts; with no reference at all, only the position check decides.
            if (lastScrollingChild != null) {
                View view2 = (View) lastScrollingChild.get();
                // Only start dragging when the scrolling child is already at its top.
                if (view2 != null && view2.isShown() && !view2.canScrollVertically(-1)) {
                    z = coordinatorLayout.o(view, x, y2);
                }
            } else {
                z = coordinatorLayout.o(view, x, y2);
            }
            this.isDragging = z;
            if (z) {
                this.lastTouchY = y2;
                this.activePointerId = motionEvent.getPointerId(0);
                if (this.velocityTracker == null) {
                    this.velocityTracker = VelocityTracker.obtain();
                }
                OverScroller overScroller = this.scroller;
                // A down during a running fling stops it and intercepts at once, so the finger
                // catches the moving header.
                if (overScroller != null && !overScroller.isFinished()) {
                    this.scroller.abortAnimation();
                    return true;
                }
            }
        }
        // Every event that gets this far is fed to the tracker when one exists, so the release
        // velocity covers the whole gesture.
        VelocityTracker velocityTracker = this.velocityTracker;
        if (velocityTracker != null) {
            velocityTracker.addMovement(motionEvent);
        }
        return false;
    }

    @Override
    public final boolean A(CoordinatorLayout coordinatorLayout, View view, MotionEvent motionEvent) {
        boolean z;
        int i;
        // Masked actions handled here: 1 up, 2 move, 3 cancel, 6 pointer up; down and any others
        // only reach the tracker below.
        int actionMasked = motionEvent.getActionMasked();
        if (actionMasked != 1) {
            if (actionMasked != 2) {
                if (actionMasked != 3) {
                    if (actionMasked == 6) {
                        int actionIndex = motionEvent.getActionIndex();
                        // The remaining pointer takes over when the active one goes up.
                        if (actionIndex == 0) {
                            i = 1;
                        } else {
                            i = 0;
                        }
                        this.activePointerId = motionEvent.getPointerId(i);
                        // The remaining pointer's y, rounded to the nearest pixel, becomes the
                        // reference so the next move does not jump.
                        this.lastTouchY = (int) (motionEvent.getY(i) + 0.5f);
                    }
                } else {
                    // Cancel clears the drag state and recycles the tracker without flinging.
                    this.isDragging = false;
                    this.activePointerId = -1;
                    VelocityTracker velocityTracker = this.velocityTracker;
                    if (velocityTracker != null) {
                        velocityTracker.recycle();
                        this.velocityTracker = null;
                    }
                }
                z = false;
            } else {
                int findPointerIndex2 = motionEvent.findPointerIndex(this.activePointerId);
                // A pointer that is missing from this event ends handling without moving the
                // header or recording the event.
                if (findPointerIndex2 == -1) {
                    return false;
                }
                int y = (int) motionEvent.getY(findPointerIndex2);
                // The delta is old y minus new y, so dragging down raises the offset; e.g.
                // lastTouchY 100, y 120 gives -20, and an offset of -50 becomes -30.
                int i3 = this.lastTouchY - y;
                this.lastTouchY = y;
                AppBarLayout appBarLayout = (AppBarLayout) view;
                int newOffset = getScrollingOffset() - i3;
                // The lower bound is minus the down-nested scroll range plus the top inset, e.g.
                // range 300 and inset 24 give -276; the upper bound 0 keeps the offset from going
                // positive.
                int downNestedScrollRange = (-appBarLayout.getDownNestedScrollRange()) + appBarLayout.getTopInset();
                setHeaderOffset(coordinatorLayout, appBarLayout, newOffset, downNestedScrollRange, 0);
                z = false;
            }
        } else {
            z = false;
            VelocityTracker velocityTracker2 = this.velocityTracker;
            if (velocityTracker2 != null) {
                velocityTracker2.addMovement(motionEvent);
                // Units of 1000 give a velocity in pixels per second, read for the active pointer.
                this.velocityTracker.computeCurrentVelocity(1000);
                float yVelocity = this.velocityTracker.getYVelocity(this.activePointerId);
                AppBarLayout appBarLayout2 = (AppBarLayout) view;
                // The fling may travel from minus the total scroll range up to 0.
                int totalScrollRange = -appBarLayout2.getTotalScrollRange();
                FlingRunnable flingRunnable = this.flingRunnable;
                if (flingRunnable != null) {
                    // A fling step that is still posted is removed first, so only one runnable
                    // drives the scroller.
                    view.removeCallbacks(flingRunnable);
                    this.flingRunnable = null;
                }
                if (this.scroller == null) {
                    this.scroller = new OverScroller(view.getContext());
                }
                // The fling starts from the current top/bottom offset and uses only the vertical
                // velocity, rounded to an int.
                this.scroller.fling(0, getTopAndBottomOffset(), 0, Math.round(yVelocity), 0, 0, totalScrollRange, 0);
                // If the scroller still has distance to cover, a runnable animates it frame by
                // frame; otherwise the base-behavior calls below run right away instead.
                if (this.scroller.computeScrollOffset()) {
                    FlingRunnable flingRunnable2 = new FlingRunnable(this, coordinatorLayout, view, false, 2);
                    this.flingRunnable = flingRunnable2;
                    view.postOnAnimation(flingRunnable2);
                } else {
                    ((AppBarLayout.BaseBehavior) this).L(coordinatorLayout, appBarLayout2);
                    if (appBarLayout2.l) {
                        appBarLayout2.g(appBarLayout2.h(AppBarLayout.BaseBehavior.I(coordinatorLayout)));
                    }
                }
                // A release that had a tracker is reported as handled even after the drag state is
                // reset.
                z = true;
            }
            // Up always ends the drag and releases the tracker, whether or not a fling started.
            this.isDragging = false;
            this.activePointerId = -1;
            VelocityTracker velocityTracker3 = this.velocityTracker;
            if (velocityTracker3 != null) {
                velocityTracker3.recycle();
                this.velocityTracker = null;
            }
        }
        // After up or cancel the tracker is null, so those events are not recorded here.
        VelocityTracker velocityTracker4 = this.velocityTracker;
        if (velocityTracker4 != null) {
            velocityTracker4.addMovement(motionEvent);
        }
        // Returns true while a drag is active or after a release that went through the fling path.
        if (this.isDragging || z) {
            return true;
        }
        return false;
    }
}
