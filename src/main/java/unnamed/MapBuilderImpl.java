/*
 * Builder whose build wraps the accumulated map in a ParameterSet, throwing NullPointerException
 * if that map is null.
 */
package unnamed;

import java.util.Map;
import java.util.Objects;

public final class MapBuilderImpl extends AbstractMapBuilder implements StringStore {
	
	public MapBuilderImpl(int capacity) {
		super(capacity);
	}
	
	@Override
	public final ParameterSetContract build() {
		return new ParameterSet(Objects.requireNonNull((Map) map));
	}
}
