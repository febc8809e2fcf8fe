/*
 * Holds a read-only view of the given list; later changes to that list still show through items.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ImmutableListHolder extends SpliceCommand {
    public final List items;

    public ImmutableListHolder(ArrayList arrayList) {
        this.items = Collections.unmodifiableList(arrayList);
    }
}
