/*
 * MultiAnimatorListenerLibraryKinds: the kinds 0, 1, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16 of MultiAnimatorListener, which no code of the project
 * creates (only library copies or nothing in the tree): a copy of code that a served library holds.
 * Moved here unchanged from MultiAnimatorListener; not built (build/library-kinds.txt, README).
 */
package unnamed;

import androidx.compose.animation.core.TransitionState;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewOverlay;
import android.widget.LinearLayout;

import androidx.appcompat.widget.ActionBarOverlayLayout;

import com.google.android.material.behavior.HideBottomViewOnScrollBehavior;
import com.google.android.material.behavior.HideViewOnScrollBehavior;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.sidesheet.SideSheetBehavior;
import com.google.android.material.transformation.ExpandableTransformationBehavior;

import java.lang.ref.Reference;
import java.util.ArrayList;

// Animator listener shared by several owners; kind selects what is done with target.
public final class MultiAnimatorListenerLibraryKinds extends AnimatorListenerAdapter {
    /**
     * Each kind casts this to its own owner type, so the object's real class must match what the
     * chosen kind expects or the callback throws ClassCastException.
     */
    public final Object target;
    /**
     * Picks the branch in every callback; a kind with no case in a given callback falls through to
     * the adapter's default behaviour for that event.
     */
    public final int kind;

    public MultiAnimatorListenerLibraryKinds(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Only kind 0 reacts to a cancel, and it clears the same two owner fields as its end branch,
     * so the owner is reset whether the animation finishes or is cancelled.
     */
    @Override
    public void onAnimationCancel(Animator animator) {
        Object owner = this.target;
        switch (this.kind) {
            case 0:
                ((ActionBarOverlayLayout) owner).w = null;
                ((ActionBarOverlayLayout) owner).j = false;
                return;
            default:
                super.onAnimationCancel(animator);
                return;
        }
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        Object owner = this.target;
        ViewOverlay overlay = null;
        int index;
        int count;
        switch (this.kind) {
            case 0:
                ((ActionBarOverlayLayout) owner).w = null;
                ((ActionBarOverlayLayout) owner).j = false;
                return;
            case 1:
                ListHolder holder = (ListHolder) owner;
                // The items are copied before the loop, so a callback that adds to or removes from
                // holder.items inside onDrawableChanged does not disturb the iteration or its
                // count.
                ArrayList callbacks = new ArrayList<>(holder.items);
                count = callbacks.size();

                for (index = 0; index < count; ++index) {
                    ((ItemCallback) callbacks.get(index)).onDrawableChanged(holder);
                }

                return;
            case 3:
                super.onAnimationEnd(animator);
                // Removes every label drawable listed in slider.l from the content view's overlay;
                // with no content view there is no overlay and nothing is removed.
                com.google.android.material.slider.b slider = (com.google.android.material.slider.b) owner;
                View contentView = AnalyticsInit.getContentView(slider);
                if (contentView != null) {
                    overlay = contentView.getOverlay();
                }

                if (overlay != null) {
                    count = ((ArrayList<LabelDrawable>) slider.l).size();

                    for (index = 0; index < count; ++index) {
                        overlay.remove(((ArrayList<LabelDrawable>) slider.l).get(index));
                    }
                }

                return;
            case 4:
                BottomSheetBehavior bottomSheet = (BottomSheetBehavior) owner;
                // The behavior is moved to state 5 first; the view held by W is asked to lay out
                // again only while that reference still resolves to a view.
                bottomSheet.T(5);
                Reference bottomSheetRef = ((BottomSheetBehavior) owner).W;
                if (bottomSheetRef != null && bottomSheetRef.get() != null) {
                    ((View) ((BottomSheetBehavior) owner).W.get()).requestLayout();
                }

                return;
            case 5:
                DropdownIconDelegate delegate = (DropdownIconDelegate) owner;
                delegate.refreshState();
                delegate.fadeInAnimator.start();
                return;
            case 6:
                ((ExpandableTransformationBehavior) owner).b = null;
                return;
            case 7:
                ((Releasable3) ((MultiRoleHolder2) owner).secondary).release();
                return;
            case 8:
                ((TransitionState) owner).state = 0;
                ((TransitionState) owner).listener = null;
                return;
            case 9:
                ((HideBottomViewOnScrollBehavior) owner).k = null;
                return;
            case 10:
                ((HideViewOnScrollBehavior) owner).k = null;
                return;
            case 12:
                ((BackProgressAnimator) owner).getView().setTranslationY(0.0F);
                ((BackProgressAnimator) owner).applyBackProgress(0.0F);
                return;
            case 13:
                SideSheetBehavior sideSheet = (SideSheetBehavior) owner;
                // Mirrors kind 4 for the side sheet: state 5 through C, then a relayout only while
                // reference p still holds a view.
                sideSheet.C(5);
                Reference sideSheetRef = ((SideSheetBehavior) owner).p;
                if (sideSheetRef != null && sideSheetRef.get() != null) {
                    ((View) ((SideSheetBehavior) owner).p.get()).requestLayout();
                }

                return;
            case 14:
                ((Stoppable) owner).stop();
                // Detaching here means later runs of the same animator no longer stop the owner
                // again.
                animator.removeListener(this);
                return;
            case 15:
                ((LinearLayout) owner).setVisibility(View.GONE);
                return;
            case 16:
                ((ViewBindingFactory) owner).invoke();
                return;
            default:
                super.onAnimationEnd(animator);
        }
    }

    @Override
    public void onAnimationRepeat(Animator animator) {
        switch (this.kind) {
            case 11:
                // repeatMode steps through the indexes of config.frames and wraps: with 3 frames
                // it goes 0, 1, 2, 0. The modulus is the frame count, so an empty frames array
                // throws ArithmeticException here.
                super.onAnimationRepeat(animator);
                ((ProgressAnimator) this.target).repeatMode = (((ProgressAnimator) this.target).repeatMode + 1) % ((ProgressAnimator) this.target).config.frames.length;
                ((ProgressAnimator) this.target).started = true;
                return;
            default:
                super.onAnimationRepeat(animator);
        }
    }

    @Override
    public void onAnimationStart(Animator animator) {
        Object owner = this.target;
        switch (this.kind) {
            case 1:
                ListHolder holder = (ListHolder) owner;
                // Same snapshot as the end branch of kind 1, but each item is tinted at the start
                // instead of being told its drawable changed.
                ArrayList callbacks = new ArrayList<>(holder.items);
                int count = callbacks.size();

                for (int index = 0; index < count; ++index) {
                    ((ItemCallback) callbacks.get(index)).applyTint(holder);
                }
                return;
            case 8:
                ((TransitionState) owner).driver.update(0, false);
                ((TransitionState) owner).state = 2;
                ((TransitionState) owner).listener = animator;
                return;
            default:
                super.onAnimationStart(animator);
        }
    }
}
