package unnamed;

import java.util.ArrayList;

/** Int values stored in chunks of 768 entries. */
public final class ChunkedIntArray {
	public ArrayList rows;

	/**
	 * Returns the element at the specified position.
	 *
	 * @param index the element index
	 */
	public final int getAt(int index) {
		// Row is index/768 and slot is index%768. For example, index 1000 reads row 1, slot 232.
		return ((int[]) (this.rows.get(index / 768)))[index % 768];
	}

	/**
	 * Sets the element at the specified position.
	 *
	 * @param index the element index
	 * @param value the new value
	 */
	public final void setAt(int index, int value) {
		((int[]) (this.rows.get(index / 768)))[index % 768] = value;
	}

}
