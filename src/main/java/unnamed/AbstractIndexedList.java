/*
 * Adapts AbstractList for subclasses that supply count and removeAt. size and remove(int) are
 * final and only delegate to those two, so a subclass changes their behaviour through count and
 * removeAt alone.
 */
package unnamed;

import java.util.AbstractList;
import java.util.List;

public abstract class AbstractIndexedList extends AbstractList implements List, kotlin.jvm.internal.markers.KMutableList {
    public AbstractIndexedList() {
    }

    public abstract int count();

    public abstract Object removeAt(int index);

    @Override // java.util.AbstractList, java.util.List
    public final Object remove(int index) {
        return removeAt(index);
    }

    @Override // java.util.AbstractCollection, java.util.Collection, java.util.List
    public final int size() {
        return count();
    }

    /**
     * Does nothing with its argument and behaves like the no-argument constructor.
     */
    public AbstractIndexedList(int ignored) {
    }
}
