/*
 * Swaps transition targets at the moment a transition starts. On start, it calls replaceTargets
 * for each non-null key, treating the key as the transition object, with its stored list of old
 * targets and no new list. On end, it removes itself from the transition, so the swap does not run
 * again if the transition is reused.
 */
package unnamed;

import androidx.transition.FragmentTransitionSupport;
import androidx.transition.Transition;
import androidx.transition.TransitionListenerAdapter;

import java.util.ArrayList;

public final class DeferredAssignment extends TransitionListenerAdapter {
	public final FragmentTransitionSupport mapper;
	public final Object firstKey;
	public final ArrayList firstValues;
	public final Object secondKey;
	public final ArrayList secondValues;

	public DeferredAssignment(FragmentTransitionSupport mapper, Object firstKey, ArrayList firstValues, Object secondKey, ArrayList secondValues) {
		this.mapper = mapper;
		this.firstKey = firstKey;
		this.firstValues = firstValues;
		this.secondKey = secondKey;
		this.secondValues = secondValues;
	}

	@Override
	public final void onTransitionEnd(Transition visitor) {
		visitor.removeListener(this);
	}

	@Override
	public final void onTransitionStart(Transition visitor) {
		FragmentTransitionSupport mapper = this.mapper;
		Object firstKey = this.firstKey;
		if (firstKey != null) {
			mapper.replaceTargets(firstKey, this.firstValues, null);
		}

		Object secondKey = this.secondKey;
		if (secondKey != null) {
			mapper.replaceTargets(secondKey, this.secondValues, null);
		}
	}
}
