package com.ixvevel.bottomnav;

import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.core.view.ViewPropertyAnimatorListener;

/**
 * Listener of the behavior's hide/show slide: when a slide starts, the tab layout the behavior
 * found in the child (if any) fades out with the bar being hidden and back in when it is shown.
 */
public final class TabsFadeAnimatorListener implements ViewPropertyAnimatorListener {

    public final TILBottomNavigationBehavior<?> behavior;

    public TabsFadeAnimatorListener(TILBottomNavigationBehavior<?> behavior) {
        this.behavior = behavior;
    }

    @Override
    public void onAnimationStart(View view) {
        if (behavior.tabLayout != null) {
            ViewCompat.animate(behavior.tabLayout).alpha(behavior.hidden ? 0f : 1f).setDuration(200L).start();
        }
    }

    @Override
    public void onAnimationEnd(View view) {
    }

    @Override
    public void onAnimationCancel(View view) {
    }
}
