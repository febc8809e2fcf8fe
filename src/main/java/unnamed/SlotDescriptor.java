/*
 * Base for descriptors of one slot in a SlotTable. The constructor records the index, table and
 * slot, and reads the element at that slot once, so later table changes do not update it.
 * Subclasses supply a key and an equality test.
 */
package unnamed;

import androidx.compose.runtime.SlotTable;

public abstract class SlotDescriptor {
    public final int slot;
    public final SlotTable table;
    public final androidx.media3.common.Format element;
    public final int index;

    public SlotDescriptor(int dataIndex, SlotTable table, int slot) {
        index = dataIndex;
        this.table = table;
        this.slot = slot;
        // Throws ArrayIndexOutOfBoundsException if slot lies outside table.elements.
        this.element = table.elements[this.slot];
    }

    public abstract int computeKey();

    public abstract boolean matches(SlotDescriptor other);
}
