/*
 * Kotlin function object that inserts its stored collection into the List argument at its stored
 * index and returns the Boolean from addAll.
 */
package unnamed;

import java.util.Collection;
import java.util.List;

import kotlin.jvm.functions.Function1;

public final class CollectionInserter implements Function1 {
    public final int index;
    public final Collection items;

    @Override
    public final Object invoke(Object obj) {
        Collection collection = this.items;
        // A non-List argument throws ClassCastException, and an index outside 0 to the list size
        // throws IndexOutOfBoundsException.
        return Boolean.valueOf(((List) obj).addAll(index, collection));
    }

    public CollectionInserter(int i, Collection collection) {
        this.index = i;
        this.items = collection;
    }
}
