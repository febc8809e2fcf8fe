/*
 * Forwards each frame of a ValueAnimator to progress-driven drawables. The float from the animator
 * goes to the stored PanelHost. When the app bar's status-bar foreground is also a PanelHost, the
 * same float goes to that drawable, so both follow one animation.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.graphics.drawable.Drawable;

import com.google.android.material.appbar.AppBarLayout;

import java.util.Iterator;

public final class AppBarOffsetListener implements ValueAnimator.AnimatorUpdateListener {
    public final AppBarLayout appBarLayout;
    public final PanelHost collapsingDrawable;

    public AppBarOffsetListener(AppBarLayout appBarLayout, PanelHost collapsingDrawable) {
        this.appBarLayout = appBarLayout;
        this.collapsingDrawable = collapsingDrawable;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        int i = AppBarLayout.B;
        AppBarLayout appBarLayout = this.appBarLayout;
        Object animatedValue = animator.getAnimatedValue();
        // The animator must produce Float values; any other type fails this cast with a
        // ClassCastException before either drawable is touched.
        float progress = ((Float) animatedValue).floatValue();
        this.collapsingDrawable.setProgress(progress);
        Drawable drawable = appBarLayout.getStatusBarForeground();
        // A null foreground, or one of another type, fails this check and is skipped.
        if (drawable instanceof PanelHost) {
            ((PanelHost) drawable).setProgress(progress);
        }
        Iterator iterator = appBarLayout.r.iterator();
        if (iterator.hasNext()) {
            CompatHelpers.checkNull(iterator.next());
            throw null;
        }
        Iterator iterator2 = appBarLayout.s.iterator();
        if (iterator2.hasNext()) {
            CompatHelpers.checkNull(iterator2.next());
            throw null;
        }
    }
}
