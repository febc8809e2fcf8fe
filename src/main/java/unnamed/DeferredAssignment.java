package unnamed;

import java.util.ArrayList;

public final class DeferredAssignment extends TransitionListenerBase {
	public final TransitionSupport mapper;
	public final Object firstKey;
	public final ArrayList firstValues;
	public final Object secondKey;
	public final ArrayList secondValues;

	public DeferredAssignment(TransitionSupport mapper, Object firstKey, ArrayList firstValues, Object secondKey, ArrayList secondValues) {
		this.mapper = mapper;
		this.firstKey = firstKey;
		this.firstValues = firstValues;
		this.secondKey = secondKey;
		this.secondValues = secondValues;
	}

	@Override
	public final void onEnd(Stoppable visitor) {
		visitor.removeListener(this);
	}

	@Override
	public final void onStart(Stoppable visitor) {
		TransitionSupport mapper = this.mapper;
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
