/*
 * Serializes double arrays element by element on top of PrimitiveCodec. Decoding grows a
 * DoubleAccumulator one value at a time. toBuilder wraps an existing array in an accumulator so
 * more values can be appended. Encoding writes an element marker followed by the double for each
 * index below the given size.
 */
package unnamed;

import com.bumptech.glide.load.Encoder;
import androidx.datastore.core.Serializer;

public final class DoubleArrayCodec extends PrimitiveCodec {
    public static final DoubleArrayCodec INSTANCE;

    @Override
    public final int getSerializedSize(final Object instance) {
        final double[] a = (double[])instance;
        a.getClass();
        // The size is the element count, not a byte length.
        return a.length;
    }

    @Override
    public final void readElement(final Accessor input, final int index, final Object accumulator) {
        final DoubleAccumulator array = (DoubleAccumulator)accumulator;
        array.getClass();
        final double d = input.decodeDoubleElement(this.descriptor, index);
        Counter4.increment(array);
        // Counter4.increment is called before the write, and size advances only after the value is
        // stored at the old size.
        array.values[array.size++] = d;
    }

    @Override
    public final Object toBuilder(final Object x) {
        final double[] a = (double[])x;
        a.getClass();
        final DoubleAccumulator arrayList = new DoubleAccumulator();
        // The accumulator starts on the caller's array reference, with size equal to its full
        // length, before ensureCapacity(10) runs.
        arrayList.values = a;
        arrayList.size = a.length;
        arrayList.ensureCapacity(10);
        return arrayList;
    }

    @Override
    public final Object getDefaultValue() {
        return new double[0];
    }

    @Override
    public final void writeValues(final Encoder output, final Object value, final int size) {
        final double[] a = (double[])value;
        output.getClass();
        a.getClass();
        for (int i = 0; i < size; ++i) {
            final double value2 = a[i];
            final ArrayTypeName descriptor = this.descriptor;
            descriptor.getClass();
            output.encodeElement(descriptor, i);
            output.encodeDouble(value2);
        }
    }

    static {
        CodecHolder.registry.getClass();
        INSTANCE = new DoubleArrayCodec(DoubleSerializer.INSTANCE);
    }

    public DoubleArrayCodec(final Serializer fieldSerializer) {
        super(fieldSerializer);
    }
}
