/*
 * Keeps a main ScrollTrackingRecyclerView and the recyclers in recyclerViewGroup (counted by w(),
 * fetched by v(i)) scrolling horizontally together. onInterceptTouchEvent ties each gesture to one
 * recycler and intercepts touches on the others until it ends. onScrolled copies each horizontal
 * delta to the others. When scrolling stops, onScrollStateChanged records a snap position and
 * reports to scrollStateCallback.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public final class ScrollSyncListener extends ScrollListenerBase implements RecyclerTouchListener {
    public ScrollTrackingRecyclerView mainRecyclerView;
    public androidx.recyclerview.widget.f recyclerViewGroup;

    public RecyclerView activeRecyclerView; // the recyclerview, if any, currently being touched
    public RecyclerView lastTouchedRecyclerView;
    public ScrollStateCallback scrollStateCallback;
    public int snapPosition;
    public int snapOffset;
    public int touchStartScrollX;
    public boolean isDragging;

    /**
     * Uses U0() first. If that returns NO_POSITION, it falls back to X0() and steps one further
     * unless X0() equals Y0(); for example, 3 and 5 give 4. Any exception from the view lookup,
     * such as a null view, is printed and leaves snapOffset unchanged.
     */
    public final void updateSnapPosition(RecyclerView rv) {
        LinearLayoutManager llm = (LinearLayoutManager) rv.getLayoutManager();
        snapPosition = llm.U0();

        if (snapPosition == RecyclerView.NO_POSITION) {
            snapPosition = llm.X0();
            int lastPosition = llm.Y0();

            if (snapPosition != lastPosition) {
                snapPosition++;
            }
        }

        try {
            View v = llm.r(snapPosition);
            snapOffset = v.getLeft();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onTouchEvent(RecyclerView rv, MotionEvent e) {
    }

    /**
     * Returns true, intercepting the event, for any recycler other than the one holding the
     * current gesture. Otherwise it returns false and only updates state.
     */
    @Override
    public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
        final ScrollTrackingRecyclerView mainRV = mainRecyclerView;
        final androidx.recyclerview.widget.f siblingRVs = recyclerViewGroup;

        if (activeRecyclerView != null && rv != activeRecyclerView) {
            return true;
        }

        if (e.getAction() == MotionEvent.ACTION_DOWN) {
            activeRecyclerView = rv;
            if (rv.getScrollState() == RecyclerView.SCROLL_STATE_IDLE) {
                if (lastTouchedRecyclerView != null && rv != lastTouchedRecyclerView) {
                    if (lastTouchedRecyclerView == mainRV) {
                        mainRV.l0(this);
                        mainRV.x0();
                    } else {
                        // Linear search for the previous recycler. If it is absent, position stays
                        // -1 and the guard below skips it.
                        int position = -1;
                        for (int i = 0; i < siblingRVs.w(); i++) {
                            if (siblingRVs.v(i) == lastTouchedRecyclerView) {
                                position = i;
                                break;
                            }
                        }

                        if (position >= 0 && position < siblingRVs.w()) {
                            if (!((ScrollTrackingRecyclerView) lastTouchedRecyclerView).isScrollLocked) {
                                ((RecyclerView) siblingRVs.v(position)).l0(this);
                                lastTouchedRecyclerView.getId();
                                ((RecyclerView) siblingRVs.v(position)).x0();
                            }
                        }
                    }
                }

                touchStartScrollX = ((ScrollTrackingRecyclerView) rv).getScrolledX();
                rv.l(this);
                rv.getId();
            }
        } else if (e.getAction() == MotionEvent.ACTION_MOVE) {
            activeRecyclerView = rv;
            isDragging = true;
        } else if (e.getAction() == MotionEvent.ACTION_UP) {
            activeRecyclerView = null;
            int touchEndScrollX = ((ScrollTrackingRecyclerView) rv).getScrolledX();

            // A touch that changed no scroll X and saw no move event, for example start and end
            // both 120, ends here with l0(this).
            if (touchStartScrollX == touchEndScrollX && !isDragging) {
                rv.l0(this);
                rv.getId();
            }

            lastTouchedRecyclerView = rv;
        } else if (e.getAction() == MotionEvent.ACTION_CANCEL) {
            // Cancel resets all gesture state. Up, by contrast, leaves isDragging set until
            // scrolling goes idle.
            updateSnapPosition(rv);
            rv.l0(this);
            rv.getId();

            isDragging = false;
            lastTouchedRecyclerView = rv;
            activeRecyclerView = null;
        }

        return false;
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disable) {
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);

        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            updateSnapPosition(recyclerView);
            recyclerView.l0(this);
            recyclerView.getId();

            isDragging = false;
            // scrollStateCallback must be set before any scroll goes idle, or this throws
            // NullPointerException.
            boolean isViewGroup = lastTouchedRecyclerView != mainRecyclerView;
            scrollStateCallback.update(isViewGroup);
        }
    }

    @Override
    public void onScrolled(RecyclerView rv, int dx, int dy) {
        ScrollTrackingRecyclerView mainRV = mainRecyclerView;
        androidx.recyclerview.widget.f siblingRVs = recyclerViewGroup;

        // Only dx is forwarded. A main-recycler scroll goes to every group member, and a member's
        // scroll goes to the other members.
        if (rv == mainRV) {
            // sync all views of the group
            for (int i = 0; i < siblingRVs.w(); i++) {
                ScrollTrackingRecyclerView childRV = (ScrollTrackingRecyclerView) siblingRVs.v(i);
                childRV.scrollBy(dx, 0);
            }
        } else {
            // sync the other views of the group
            for (int i = 0; i < siblingRVs.w(); i++) {
                RecyclerView childRV = (ScrollTrackingRecyclerView) siblingRVs.v(i);
                if (childRV != rv) {
                    childRV.scrollBy(dx, 0);
                }
            }
        }
    }
}
