/*
 * Lazily yields the elements of a source iterator that pass a filter. Mode 0 tests each element
 * with a FilterPredicate; mode 1 keeps elements contained in a second Set, which gives the
 * intersection of two sets in the first set's order. hasNext looks ahead and caches the match in
 * nextValue, and next hands it out and resets the state so the following hasNext searches again.
 */
package unnamed;

import java.util.Iterator;
import java.util.Set;

public final class FilteredIterator extends ReadOnlyIterator {
	public Object predicate;
	public Iterator source;
	public int mode;
	// 1 = next value ready, 2 = not computed, 3 = exhausted, 4 = computing
	public int state = 2;
	public Object nextValue;

	public FilteredIterator(Iterator source, FilterPredicate predicate) {
		this.mode = 0;
		this.source = source;
		this.predicate = predicate;
	}

	public FilteredIterator(Set set1, Set set2) {
		this.mode = 1;
		this.predicate = set2;
		this.source = set1.iterator();
	}

	public FilteredIterator() {}

	@Override
	public final boolean hasNext() {
		// Calling hasNext again while a search is running (state 4) fails this state check.
		StateChecks.checkState(state != 4);
		int ordinal = EnumOrdinals.ordinal(state);
		if (ordinal != 0) {
			if (ordinal != 2) {
				state = 4;
				int mode = this.mode;
				Object found = null;
				Object predicate = this.predicate;
				Iterator source = this.source;
				Object candidate;
				search: switch (mode) {
					case 0:
						do {
							if (!source.hasNext()) {
								// Running out of source elements marks the iterator exhausted and
								// leaves nextValue null.
								state = 3;
								break search;
							}
							candidate = source.next();
						} while (!((FilterPredicate) predicate).apply(candidate));
						found = candidate;
						break;
					default:
						do {
							if (!source.hasNext()) {
								state = 3;
								break search;
							}
							candidate = source.next();
						} while (!((Set) predicate).contains(candidate));
						found = candidate;
						break;
				}
				nextValue = found;
				if (state != 3) {
					state = 1;
					return true;
				}
			}
			return false;
		}
		return true;
	}

	@Override
	public final Object next() {
		if (hasNext()) {
			state = 2;
			Object value = this.nextValue;
			this.nextValue = null;
			return value;
		}
		IteratorErrors.noSuchElement();
		return null;
	}
}
