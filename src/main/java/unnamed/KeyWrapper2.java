package unnamed;

/**
 * Equality and hash depend only on key, so wrappers holding equal keys are interchangeable.
 */
public final class KeyWrapper2 extends DescriptorHolder {
	public final BoundsRect key;

	public KeyWrapper2(BoundsRect key) {
		super();
		this.key = key;
	}

	@Override
	public final BoundsRect getKey() {
		return this.key;
	}

	public int hashCode() {
		return this.key.hashCode();
	}

	public boolean equals(Object other) {
		if(this != other) {
			if(!(other instanceof KeyWrapper2)) {
				return false;
			}

			BoundsRect otherKey = ((KeyWrapper2)other).key;
			if(!this.key.equals(otherKey)) {
				return false;
			}
		}

		return true;
	}
}
