/*
 * Moves int arrays to and from a growable builder during serialization. Decoding starts from
 * newEmpty or builderFrom, then writeTo decodes one int per index through the element serializer
 * and appends it to the builder. Encoding goes through writeAll, which writes each of the first
 * size ints by index.
 */
package unnamed;

import kotlinx.serialization.internal.IntArrayBuilder;
import com.google.firebase.encoders.ValueEncoder;

/** Serialization adapter for primitive int arrays. */
public final class IntArrayTypeAdapter extends PrimitiveArrayAdapter {

  /**
   * Shared instance whose element serializer handles the single ints.
   */
  public static final IntArrayTypeAdapter INSTANCE =
      new IntArrayTypeAdapter(UnsignedIntSerializer.INSTANCE);

  @Override
  public int getSize(Object obj) {
    IntArrayValue intArrayValue = (IntArrayValue) obj;
    return intArrayValue.values.length;
  }

  @Override
  public void writeTo(Accessor accessor, int i, Object obj) {
    IntArrayBuilder builderObj = (IntArrayBuilder) obj;
    int decoded = accessor.decodeElement(serializer, i).decodeInt();
    // Grows the backing array if needed, so the append below stays in bounds.
    ArrayBuilderBase.ensureCapacityDefault(builderObj);
    builderObj.values[builderObj.size++] = decoded;
  }

  @Override
  public Object builderFrom(Object obj) {
    IntArrayValue intArrayValue = (IntArrayValue) obj;
    IntArrayBuilder builderObj = new IntArrayBuilder();
    builderObj.values = intArrayValue.values;
    builderObj.size = intArrayValue.values.length;
    // Ensures room for at least 10 elements, so short arrays get spare capacity for later appends.
    builderObj.ensureCapacity(10);
    return builderObj;
  }

  @Override
  public Object newEmpty() {
    return new IntArrayValue(new int[0]);
  }

  @Override
  public void writeAll(ValueEncoder encoder, Object obj, int size) {
    int[] values = ((IntArrayValue) obj).values;
    // size must not exceed the array length, or the indexing below throws.
    for (int i = 0; i < size; i++) {
      int element = values[i];
      encoder
          .encodeElement(serializer, i)
          .encodeInt(element);
    }
  }

  public IntArrayTypeAdapter(ElementSerializer primitiveSerializer) {
    super(primitiveSerializer);
  }
}
