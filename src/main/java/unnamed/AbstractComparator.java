package unnamed;

import java.util.Collections;
import java.util.Comparator;

public abstract class AbstractComparator implements Comparator {
	public AbstractComparator() {
	}

	/**
	 * Each call creates a new reversed comparator (Collections.reverseOrder) that wraps this instance.
	 */
	public AbstractComparator inverted() {
		return new ComparatorWrapper(Collections.reverseOrder(this));
	}

	public AbstractComparator(int i) {
	}
}
