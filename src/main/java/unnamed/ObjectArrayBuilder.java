/*
 * A TypedHolder builder whose put methods return the builder so calls can be chained. build
 * returns the shared ArrayBackedMap.EMPTY when size is zero; otherwise it wraps the inherited
 * primary array together with its size.
 */
package unnamed;

public final class ObjectArrayBuilder extends TypedHolder {
  public ObjectArrayBuilder(int i, int i2) {
    super(i, i2);
  }

  @Override
  public final TypedHolder put(Object k, Object v) {
    super.put(k, v);
    return this;
  }

  @Override
  public final TypedHolder putAll(MapSource map) {
    super.putAll(map);
    return this;
  }

  @Override
  public final TypedHolder putAllEntries(Iterable iterable) {
    super.putAllEntries(iterable);
    return this;
  }

  @Override
  public final ArrayBackedMap build() {
    if (size == 0) {
      return ArrayBackedMap.EMPTY;
    }
    return new ArrayBackedMap((Object[]) primary, size);
  }

  /**
   * Stores a String value under an EntryKey through the inherited put. Unlike the other put
   * methods, it does not return the builder.
   */
  public final void putEntry(EntryKey k, String v) {
    super.put(k, v);
  }
}
