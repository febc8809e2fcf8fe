/*
 * Wraps a list of items; EMPTY is a shared instance backed by Kotlin's EmptyList.
 */
package unnamed;

import kotlin.collections.EmptyList;

import java.util.List;

public final class ListHolder2 {
    public static final ListHolder2 EMPTY = new ListHolder2(EmptyList.INSTANCE);
    public final List items;

    public ListHolder2(List items) {
        this.items = items;
    }
}
