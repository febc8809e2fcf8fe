/*
 * Read-only list view over a fbg: get and size delegate to it, the iterators are helper objects
 * built on this list, and zzg and zzh read its b list directly, zzh behind an unmodifiable
 * wrapper. Adding or setting through the inherited AbstractList methods throws
 * UnsupportedOperationException.
 */
package unnamed;

import java.util.AbstractList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

public final class ProtoListWrapper extends AbstractList
    implements RandomAccess, tbg {

  public final fbg backing;

  public ProtoListWrapper(final fbg backing) {
    this.backing = backing;
  }

  @Override
  public Object get(final int index) {
    return backing.get(index);
  }

  @Override
  public Iterator iterator() {
    return new KeyIterator(this);
  }

  @Override
  public ListIterator listIterator(final int index) {
    return new MultiListIterator(this, index);
  }

  @Override
  public int size() {
    return backing.size();
  }

  @Override
  public Object zzg(int index) {
    return backing.b.get(index);
  }

  @Override
  public List zzh() {
    return Collections.unmodifiableList(backing.b);
  }

  @Override
  public tbg zzi() {
    return this;
  }
}
