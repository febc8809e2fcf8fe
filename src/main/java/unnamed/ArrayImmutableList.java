/*
 * Read-only list over the first length slots of a backing array. It exposes that array directly to
 * ReadOnlyList through internalArray and the start/end bounds. EMPTY is a shared zero-length
 * instance.
 */
package unnamed;

import java.util.Objects;

public final class ArrayImmutableList extends ReadOnlyList {

  public static final ArrayImmutableList EMPTY = new ArrayImmutableList(new Object[0], 0);
  public final transient Object[] elements;
  public final transient int length;

  public ArrayImmutableList(Object[] elements, int length) {
    super(0);
    this.elements = elements;
    this.length = length;
  }

  @Override
  public final Object get(int index) {
    // Bounds are checked against length, not against the array size, so slots past length can't be
    // reached.
    com.google.common.base.Preconditions.checkElementIndex(index, length);
    // A null slot within range throws NullPointerException instead of returning null.
    Object element = Objects.requireNonNull(elements[index]);
    return element;
  }

  @Override
  public final Object[] internalArray() {
    return elements;
  }

  @Override
  public final int internalArrayStart() {
    return 0;
  }

  @Override
  public final int internalArrayEnd() {
    return length;
  }

  @Override
  public final int size() {
    return length;
  }

  @Override
  public final int copyInto(Object[] dst) {
    // dst must hold at least length slots from index 0; the count written is returned, e.g. 3 for
    // a three-element list.
    System.arraycopy(elements, 0, dst, 0, length);
    return length;
  }
}
