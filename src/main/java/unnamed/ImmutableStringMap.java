/*
 * Wraps a map and delegates equals, hashCode and toString to it, so two wrappers are equal exactly
 * when their maps are. The map is stored as passed, and EMPTY wraps an unmodifiable empty map.
 */
package unnamed;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class ImmutableStringMap {
	public final Map entries;
	public static final ImmutableStringMap EMPTY = new ImmutableStringMap(Collections.unmodifiableMap(new HashMap()));


	public ImmutableStringMap(Map map) {
		this.entries = map;
	}

	@Override
	public final boolean equals(Object obj) {
		if (!(obj instanceof ImmutableStringMap)) {
			return false;
		}
		return this.entries.equals(((ImmutableStringMap) obj).entries);
	}

	@Override
	public final int hashCode() {
		return this.entries.hashCode();
	}

	@Override
	public final String toString() {
		return this.entries.toString();
	}
}
