/*
 * List view that applies transform to a backing element on every read, without caching the result.
 * Size, emptiness, removal and iteration all go to the backing list, with iteration running
 * through MappedListIterator. add and set are not overridden, so AbstractList throws
 * UnsupportedOperationException for them.
 */
package unnamed;


import java.io.Serializable;
import java.util.AbstractList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

public final class TransformedList extends AbstractList implements RandomAccess, Serializable {
  private static final long serialVersionUID = 0L;
  
  public final List backingList;
  
  public final Transformer6 transform;
  
  public TransformedList(Transformer6 paramTransformer6, List paramList) {
    // A null list fails here with NullPointerException, not on first use.
    paramList.getClass();
    this.backingList = paramList;
    this.transform = paramTransformer6;
  }
  
  @Override
  public final Object get(int paramInt) {
    Object object = this.backingList.get(paramInt);
    return this.transform.apply(object);
  }
  
  @Override
  public final boolean isEmpty() {
    return this.backingList.isEmpty();
  }
  
  @Override
  public final Iterator iterator() {
    return listIterator();
  }
  
  @Override
  public final ListIterator listIterator(int paramInt) {
    return new MappedListIterator(this, this.backingList.listIterator(paramInt), 0);
  }
  
  @Override
  public final Object remove(int paramInt) {
    // The element leaves the backing list, and the caller gets its transformed form.
    Object object = this.backingList.remove(paramInt);
    return this.transform.apply(object);
  }
  
  @Override
  public final void removeRange(int paramInt1, int paramInt2) {
    this.backingList.subList(paramInt1, paramInt2).clear();
  }
  
  @Override
  public final int size() {
    return this.backingList.size();
  }
}
