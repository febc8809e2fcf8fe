/*
 * A pre-draw listener that holds back drawing of a view while its owner's target reports pending,
 * and detaches itself on the first frame it lets through.
 */
package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;

public final class DrawWaitListener implements ViewTreeObserver.OnPreDrawListener {
    public final View view;
    public final PreDrawHolder owner;

    public DrawWaitListener(PreDrawHolder owner, View view) {
        this.owner = owner;
        this.view = view;
    }

    // Skips drawing while the target is pending, then stops listening.
    @Override
    public final boolean onPreDraw() {
        // Returning false cancels this frame. The listener stays attached, so it is asked again on
        // the next pre-draw pass. The owner's target must be an Expandable for this cast to
        // succeed.
        if (((Expandable) this.owner.target).isPending()) {
            return false;
        }
        this.view.getViewTreeObserver().removeOnPreDrawListener(this);
        return true;
    }
}
