package unnamed;

import kotlin.comparisons.ReversedComparator;

import java.util.Comparator;

public abstract class AbstractComparator implements Comparator {
	public AbstractComparator() {
	}

	/**
	 * Each call creates a new ReversedComparator that wraps this instance.
	 */
	public AbstractComparator inverted() {
		return new ReversedComparator(this);
	}

	public AbstractComparator(int i) {
	}
}
