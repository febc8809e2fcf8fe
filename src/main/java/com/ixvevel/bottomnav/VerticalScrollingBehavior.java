/*
 * Abstract base for the bottom-navigation behavior: it accepts vertical nested scrolls, keeps
 * running scroll totals and fixes simple answers for the other CoordinatorLayout callbacks.
 * onNestedPreScroll and onNestedScroll each add incoming deltas to their own total, nestedScrollDy
 * and scrollDy. Each total resets to zero when the delta's sign opposes it, so it measures
 * distance since the last direction reversal. Subclasses decide fling consumption through
 * isVerticallyScrollable.
 */
package com.ixvevel.bottomnav;

import android.content.Context;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import androidx.core.view.WindowInsetsCompat;

public abstract class VerticalScrollingBehavior<V extends View> extends CoordinatorLayout.Behavior<View> {

	/**
	 * Sum of unconsumed dy since the last reversal. With scrollDy at -30, a dyUnconsumed of 10
	 * resets it to 0 and then adds to give 10.
	 */
	public int scrollDy = 0;
	/**
	 * Same rule applied to the pre-scroll dy. The consumed array is never written, so the
	 * scrolling view keeps the whole delta.
	 */
	public int nestedScrollDy = 0;

	public VerticalScrollingBehavior() {
	}

	public VerticalScrollingBehavior( Context context, AttributeSet attrs ) {
	}

	@Override
	public final WindowInsetsCompat onApplyWindowInsets( CoordinatorLayout coordinatorLayout, View child, WindowInsetsCompat windowInsets )
	{
		// Insets pass through unchanged and are not consumed.
		return windowInsets;
	}

	public abstract boolean isVerticallyScrollable();

	@Override
	public boolean onStartNestedScroll( CoordinatorLayout coordinatorLayout, View child, View directTargetChild, View target, int nestedScrollAxes )
	{
		// Any scroll whose axes include the vertical bit is accepted, including one that is both
		// vertical and horizontal.
		return ( nestedScrollAxes & View.SCROLL_AXIS_VERTICAL ) != 0;
	}
		
	@Override
	public final boolean onNestedPreFling( CoordinatorLayout coordinatorLayout, View child, View target, float velocityX, float velocityY )
	{
		// A true result would consume the fling before the scrolling view handles it.
		return isVerticallyScrollable();
	}
	
	@Override
	public void onNestedScroll( CoordinatorLayout coordinatorLayout, View child, View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed )
	{
		if ( dyUnconsumed > 0 && scrollDy < 0 ) {
			scrollDy = 0;

		} else if ( dyUnconsumed < 0 && scrollDy > 0 ) {
			scrollDy = 0;
		}
		scrollDy += dyUnconsumed;
	}

	@Override
	public final boolean blocksInteractionBelow( CoordinatorLayout parent, View child ){
		return false;
	}
	
	@Override
	public final void onNestedPreScroll( CoordinatorLayout coordinatorLayout, View child, View target, int dx, int dy, int[] consumed )
	{
		// With nestedScrollDy at 40, a dy of -5 resets it to 0 and then adds to give -5.
		if ( dy > 0 && nestedScrollDy < 0 ) {
			nestedScrollDy = 0;

		} else if ( dy < 0 && nestedScrollDy > 0 ) {
			nestedScrollDy = 0;
		}
		nestedScrollDy += dy;
	}

	@Override
	public final Parcelable onSaveInstanceState( CoordinatorLayout parent, View child )
	{
		// No state is saved, so nothing from this behavior is restored after recreation.
		return View.BaseSavedState.EMPTY_STATE;
	}
}
