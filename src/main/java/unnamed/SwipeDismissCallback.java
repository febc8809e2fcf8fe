/*
 * Drag callback for a SwipeDismissBehavior that lets a view slide horizontally and be dismissed.
 * onViewCaptured records the pointer and the view's starting left edge. Clamping, fading and the
 * release decision all measure from that startLeft, so capture must come first. On release the
 * view settles one width away or back at startLeft, and the behavior's listener learns of a
 * dismissal. Drag-state changes pause or resume a story progress timer.
 */
package unnamed;

import android.view.View;
import android.view.ViewParent;

import com.google.android.material.behavior.SwipeDismissBehavior;

public final class SwipeDismissCallback extends Analytics3 {
    public final SwipeDismissBehavior behavior;
    public int startLeft;
    /**
     * -1 means no pointer holds the view.
     */
    public int activePointerId;

    public SwipeDismissCallback(SwipeDismissBehavior swipeDismissBehavior) {
        this.behavior = swipeDismissBehavior;
        this.activePointerId = -1;
    }

    @Override
    public final int clampViewPositionHorizontal(View view, int i) {
        boolean z;
        int width;
        int i2;
        // Layout direction 1 is right-to-left.
        if (view.getLayoutDirection() == 1) {
            z = true;
        } else {
            z = false;
        }
        SwipeDismissBehavior swipeDismissBehavior = this.behavior;
        int i3 = swipeDismissBehavior.e;
        // With e 0, a left-to-right view may move only right, from startLeft to startLeft + width,
        // mirrored for right-to-left; e 1 is the reverse, and any other value allows both sides.
        // E.g. startLeft 0, width 300, e 0, left-to-right: a drag to -50 clamps to 0 and a drag to
        // 400 clamps to 300.
        if (i3 == 0) {
            if (z) {
                width = this.startLeft - view.getWidth();
                i2 = this.startLeft;
            } else {
                width = this.startLeft;
                i2 = view.getWidth() + width;
            }
        } else if (i3 != 1) {
            width = this.startLeft - view.getWidth();
            i2 = view.getWidth() + this.startLeft;
        } else if (z) {
            width = this.startLeft;
            i2 = view.getWidth() + this.startLeft;
        } else {
            width = this.startLeft - view.getWidth();
            i2 = this.startLeft;
        }
        return Math.min(Math.max(width, i), i2);
    }

    @Override
    public final int clampViewPositionVertical(View view, int i) {
        // Returning the current top pins the view vertically.
        return view.getTop();
    }

    @Override
    public final int getViewHorizontalDragRange(View view) {
        return view.getWidth();
    }

    @Override
    public final void onViewCaptured(View view, int i) {
        this.activePointerId = i;
        this.startLeft = view.getLeft();
        // d is true only for the duration of the request that stops the parent from intercepting
        // further touch events.
        ViewParent parent = view.getParent();
        if (parent != null) {
            SwipeDismissBehavior swipeDismissBehavior = this.behavior;
            swipeDismissBehavior.d = true;
            parent.requestDisallowInterceptTouchEvent(true);
            swipeDismissBehavior.d = false;
        }
    }

    @Override
    public final void onViewDragStateChanged(int i) {
        SwipeDismissBehavior swipeDismissBehavior = this.behavior;
        StoryNavigatorListener storyNavigatorListener = swipeDismissBehavior.b;
        if (storyNavigatorListener != null) {
            StoryProgress storyProgress = ((PagerNavigator) storyNavigatorListener.navigator).storyProgress;
            // State 0 resumes the timer and states 1 or 2 pause it; with no listener, nothing
            // happens.
            if (i != 0) {
                if (i == 1 || i == 2) {
                    ServiceHub.getInstance().pauseTimer(storyProgress);
                    return;
                }
                return;
            }
            ServiceHub.getInstance().resumeTimer(storyProgress);
        }
    }

    @Override
    public final void onViewPositionChanged(View view, int i, int i2) {
        float width = view.getWidth();
        SwipeDismissBehavior swipeDismissBehavior = this.behavior;
        // Alpha stays 1 up to f times the width from startLeft, is 0 from g times the width, and
        // falls linearly between. Width 400 with f 0.1 and g 0.6 gives thresholds 40 and 240, so a
        // 140-pixel shift gives 1 - 100 / 200 = 0.5.
        float f = width * swipeDismissBehavior.f;
        float width2 = view.getWidth() * swipeDismissBehavior.g;
        float abs = Math.abs(i - this.startLeft);
        if (abs <= f) {
            view.setAlpha(1.0f);
        } else if (abs >= width2) {
            view.setAlpha(0.0f);
        } else {
            float f2 = (abs - f) / (width2 - f);
            view.setAlpha(Math.min(Math.max(0.0f, 1.0f - f2), 1.0f));
        }
    }

    @Override
    public final void onViewReleased(View view, float f, float f2) {
        boolean z;
        // Clearing the pointer lets any pointer capture the view again in tryCaptureView.
        this.activePointerId = -1;
        int width = view.getWidth();
        SwipeDismissBehavior swipeDismissBehavior = this.behavior;
        if (f != 0.0f) {
            boolean rtl = view.getLayoutDirection() == 1;
            int i = swipeDismissBehavior.e;
            // dismiss when the fling goes in an allowed swipe direction
            if (i == 2) {
                z = true;
            } else if (i == 0) {
                z = rtl ? f < 0.0f : f > 0.0f;
            } else if (i == 1) {
                z = rtl ? f > 0.0f : f < 0.0f;
            } else {
                z = false;
            }
        } else if (Math.abs(view.getLeft() - this.startLeft) < Math.round(view.getWidth() * 0.5f)) {
            z = false;
        } else {
            z = true;
        }
        int target;
        if (z) {
            // A dismissed view leaves by a full width, to the left if flung left or already left
            // of startLeft, else to the right.
            if (f < 0.0f || view.getLeft() < this.startLeft) {
                target = this.startLeft - width;
            } else {
                target = this.startLeft + width;
            }
        } else {
            target = this.startLeft;
        }
        // If settling has started, DeferredActionRunnable is posted for the next animation frame;
        // otherwise a dismissal is reported to the listener at once.
        if (swipeDismissBehavior.a.settleCapturedViewAt(target, view.getTop())) {
            view.postOnAnimation(new DeferredActionRunnable(swipeDismissBehavior, view, z, 2));
        } else if (z) {
            StoryNavigatorListener storyNavigatorListener = swipeDismissBehavior.b;
            if (storyNavigatorListener != null) {
                storyNavigatorListener.onDismiss(view);
            }
        }
    }

    @Override
    public final boolean tryCaptureView(View view, int i) {
        int i2 = this.activePointerId;
        // Capture is allowed when no pointer is active or the same pointer returns, and only if
        // the behavior's canSwipeDismissView accepts the view.
        return (i2 == -1 || i2 == i) && this.behavior.canSwipeDismissView(view);
    }
}
