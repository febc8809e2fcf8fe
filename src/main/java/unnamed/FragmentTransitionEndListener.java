/*
 * Animator listener that runs when a fragment view's animation ends. It ends the container's view
 * transition for that view, and applies the final state to the view when the move is a pop or the
 * state value is 3. Only then does it hand the operation on.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.Objects;

public final class FragmentTransitionEndListener extends AnimatorListenerAdapter {
    public final ViewGroup container;
    public final View view;
    public final boolean isPop;
    public final androidx.fragment.app.g0 finalState;
    public final androidx.fragment.app.e operation;

    public FragmentTransitionEndListener(ViewGroup group, View view, boolean isPop, androidx.fragment.app.g0 state, androidx.fragment.app.e operation) {
        super();
        this.container = group;
        this.view = view;
        this.isPop = isPop;
        this.finalState = state;
        this.operation = operation;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        animator.getClass();
        ViewGroup container = this.container;
        View view = this.view;
        // Ends the transition that container holds for this view before any state change below is
        // made.
        container.endViewTransition(view);
        boolean isPop = this.isPop;
        androidx.fragment.app.g0 finalState = this.finalState;
        // For a non-pop move, the state is applied only when finalState.a equals 3. The view is
        // null-checked before the call.
        if (isPop || finalState.a == 3) {
            int finalStateValue = finalState.a;
            view.getClass();
            FieldGroupReader.applyState(finalStateValue, view, container);
        }
        androidx.fragment.app.e operation = this.operation;
        operation.c.a.c(operation);
        if (androidx.fragment.app.z.N(2)) {
            Objects.toString(finalState);
        }
    }
}
