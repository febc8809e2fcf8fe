/*
 * Presents the keys of a SortedMap as a SortedSet. Order, first and last come straight from the
 * map, and each range method wraps the map's matching range view in a new SortedKeySet with the
 * same owner, so those views follow the backing map.
 */
package unnamed;

import java.util.Comparator;
import java.util.SortedMap;
import java.util.SortedSet;

public class SortedKeySet extends KeySetBase implements SortedSet {
	public final SortedMapOwner mapOwner;

	public SortedKeySet(SortedMapOwner sortedMapOwner, SortedMap sortedMap) {
		super(sortedMapOwner, sortedMap);
		this.mapOwner = sortedMapOwner;
	}

	@Override
	public final Comparator comparator() {
		return this.sortedMap().comparator();
	}

	/**
	 * Casts the inherited map, so the map passed to the constructor must be a SortedMap.
	 */
	public SortedMap sortedMap() {
		return (SortedMap) map;
	}

	@Override
	public final Object first() {
		// Throws NoSuchElementException on an empty map, as SortedMap.firstKey does; last behaves
		// the same way.
		return this.sortedMap().firstKey();
	}

	@Override
	public SortedSet headSet(Object to) {
		SortedMap headMap = this.sortedMap().headMap(to);
		SortedMapOwner sortedMapOwner = mapOwner;
		return new SortedKeySet(sortedMapOwner, headMap);
	}

	@Override
	public final Object last() {
		return this.sortedMap().lastKey();
	}

	@Override
	public SortedSet subSet(Object from, Object to) {
		// From is included and to excluded, per SortedMap.subMap.
		SortedMap subMap = this.sortedMap().subMap(from, to);
		SortedMapOwner owner = mapOwner;
		return new SortedKeySet(owner, subMap);
	}

	@Override
	public SortedSet tailSet(Object from) {
		SortedMap tailMap = this.sortedMap().tailMap(from);
		SortedMapOwner sortedMapOwner = mapOwner;
		return new SortedKeySet(sortedMapOwner, tailMap);
	}
}
