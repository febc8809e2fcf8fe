/*
 * Walks an IntSource by position, starting at index 0. hasNext rereads size() on every call, and
 * nextInt returns the element at the current index and then moves past it.
 */
package unnamed;

public final class IndexIterator extends IntIteratorBase {

  public final IntSource collection;

  public int index;

  public IndexIterator(IntSource collection) {
    super(0);
    this.collection = collection;
  }

  @Override
  public final boolean hasNext() {
    return this.index < collection.size();
  }

  @Override
  public final int nextInt() {
    int i = this.index++;
    return this.collection.get(i);
  }
}
