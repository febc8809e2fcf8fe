/*
 * Adapts long[] values for a primitive array serializer: size reads the length, writeArray emits
 * the first size elements by index, and readInto appends decoded longs to a LongList2 builder.
 */
package unnamed;


/**
 * Adapter for {@code long[]} values.
 */
public final class LongArrayAdapter extends PrimitiveArrayAdapter {

    public static final LongArrayAdapter DEFAULT = new LongArrayAdapter(LongValueSerializer.INSTANCE);

    public LongArrayAdapter(ValueSerializer serializer) {
        super(serializer);
    }

    @Override
    public final int size(Object array) {
        long[] arr = (long[]) array;
        return arr.length;
    }

    @Override
    public final void readInto(Accessor sw, int i, Object builder) {
        LongList2 b = (LongList2) builder;
        long v = sw.readLongElement(descriptor, i);
        ArrayBuilderBase.ensureCapacity(b);
        // ensureCapacity runs first so the slot at count exists before count is advanced.
        b.values[b.count++] = v;
    }

    @Override
    public final Object toBuilder(Object array) {
        long[] arr = (long[]) array;
        LongList2 b = new LongList2();
        // The builder takes the given array itself, not a copy, with count equal to its length.
        b.values = arr;
        b.count = arr.length;
        b.setValue(10);
        return b;
    }

    @Override
    public final Object newEmptyArray() {
        return new long[]{};
    }

    @Override
    public final void writeArray(ElementEncoder encoder, Object array, int size) {
        long[] arr = (long[]) array;
        for (int i = 0; i < size; i++) {
            encoder.writeLongElement(descriptor, i, arr[i]);
        }
    }
}
