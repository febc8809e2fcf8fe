/*
 * Abstract read-only list built on size and get: contains, indexOf, lastIndexOf, equals, hashCode,
 * iterators and sub-lists all index into the subclass's elements. The index-based add, addAll,
 * remove and set always throw UnsupportedOperationException. fromArray and copyOf produce
 * ImmutableObjectList instances and use the shared EMPTY list when there are no elements. subList
 * returns this list, EMPTY, or an OffsetImmutableList view, depending on the range length.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Objects;
import java.util.RandomAccess;

/**
 * An immutable, random-access list.
 */
public abstract class ImmutableList extends BaseImmutableCollection
    implements List, RandomAccess {

  /** Iterator handed out for empty lists. */
  public static final IndexedListIterator EMPTY_ITERATOR = new IndexedListIterator(ImmutableObjectList.EMPTY, 0);

  /**
   * Creates an immutable list view from {@code elements[0..n]}.
   */
  public static ImmutableObjectList fromArray(int n, Object[] elements) {
    // A count of 0 returns the shared EMPTY list whatever the array holds.
    if (n == 0) {
      return ImmutableObjectList.EMPTY;
    }
    return new ImmutableObjectList(elements, n);
  }

  /**
   * Returns an immutable list containing the given elements, in order.
   */
  public static ImmutableList copyOf(ArrayList elements) {
    // ArrayList.toArray returns a new array, so the result shares no storage with the source list;
    // nulls are checked before wrapping.
    Object[] array = elements.toArray();
    int length = array.length;
    Kind.checkElementsNotNull(length, array);
    return fromArray(length, array);
  }

  @Override
  public final void add(int index, Object element) {
    throw new UnsupportedOperationException();
  }

  @Override
  public final boolean addAll(int index, Collection newElements) {
    throw new UnsupportedOperationException();
  }

  @Override
  public final boolean contains(Object object) {
    return indexOf(object) >= 0;
  }

  /**
   * dst must have at least size() slots; the return value is the number of elements written.
   */
  @Override
  public int copyIntoArray(Object[] dst) {
    int size = size();
    for (int i = 0; i < size; i++) {
      dst[i] = get(i);
    }
    return size;
  }

  @Override
  public final boolean equals(Object object) {
    if (object == this) {
      return true;
    }
    if (object instanceof List) {
      List other = (List) object;
      int size = size();
      if (size == other.size()) {
        // Sizes already match here, so a RandomAccess list is compared index by index; other lists
        // are walked with iterators, and the other list must also be exhausted at the end.
        if (other instanceof RandomAccess) {
          for (int i = 0; i < size; i++) {
            if (!Objects.equals(get(i), other.get(i))) {
              return false;
            }
          }
          return true;
        }
        IndexedListIterator thisIterator = listIterator(0);
        Iterator otherIterator = other.iterator();
        while (thisIterator.hasNext()) {
          if (!otherIterator.hasNext() || !Objects.equals(thisIterator.next(), otherIterator.next())) {
            return false;
          }
        }
        return !otherIterator.hasNext();
      }
    }
    return false;
  }

  @Override
  public final int hashCode() {
    int size = size();
    int hashCode = 1;
    for (int i = 0; i < size; i++) {
      // Same formula as List.hashCode, so equal lists hash alike: start at 1, then multiply by 31
      // and add each element's hash. For [a, b] that is (31 + a.hashCode()) * 31 + b.hashCode(). A
      // null element would throw here.
      hashCode = hashCode * 31 + get(i).hashCode();
    }
    return hashCode;
  }

  @Override
  public final int indexOf(Object object) {
    // Null is never reported as present, so contains(null) is always false.
    if (object == null) {
      return -1;
    }
    int size = size();
    for (int i = 0; i < size; i++) {
      if (object.equals(get(i))) {
        return i;
      }
    }
    return -1;
  }

  @Override
  public final Iterator iterator() {
    return listIterator();
  }

  @Override
  public final ImmutableList asList() {
    return this;
  }

  @Override
  public final int lastIndexOf(Object object) {
    if (object == null) {
      return -1;
    }
    for (int i = size() - 1; i >= 0; i--) {
      if (object.equals(get(i))) {
        return i;
      }
    }
    return -1;
  }

  @Override
  public final ListIterator listIterator() {
    return listIterator(0);
  }

  /**
   * Returns an immutable list of the elements between the specified {@code fromIndex}, inclusive,
   * and {@code toIndex}, exclusive.
   */
  @Override
  public ImmutableList subList(int fromIndex, int toIndex) {
    CheckUtils.checkPositionIndexes(fromIndex, toIndex, this.size());
    int length = toIndex - fromIndex;
    // Indexes are checked first. For example, subList(0, 5) on a 5-element list returns this list,
    // and subList(2, 2) returns EMPTY. Any other range gets an offset view of length toIndex -
    // fromIndex.
    if (length == this.size()) {
      return this;
    }
    if (length == 0) {
      return ImmutableObjectList.EMPTY;
    }
    return new OffsetImmutableList(this, fromIndex, length);
  }

  @Override
  public final Object remove(int index) {
    throw new UnsupportedOperationException();
  }

  @Override
  public final Object set(int index, Object element) {
    throw new UnsupportedOperationException();
  }

  @Override
  public final IndexedListIterator listIterator(int index) {
    CheckUtils.checkPositionIndex(index, this.size());
    // An empty list can only be asked for index 0, so every empty list shares one iterator.
    if (this.isEmpty()) {
      return EMPTY_ITERATOR;
    } else {
      return new IndexedListIterator(this, index);
    }
  }
}
