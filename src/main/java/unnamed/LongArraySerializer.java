/*
 * Serializes arrays of unsigned longs by supplying per-element reads and writes to a shared
 * primitive-array codec. Encoding writes the first size entries, each through its own inline
 * element encoder. Decoding appends longs to a growable builder, which toBuilder can also seed
 * from an existing array. The single shared instance uses the unsigned-long element serializer.
 */
package unnamed;

public final class LongArraySerializer extends PrimitiveArrayCodec {
    public static final LongArraySerializer instance;

    static {
        UnsignedLongValue.companion.getClass();
        instance = new LongArraySerializer(UnsignedLongSerializer.INSTANCE);
    }

    public LongArraySerializer(ValueSerializer elementSerializer) {
        super(elementSerializer);
    }

    @Override
    public final int collectionSize(Object collection) {
        long[] values = ((UnsignedLongArray) collection).storage;
        values.getClass();
        return values.length;
    }

    @Override
    public final void readElement(CompositeReader decoder, int index, Object builder) {
        UnsignedLongArrayBuilder arrayBuilder = (UnsignedLongArrayBuilder) builder;
        arrayBuilder.getClass();
        // Reads each element through an inline decoder for its index, then appends it at position
        // after growing the buffer if needed. position counts the elements stored so far.
        long value = decoder.inlineElement(this.descriptor, index).readLong();
        UnsignedLongCompanion companion = UnsignedLongValue.companion;
        ArrayBuilderBase.growIfNeeded(arrayBuilder);
        arrayBuilder.buffer[arrayBuilder.position++] = value;
    }

    @Override
    public final Object toBuilder(Object collection) {
        long[] values = ((UnsignedLongArray) collection).storage;
        values.getClass();
        UnsignedLongArrayBuilder arrayBuilder = new UnsignedLongArrayBuilder();
        // The builder starts with the existing array as its buffer and that array's length as its
        // position, so decoded elements go after the current ones.
        arrayBuilder.buffer = values;
        arrayBuilder.position = values.length;
        arrayBuilder.ensureCapacity(10);
        return arrayBuilder;
    }

    @Override
    public final Object empty() {
        // A wrapper around a zero-length array serves as the empty value.
        long[] values = new long[0];
        return new UnsignedLongArray(values);
    }

    @Override
    public final void writeContent(CompositeWriter encoder, Object collection, int size) {
        long[] values = ((UnsignedLongArray) collection).storage;
        encoder.getClass();
        values.getClass();
        // Only the first size entries are written, so size must not exceed the array length, or
        // values[i] throws.
        for (int i = 0; i < size; i++) {
            CompositeWriter elementEncoder = encoder.inlineElement(this.descriptor, i);
            long value = values[i];
            UnsignedLongCompanion companion = UnsignedLongValue.companion;
            elementEncoder.writeLong(value);
        }
    }
}
