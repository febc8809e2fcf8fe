/*
 * Byte buffer whose value is a wrapped copy of its first size bytes.
 */
package unnamed;

import androidx.room.util.ByteArrayWrapper;

import java.util.Arrays;

public final class ByteArrayBuilder extends Counter4 {
	public byte[] buffer;
	public int size;

	@Override
	public final Object getValue() {
		return new ByteArrayWrapper(Arrays.copyOf(buffer, size));
	}

	@Override
	public final void setValue(int newCapacity) {
		byte[] tmp = this.buffer;
		// Grows only when too small, and then at least doubles: length 8 asked for 10 becomes 16,
		// while asked for 40 it becomes 40.
		if (tmp.length < newCapacity) {
			newCapacity = Math.max(newCapacity, 2 * tmp.length);
			this.buffer = Arrays.copyOf(tmp, newCapacity);
		}
	}

	@Override
	public final int getIntValue() {
		return size;
	}
}
