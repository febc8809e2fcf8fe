/*
 * Presents a flat key/value array as a list of immutable map entries.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.Objects;

/**
 * Read-only list view of the entries of an {@link ArrayBackedStore}.
 */
public final class EntryListView extends gof {
  public final ArrayBackedStore backing;

  public EntryListView(ArrayBackedStore backing) {
    this.backing = backing;
  }

  @Override
  public Object get(int index) {
    CheckUtils.checkElementIndex(index, backing.size);
    // Entry i reads slots 2i and 2i+1, so index 3 gives the key at 6 and the value at 7; an index
    // outside the size or a null slot throws.
    Object key = backing.keysAndValues[index * 2];
    Objects.requireNonNull(key);
    Object value = backing.keysAndValues[index * 2 + 1];
    Objects.requireNonNull(value);
    return new AbstractMap.SimpleImmutableEntry<>(key, value);
  }

  @Override
  public boolean k() {
    return true;
  }

  @Override
  public int size() {
    return backing.size;
  }
}
