/*
 * A RecyclerView that belongs to a ViewPager2 and defers to that pager's fields. Touch handling is
 * switched off whenever the pager's r is false. Accessibility events report the pager's d as both
 * the from and to index, take their source from t.b, and use the ViewPager class name.
 */
package unnamed;

import android.content.Context;
import android.view.MotionEvent;
import android.view.accessibility.AccessibilityEvent;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

public final class ViewPager2RecyclerView extends RecyclerView {
    public final ViewPager2 pager;

    public ViewPager2RecyclerView(ViewPager2 viewPager2, Context context) {
        super(context);
        this.pager = viewPager2;
    }

    @Override
    public final CharSequence getAccessibilityClassName() {
        // Reading t's class throws NullPointerException when t is null, before the default name is
        // returned.
        this.pager.t.getClass();
        return super.getAccessibilityClassName();
    }

    @Override
    public final void onInitializeAccessibilityEvent(AccessibilityEvent accessibilityEvent) {
        super.onInitializeAccessibilityEvent(accessibilityEvent);
        ViewPager2 viewPager2 = this.pager;
        // Setting the same value as both from and to index reports a single position.
        accessibilityEvent.setFromIndex(viewPager2.d);
        accessibilityEvent.setToIndex(viewPager2.d);
        accessibilityEvent.setSource((ViewPager2) viewPager2.t.b);
        accessibilityEvent.setClassName("androidx.viewpager.widget.ViewPager");
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent motionEvent) {
        // When r is false this returns false without calling super, so the list neither intercepts
        // nor scrolls, and the touch is left to other views.
        return this.pager.r && super.onInterceptTouchEvent(motionEvent);
    }

    @Override
    public final boolean onTouchEvent(MotionEvent motionEvent) {
        return this.pager.r && super.onTouchEvent(motionEvent);
    }
}
