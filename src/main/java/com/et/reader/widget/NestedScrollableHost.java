/*
 * Wraps a single scrollable child placed inside a ViewPager2 and decides, during touch
 * interception, whether the pager or the child should own a drag. On the first intercepted event
 * it finds the nearest ViewPager2 ancestor. On each down or move it then calls
 * requestDisallowInterceptTouchEvent on its parent, based on the drag's axis and on whether the
 * child can still scroll that way. A StoryFragmentHelper can be supplied through setHelper for an
 * article-level check that toggles the pager's user input from the visible range of the story's
 * list.
 */
package com.et.reader.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager2.widget.ViewPager2;

import com.et.reader.fragments.StoryBaseFragment;
import com.et.reader.helper.StoryFragmentHelper;

public class NestedScrollableHost extends FrameLayout {

    /**
     * Distance a move must exceed before it counts as a drag, read from ViewConfiguration by init
     * in every constructor.
     */
    private int touchSlop = 0;
    /**
     * Position of the last ACTION_DOWN; moves are measured from it.
     */
    private float initialX = 0.0f;
    private float initialY = 0.0f;
    /**
     * Set by the article-level check to 0 at the list's top edge or 1 at its bottom edge when
     * pager input is turned back on.
     */
    private int direction=-1;
    /**
     * Cached nearest ViewPager2 ancestor; looked up again on each intercept while still null.
     */
    private @Nullable
    ViewPager2 vp;
    private boolean pageChanged=false;
    private StoryFragmentHelper helper;

    public NestedScrollableHost(@NonNull Context context) {
        super(context);
        init();
    }

    public NestedScrollableHost(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public NestedScrollableHost(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public NestedScrollableHost(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    private void init() {
        touchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
    }

    /**
     * Negates the sign of delta because a finger moving by a positive amount scrolls content
     * toward its start: delta 1f gives direction -1. Orientation 0 and 1 match ViewPager2's
     * horizontal and vertical constants; any other value, or no child, means no scroll.
     */
    private boolean canChildScroll(int orientation, @Nullable Float delta) {
        int direction = (int) -Math.signum(delta);

        View child = child();
        if(child==null) {
            return false;
        }else {
                if (orientation == 0) {
                    return child.canScrollHorizontally(direction);
                } else if (orientation == 1) {
                    return child.canScrollVertically(direction);
                } else {
                    return false;
                }
        }
    }

    /**
     * Turns pager input off, then back on only at a list edge the drag would leave: at the first
     * item only a negative delta keeps the list scrolling, and at the last item only a positive
     * one does. When the whole list is visible the second test decides, so delta -5 ends with
     * canScroll false and direction 1.
     */
    private boolean canChildScrollAtArticleLevel(@Nullable Float delta) {
        if(helper==null)
            return false;

        boolean canScroll=false;
        Fragment childFragment = helper.getChildFragment();
        if(childFragment instanceof StoryBaseFragment){
            StoryBaseFragment fragment=(StoryBaseFragment)childFragment;
            LinearLayoutManager layoutManager =  fragment.getMultiItemRecycleView().getLayoutManager();
            if(layoutManager!=null) {
                helper.setUserInputEnabledOnViewPager(false);

                int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();
                int lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition();
                if (firstVisibleItemPosition==0){

                    if(delta< 0) {
                        canScroll = true;
                    }

                    if(!canScroll){
                        helper.setUserInputEnabledOnViewPager(true);
                        direction=0;
                    }
                }
                if (lastVisibleItemPosition== fragment.getAdapterParamsArrayList().size()-1){
                    canScroll = delta > 0;
                    if(!canScroll){
                        helper.setUserInputEnabledOnViewPager(true);
                        direction=1;
                    }
                }

            }
        }

        return canScroll;
    }


    private @Nullable
    View child() {
        return getChildCount() > 0 ? getChildAt(0) : null;
    }

    private void handleInterceptTouchEvent(MotionEvent e) {
        ViewPager2 vp = this.vp;
        if (vp == null) {
            return;
        }

        int orientation = vp.getOrientation();

        // Early return if child can't scroll in same direction as parent
        if (!canChildScroll(orientation, -1f) && !canChildScroll(orientation, 1f)) {
            return;
        }

        // On down the parent is told not to intercept so the child receives the start of the
        // gesture; the decision is revisited on each move.
        if (e.getAction() == MotionEvent.ACTION_DOWN) {
            initialX = e.getX();
            initialY = e.getY();
            getParent().requestDisallowInterceptTouchEvent(true);
        } else if (e.getAction() == MotionEvent.ACTION_MOVE) {
            float dx = e.getX() - initialX;
            float dy = e.getY() - initialY;
            boolean isVpHorizontal = orientation == ViewPager2.ORIENTATION_HORIZONTAL;

            // assuming ViewPager2 touch-slop is 2x touch-slop of child
            float scaledDx = Math.abs(dx) * (isVpHorizontal ? .5f : 1f);
            float scaledDy = Math.abs(dy) * (isVpHorizontal ? 1f : .5f);

            // With a horizontal pager and touchSlop 8, dx 20 and dy 4 give scaledDx 10 and
            // scaledDy 4, so the slop is passed, the drag counts as parallel, and the child is
            // asked about dx 20.
            if (scaledDx > touchSlop || scaledDy > touchSlop) {
                if (isVpHorizontal == (scaledDy > scaledDx)) {
                    // Gesture is perpendicular, allow all parents to intercept
                    getParent().requestDisallowInterceptTouchEvent(false);
                } else {
                    // Gesture is parallel, query child if movement in that direction is possible
                    if (canChildScroll(orientation, isVpHorizontal ? dx : dy)) {
                        // Child can scroll, disallow all parents to intercept
                        getParent().requestDisallowInterceptTouchEvent(true);
                    } else {
                        // Child cannot scroll, allow all parents to intercept
                        getParent().requestDisallowInterceptTouchEvent(false);
                    }
                }

            }
        }
    }


    private @Nullable
    ViewPager2 parentViewPager() {
        // Walks up the parent chain and returns null when it ends without a ViewPager2.
        View v = (View) getParent();
        while (v != null && !(v instanceof ViewPager2)) {
            v = (View) v.getParent();
        }
        return (ViewPager2) v;
    }


    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        if (vp == null) {
            vp = parentViewPager();
        }

        // Only adjusts the parents' intercept flags; the value returned is the FrameLayout
        // default.
        handleInterceptTouchEvent(e);
        return super.onInterceptTouchEvent(e);
    }


    /**
     * Without a helper the article-level check returns false.
     */
    public void setHelper(StoryFragmentHelper helper) {
        this.helper = helper;
    }
}
