/*
 * A CoordinatorLayout behavior that slides its child off the bottom edge when nested content
 * scrolls one way, slides it back when it scrolls the other way, and keeps a Snackbar above it.
 * onNestedScroll turns the sign of the consumed vertical delta into a direction.
 * onScrollDirectionChanged flips the hidden flag only on a real change, and animateTranslation
 * then runs a translationY animation through one reused animator. layoutDependsOn, called for each
 * sibling, stores the first Snackbar height it sees and sets that Snackbar's bottom margin to the
 * child's visible height. onLayoutChild looks up a TabLayout inside the child by the id read in
 * the attribute constructor.
 */
package com.ixvevel.bottomnav;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.snackbar.Snackbar.SnackbarLayout;
import com.google.android.material.tabs.TabLayout;

import androidx.interpolator.view.animation.LinearOutSlowInInterpolator;
import unnamed.ThemeAttrs;
import androidx.core.view.ViewPropertyAnimatorCompat;
import androidx.core.view.ViewCompat;

public class TILBottomNavigationBehavior<V extends View> extends VerticalScrollingBehavior<V> {
 /**
  * @param child The direct child of the dependency view
  * @param dependency The dependency view
  * @return true if the dependency is a snackbar layout
  **/
  @Override
  public final boolean layoutDependsOn(final CoordinatorLayout parent, final View child, final View dependency) {
      // Any SnackbarLayout sibling counts as a dependency, and the margin work below runs as a
      // side effect of this check.
      boolean isDependOn = dependency instanceof SnackbarLayout;
      if ( isDependOn ) {
          // -1 means no height stored yet, which every constructor sets, so only the first
          // Snackbar height seen is kept.
          if ( this.snackbarHeight == -1 ) {
              this.snackbarHeight = dependency.getHeight();
          }

          // Visible height of the child is its measured height minus how far it is slid down. A 56
          // px bar at rest gives 56, and fully hidden (translated 56) gives 0.
          int range = (int)( child.getMeasuredHeight() - child.getTranslationY() );
          int offsetDelta = range;

          if ( dependency.getLayoutParams() instanceof ViewGroup.MarginLayoutParams ) {
              ViewGroup.MarginLayoutParams mlp = (ViewGroup.MarginLayoutParams) dependency.getLayoutParams();
              // Only the bottom margin changes, so the Snackbar sits just above whatever part of
              // the child is still on screen.
              mlp.setMargins( mlp.leftMargin, mlp.topMargin, mlp.rightMargin, offsetDelta );
              dependency.requestLayout();
          }

      }

      return isDependOn;
  }

  @Override
  public final boolean onDependentViewChanged(final CoordinatorLayout parent, final View child, final View dependency) {
      // Returning false tells the parent the child's position was not changed by this behavior.
      return false;
  }

  @Override
  public final void onDependentViewRemoved(final CoordinatorLayout parent, final View child, final View dependency) {
  }

  @Override
  public final boolean onLayoutChild(final CoordinatorLayout parent, final View child, final int layoutDirection) {
      // The lookup stops once a TabLayout is stored. A -1 id skips it, and an id of 0 stores null,
      // so both cases leave the field null and the check repeats on every layout.
      if ( this.tabLayout == null ) {
          TabLayout tabLayout;
          if ( this.tabLayoutId != -1 ) {
              if ( this.tabLayoutId == 0 ) {
                  tabLayout = null;
              } else {
                  // The search covers only the child's own hierarchy, not the whole
                  // CoordinatorLayout.
                  tabLayout = (TabLayout) child.findViewById( this.tabLayoutId );
              }
              this.tabLayout = tabLayout;
          }
      }
      // False lets the CoordinatorLayout perform its default layout of the child.
      return false;
  }

  @Override
  public final void onNestedScroll(CoordinatorLayout coordinatorLayout, View child, View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed) {
      // The superclass call keeps the scrollDy running total up to date before the show/hide
      // decision.
      super.onNestedScroll(coordinatorLayout, child, target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed);

      // A negative consumed delta shows the child and a positive one hides it. A zero delta, with
      // only unconsumed scroll, changes nothing.
      if (dyConsumed < 0) {
          onScrollDirectionChanged(child, -1);
      } else if (dyConsumed > 0) {
          onScrollDirectionChanged(child, 1);
      }

  }

