/*
 * A read-only key set over an ImmutableMapBackend. Size and membership come from the map, while
 * iteration order, asList and array copying come from the paired sorted list.
 */
package unnamed;

import java.util.Iterator;

public final class MapKeySetView extends ImmutableCollectionBase2 {

  public final transient ImmutableMapBackend map;
  public final transient ImmutableSortedList list;

  public MapKeySetView(ImmutableMapBackend map, ImmutableSortedList list) {
    super(0);
    this.map = map;
    this.list = list;
  }

  @Override
  public final gof asList() {
    return list;
  }

  @Override
  public final int size() {
    return map.size;
  }

  @Override
  public final boolean contains(Object object) {
    // A key counts as present only when the map returns a non-null value for it.
    return map.get(object) != null;
  }

  @Override
  public final Iterator iterator() {
    return list.listIterator(0);
  }

  @Override
  public final int copyIntoArray(Object[] target) {
    return list.copyIntoArray(target);
  }
}
