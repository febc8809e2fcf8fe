/*
 * An immutable map key that pairs a marker class with a type class. Two keys are equal only when
 * both classes match, and forType supplies ClassMarker as the default marker.
 */
package unnamed;

public final class ClassKey {
	public final Class marker;
	public final Class type;

	public ClassKey(Class marker, Class type) {
		this.marker = marker;
		this.type = type;
	}

	public static ClassKey forType(Class type) {
		return new ClassKey(ClassMarker.class, type);
	}

	@Override
	public final boolean equals(Object other) {
		if (this == other) {
			return true;
		} else if (other != null && ClassKey.class == other.getClass()) {
			ClassKey otherKey = (ClassKey)other;
			return this.type.equals(otherKey.type) && this.marker.equals(otherKey.marker);
		} else {
			return false;
		}
	}

	@Override
	public final int hashCode() {
		return this.type.hashCode() * 31 + this.marker.hashCode();
	}

	@Override
	public final String toString() {
		// Keys with the default marker print only the type name; any other key prints @, then the
		// marker name, then the type name.
		return this.marker == ClassMarker.class ? this.type.getName() : "@" + this.marker.getName() + " " + this.type.getName();
	}
}
