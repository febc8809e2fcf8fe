/*
 * Adapts android.transition framework transitions to the Object-typed operations declared by
 * TransitionHelper, casting each argument to Transition or TransitionSet. Target management
 * recurses through TransitionSet children and only edits leaf transitions that name no target ids,
 * names or types, so explicitly targeted transitions keep their own targets. Merge and combine
 * operations wrap their inputs in new TransitionSets, while the listener and epicenter operations
 * attach small callback objects to the transition.
 */
package unnamed;

import android.graphics.Rect;
import android.transition.Transition;
import android.transition.TransitionManager;
import android.transition.TransitionSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class PlatformTransitionHelper extends TransitionHelper {
    /**
     * True when the transition is restricted by any target id, name or type; addTargets and
     * replaceTargets never give view targets to such a transition.
     */
    public static boolean hasTargets(Transition transition) {
        return !TransitionHelper.isNullOrEmpty(transition.getTargetIds()) || !TransitionHelper.isNullOrEmpty(transition.getTargetNames()) || !TransitionHelper.isNullOrEmpty(transition.getTargetTypes());
    }

    /**
     * Swaps one target list for another: a leaf transition changes only when its current view
     * targets are exactly the views in arrayList (same size and all contained). Then every view in
     * arrayList2 is added and every view in arrayList is removed. Example: targets [A,B],
     * arrayList [B,A] and arrayList2 [C] end as targets [C], while targets [A,B,D] are left as
     * they are because the sizes differ.
     */
    public final void replaceTargets(Object object, ArrayList arrayList, ArrayList arrayList2) {
        Transition transition = (Transition) object;
        boolean isSet = transition instanceof TransitionSet;
        int i = 0;
        if (isSet) {
            TransitionSet transitionSet = (TransitionSet) transition;
            int transitionCount = transitionSet.getTransitionCount();
            while (i < transitionCount) {
                replaceTargets(transitionSet.getTransitionAt(i), arrayList, arrayList2);
                i++;
            }
        } else if (!hasTargets(transition)) {
            List<View> targets = transition.getTargets();
            if (targets != null && targets.size() == arrayList.size() && targets.containsAll(arrayList)) {
                // A null replacement list adds nothing, so a matching transition just loses its
                // old targets.
                int size = arrayList2 == null ? 0 : arrayList2.size();
                while (i < size) {
                    transition.addTarget((View) arrayList2.get(i));
                    i++;
                }
                for (int size2 = arrayList.size() - 1; size2 >= 0; size2--) {
                    transition.removeTarget((View) arrayList.get(size2));
                }
            }
        }
    }

    @Override
    public final void addTarget(View view, Object object) {
        ((Transition) object).addTarget(view);
    }

    /**
     * Gives view targets only to leaf transitions that have no targets of any kind, so a
     * transition that is already targeted keeps its own. A null transition is ignored, and a set
     * is handled by recursing into each child.
     */
    @Override
    public final void addTargets(Object object, ArrayList arrayList) {
        Transition transition = (Transition) object;
        if (transition == null) {
            return;
        }
        boolean isSet = transition instanceof TransitionSet;
        int i = 0;
        if (isSet) {
            TransitionSet transitionSet = (TransitionSet) transition;
            int transitionCount = transitionSet.getTransitionCount();
            while (i < transitionCount) {
                addTargets(transitionSet.getTransitionAt(i), arrayList);
                i++;
            }
        } else if (!hasTargets(transition) && TransitionHelper.isNullOrEmpty(transition.getTargets())) {
            int size = arrayList.size();
            while (i < size) {
                transition.addTarget((View) arrayList.get(i));
                i++;
            }
        }
    }

    @Override
    public final void beginDelayedTransition(ViewGroup viewGroup, Object object) {
        TransitionManager.beginDelayedTransition(viewGroup, (Transition) object);
    }

    @Override
    public final boolean canHandle(Object object) {
        return object instanceof Transition;
    }

    @Override
    public final Object cloneTransition(Object object) {
        if (object != null) {
            return ((Transition) object).clone();
        }
        return null;
    }

    @Override
    public final boolean isTransitionEnabled() {
        FragmentManager.isLoggingEnabled(4);
        return false;
    }

    @Override
    public final boolean isTransitionEmpty(Object object) {
        if (FragmentManager.isLoggingEnabled(2)) {
            Objects.toString(object);
        }
        return false;
    }

    /**
     * Builds the combined transition in two steps. When the first two transitions are both
     * present, they go into a set with setOrdering(1), the sequential ordering, so they play one
     * after the other; if only one is present, it is used alone. A non-null third transition is
     * then put beside that result in a new set with default ordering. With the third null, the
     * first step's result is returned, which is null when all three inputs are null.
     */
    @Override
    public final Object mergeTransitionsWithShared(Object object, Object object2, Object object3) {
        Transition transition = (Transition) object;
        Transition transition2 = (Transition) object2;
        Transition transition3 = (Transition) object3;
        if (transition != null && transition2 != null) {
            transition = new TransitionSet().addTransition(transition).addTransition(transition2).setOrdering(1);
        } else if (transition == null) {
            transition = transition2 != null ? transition2 : null;
        }
        if (transition3 != null) {
            TransitionSet transitionSet = new TransitionSet();
            if (transition != null) {
                transitionSet.addTransition(transition);
            }
            transitionSet.addTransition(transition3);
            return transitionSet;
        }
        return transition;
    }

    /**
     * Returns a new TransitionSet containing the first transition when it is non-null, followed by
     * the second.
     */
    @Override
    public final Object combineTransitions(Object object, Object object2) {
        TransitionSet transitionSet = new TransitionSet();
        if (object != null) {
            transitionSet.addTransition((Transition) object);
        }
        transitionSet.addTransition((Transition) object2);
        return transitionSet;
    }

    @Override
    public final void addTransitionListener(Object object, View view, ArrayList arrayList) {
        ((Transition) object).addListener(new TransitionTargetListener(view, arrayList));
    }

    @Override
    public final void addSharedListener(Object object, Object object2, ArrayList arrayList, Object object3, ArrayList arrayList2) {
        ((Transition) object).addListener(new SharedElementListener(this, object2, arrayList, object3, arrayList2));
    }

    /**
     * The bounds filled by getBoundsOnScreen are taken once, now, and only that Rect goes to the
     * callback, so a later move of the view does not shift the epicenter. A null view leaves the
     * epicenter unchanged.
     */
    @Override
    public final void setEpicenterToView(View view, Object object) {
        if (view != null) {
            Transition transition = (Transition) object;
            Rect rect = new Rect();
            TransitionHelper.getBoundsOnScreen(rect, view);
            transition.setEpicenterCallback(new RectEpicenterCallback(0, rect));
        }
    }

    @Override
    public final void setEpicenterRect(Object object, Rect rect) {
        ((Transition) object).setEpicenterCallback(new RectEpicenterCallback(1, rect));
    }

    @Override
    public final void addCompletionCallback(Fragment fragment, Object obj, GooglePlayBillingHandler googlePlayBillingHandler, Runnable runnable) {
        ((Transition) obj).addListener(new TransitionRunListener(runnable));
    }

    /**
     * Edits the set's own target list in place: it is cleared and refilled from arrayList without
     * duplicates, then view is appended to both that list and arrayList. The enlarged list is then
     * pushed to untargeted leaf children through addTargets. The caller's list gains view at its
     * end.
     */
    @Override
    public final void replaceTargetsWithView(Object object, View view, ArrayList arrayList) {
        TransitionSet transitionSet = (TransitionSet) object;
        List<View> targets = transitionSet.getTargets();
        targets.clear();
        int size = arrayList.size();
        for (int i = 0; i < size; i++) {
            TransitionHelper.addTargetIfMissing(targets, (View) arrayList.get(i));
        }
        targets.add(view);
        arrayList.add(view);
        addTargets(transitionSet, arrayList);
    }

    /**
     * Replaces the set's own targets with arrayList2, then recurses so that each child whose
     * targets are exactly arrayList is switched to arrayList2; a null set is ignored.
     */
    @Override
    public final void updateTargets(Object object, ArrayList arrayList, ArrayList arrayList2) {
        TransitionSet transitionSet = (TransitionSet) object;
        if (transitionSet != null) {
            transitionSet.getTargets().clear();
            transitionSet.getTargets().addAll(arrayList2);
            replaceTargets(transitionSet, arrayList, arrayList2);
        }
    }

    /**
     * Wraps one transition in a new one-element set, so callers can pass it where a TransitionSet
     * is cast, as in replaceTargetsWithView and updateTargets; null stays null.
     */
    @Override
    public final Object wrapInSet(Object object) {
        if (object == null) {
            return null;
        }
        TransitionSet transitionSet = new TransitionSet();
        transitionSet.addTransition((Transition) object);
        return transitionSet;
    }
}
