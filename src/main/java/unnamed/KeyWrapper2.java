/*
 * Wraps a Compose Rect as the bounds of a DescriptorHolder. Equality and hash are delegated to the
 * Rect, so wrappers of equal rectangles act as the same key.
 */
package unnamed;

import androidx.compose.ui.geometry.Rect;
public final class KeyWrapper2 extends DescriptorHolder {
	public final Rect key;

	public KeyWrapper2(Rect key) {
		super();
		this.key = key;
	}

	@Override
	public final Rect getBounds() {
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

			Rect otherKey = ((KeyWrapper2)other).key;
			if(!this.key.equals(otherKey)) {
				return false;
			}
		}

		return true;
	}
}