  @Override
  public final boolean onStartNestedScroll(CoordinatorLayout coordinatorLayout, View child, View directTargetChild, View target, int nestedScrollAxes) {
      // 2 is the value of View.SCROLL_AXIS_VERTICAL, so a vertical-only scroll is accepted at
      // once, and any other mask falls back to the superclass bit test.
      return nestedScrollAxes == 2 || super.onStartNestedScroll(coordinatorLayout, child, directTargetChild, target, nestedScrollAxes);
  }

  /**
   * One interpolator instance is shared by every instance of this behavior.
   */
  public static final LinearOutSlowInInterpolator interpolator = new LinearOutSlowInInterpolator();
  /**
   * True while the child is translated off-screen by its own height, and set before the animation
   * starts.
   */
  public boolean hidden;
  public boolean enabled;
  /**
   * Created lazily on the first animateTranslation call for the child passed then, and reused
   * afterwards.
   */
  public ViewPropertyAnimatorCompat animatorHelper;
  public int tabLayoutId;
  public int snackbarHeight;
  public TabLayout tabLayout;

  public TILBottomNavigationBehavior(final Context context, final AttributeSet attrs) {
      super( context, attrs );
      this.hidden = false;
      this.snackbarHeight = -1;
      this.enabled = true;

      // Index 7 of ThemeAttrs.ATTRS is read as a resource id, giving -1 when the attribute is
      // absent, and the array is recycled immediately after.
      final TypedArray a = context.obtainStyledAttributes( attrs, ThemeAttrs.ATTRS );
      this.tabLayoutId = a.getResourceId( 7, -1 );
      a.recycle();
  }

  /**
   * Instances built in code leave tabLayoutId at its default 0, so onLayoutChild stores a null
   * TabLayout.
   */
  public TILBottomNavigationBehavior(final boolean enabled) {
      this.hidden = false;
      this.snackbarHeight = -1;
      this.enabled = enabled;
  }

  /**
   * Disabling stops scroll-driven moves. A call to animateTranslation with forced set to true
   * still runs.
   */
  public final void setEnabled(final boolean enabled) {
      this.enabled = enabled;
  }



  @Override
  public final boolean isVerticallyScrollable() {
      // False makes onNestedPreFling return false, so flings are never consumed by this behavior.
      return false;
  }

  public final void onScrollDirectionChanged(final View child, final int direction) {
      if ( this.enabled ) {
	
          // Acting only on a state change means repeated scroll events in the same direction do
          // not restart the animation.
          if ( direction == -1 && this.hidden ) {
              this.hidden = false;
              this.animateTranslation( child, 0, false, true );
          } else if ( direction == 1 && !this.hidden ) {
              this.hidden = true;
              // Translating by the child's full height moves it completely below its laid-out
              // position.
              this.animateTranslation( child, child.getHeight(), false, true );
          }
      }
  }

  public TILBottomNavigationBehavior() {
      this.hidden = false;
      this.snackbarHeight = -1;
      this.enabled = true;
  }

  public final void animateTranslation(final View child, final int translation, final boolean forced, final boolean withAnimation) {
      // The forced flag overrides the disabled state. Without it, a disabled behavior leaves the
      // child where it is.
      if ( !this.enabled && !forced ) {
          return;
      }
      
      ViewPropertyAnimatorCompat animationHelper = this.animatorHelper;
      // On the first call, the animator is created for this child with a 300 ms duration (0 ms
      // without animation), a TabsFadeAnimatorListener and the shared interpolator.
      if ( animationHelper == null ) {
          this.animatorHelper = ViewCompat.animate(child);
          this.animatorHelper.setDuration(withAnimation ? 300L : 0L);
          this.animatorHelper.setListener( new TabsFadeAnimatorListener( this ) );
          final View animatedView = child;
          if (animatedView != null) {
              animatedView.animate().setInterpolator(TILBottomNavigationBehavior.interpolator);
          }
      } else {
          // On later calls, the duration is updated and any running animation is cancelled, so the
          // new target takes over from the current position.
          animationHelper.setDuration(withAnimation ? 300L : 0L);
          this.animatorHelper.cancel();
      }
      
      animationHelper = this.animatorHelper;
      // The animation is started through the child's own ViewPropertyAnimator, which the compat
      // helper configured above drives.
      animationHelper.translationY(translation);
      final View value = child;
      if (value != null) {
          value.animate().start();
      }
  }
}
