/*
 * Runs a single expand step for an ExpandableBehavior just before the next draw pass. The
 * constructor captures the behavior, the anchor view, a state id and a FloatingActionButton
 * source, and onPreDraw uses them only if the behavior's field still equals that id.
 */
package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.transformation.ExpandableBehavior;

public final class ExpandOnPreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    public final ExpandableBehavior behavior;
    public final View anchor;
    public final int stateId;
    public final ViewSource fab;

    public ExpandOnPreDrawListener(ExpandableBehavior behavior, View anchor, int stateId, ViewSource fab2) {
        this.behavior = behavior;
        this.anchor = anchor;
        this.stateId = stateId;
        this.fab = fab2;
    }

    @Override
    public final boolean onPreDraw() {
        View anchor = this.anchor;
        // Unregisters itself first, so the work runs at most once even though pre-draw fires on
        // every frame.
        anchor.getViewTreeObserver().removeOnPreDrawListener(this);
        ExpandableBehavior behavior = this.behavior;
        // If the captured stateId no longer matches the behavior's field, nothing is done.
        if (behavior.a == this.stateId) {
            ViewSource viewSource = this.fab;
            behavior.B((View) viewSource, anchor, ((FloatingActionButton) viewSource).o.b, false);
        }
        // Returning false cancels the current drawing pass, so the frame is redrawn after the
        // behavior's call.
        return false;
    }
}
