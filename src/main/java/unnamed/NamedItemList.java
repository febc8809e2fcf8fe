/*
 * Pairs a name with a list of items. Both are fixed at construction. The list reference is stored
 * as given and is not copied, so later changes to the caller's list show through getItems.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class NamedItemList {

    public static final int EMPTY_FLAGS;

    static {
        // EMPTY_FLAGS is set here rather than at its declaration, so it is not a compile-time
        // constant.
        EMPTY_FLAGS = 0;
        List list = new ArrayList();
        Collections.unmodifiableList(list);
    }

    public final List items;
    public final String name;

    public NamedItemList(String name, List items) {
        this.name = name;
        this.items = items;
    }

    public final List getItems() {
        return this.items;
    }

    public final String getName() {
        return this.name;
    }
}
