/*
 * Transition listener that, when its transition ends, hides one target view, makes every view in
 * its list visible and unregisters itself.
 */
package unnamed;

import androidx.transition.Transition;

import android.view.View;

import java.util.ArrayList;

public final class VisibilityTransitionListener implements Transition.TransitionListener {
    public final View target;
    public final ArrayList<View> children;

    public VisibilityTransitionListener(View view, ArrayList arrayList) {
        this.target = view;
        this.children = arrayList;
    }

    @Override
    public final void onTransitionStart(Transition stoppable) {
        // Removing and then adding re-registers this listener on the transition that just started.
        stoppable.removeListener(this);
        stoppable.addListener(this);
    }

    @Override
    public final void onTransitionEnd(Transition stoppable) {
        // Unregistering first means a later run of the same transition does not call this listener
        // again.
        stoppable.removeListener(this);
        this.target.setVisibility(View.GONE);
        ArrayList<View> arrayList = this.children;
        int size = arrayList.size();
        // Walks by index over the list given at construction, so views added to that list before
        // the end are shown too.
        for (int i = 0; i < size; i++) {
            View view = arrayList.get(i);
            view.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public final void onTransitionCancel(Transition stoppable) {
    }

    @Override
    public final void onTransitionPause(Transition transition) {
    }

    @Override
    public final void onTransitionResume(Transition transition) {
    }
}
