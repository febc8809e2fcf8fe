/*
 * Adapts short[] to the array codec base. Reads go element by element into a growable
 * ShortArrayBuilder, and writes emit each element's field index followed by its short value.
 */
package unnamed;

import androidx.datastore.core.Serializer;
import kotlinx.serialization.internal.ShortArrayBuilder;

public final class ShortArrayCodec extends ArrayCodecBase {
    public static final ShortArrayCodec INSTANCE = new ShortArrayCodec(DefaultSerializers.INSTANCE);

    @Override
    public final int size(Object obj) {
        return ((short[]) obj).length;
    }

    @Override
    public final void readInto(Accessor protoReader, int index, Object obj) {
        ShortArrayBuilder builder = (ShortArrayBuilder) obj;
        short element = protoReader.readShortElement(this.arrayType, index);
        // Grows the buffer first when it is full, so the write at position stays in bounds.
        // Position then advances by one.
        ArrayBuilderBase.ensureCapacityDefault(builder);
        builder.buffer[builder.position++] = element;
    }

    @Override
    public final Object toBuilder(Object obj) {
        short[] array = (short[]) obj;
        ShortArrayBuilder builder = new ShortArrayBuilder();
        // The builder starts on the given array with position set to its length, so later readInto
        // calls append after the existing elements. A 3-element array continues at index 3.
        builder.buffer = array;
        builder.position = array.length;
        builder.ensureCapacity(10);
        return builder;
    }

    @Override
    public final Object newEmptyArray() {
        return new short[0];
    }

    @Override
    public final void writeContents(ElementEncoder encoder, Object obj, int count) {
        short[] array = (short[]) obj;
        // Only the first count elements are written, each as a field with its index followed by
        // the value. count must not exceed the array length.
        for (int index = 0; index < count; index++) {
            short value = array[index];
            encoder.writeField(this.arrayType, index);
            encoder.writeShort(value);
        }
    }

    public ShortArrayCodec(Serializer writeVisitor) {
        super(writeVisitor);
    }
}
