/*
 * Encodes and decodes boolean arrays one element at a time for the shared array codec base.
 * Writing walks the array and emits one boolean per index. Reading appends each decoded boolean to
 * a growable BooleanArrayBuffer, whose position counts the elements held so far. toBuilder seeds
 * such a buffer from an existing array so that decoding can continue after its contents.
 */
package unnamed;

public final class BooleanArrayCodec extends ArrayCodecBase {
    public static final BooleanArrayCodec INSTANCE;

    static {
        // Reading a static field of EmptyInstanceHolder makes that class initialize before the
        // singleton below is built.
        EmptyInstanceHolder.INSTANCE.getClass();
        INSTANCE = new BooleanArrayCodec(BooleanElementSerializer.INSTANCE);
    }

    @Override // unnamed.ArrayCodecBase
    public final int getSize(Object obj) {
        boolean[] array = (boolean[]) obj;
        return array.length;
    }

    @Override // unnamed.ArrayCodecBase
    public final void readElement(ElementDecoder decoder, int index, Object builder) {
        BooleanArrayBuffer builder2 = (BooleanArrayBuffer) builder;
        boolean value = decoder.decodeBooleanElement(this.descriptor, index);
        // Capacity is ensured before the write so that the slot at position exists. Position then
        // advances by one, so decoding three elements leaves position at 3.
        ArrayBuilderBase.ensureCapacityDefault(builder2);
        boolean[] array = builder2.buffer;
        int i = builder2.position;
        builder2.position = i + 1;
        array[i] = value;
    }

    @Override // unnamed.ArrayCodecBase
    public final Object toBuilder(Object obj) {
        boolean[] array = (boolean[]) obj;
        BooleanArrayBuffer builder = new BooleanArrayBuffer();
        builder.buffer = array;
        builder.position = array.length;
        builder.ensureCapacity(10);
        return builder;
    }

    @Override // unnamed.ArrayCodecBase
    public final Object newEmptyArray() {
        return new boolean[0];
    }

    @Override // unnamed.ArrayCodecBase
    public final void writeArray(ElementEncoder encoder, Object obj, int size) {
        boolean[] content = (boolean[]) obj;
        // Only the first size elements are written, so size must not exceed the array length.
        for (int index = 0; index < size; index++) {
            boolean bl = content[index];
            ArrayDescriptor descriptor = this.descriptor;
            encoder.beginElement(descriptor, index);
            encoder.writeBoolean(bl);
        }
    }

    public BooleanArrayCodec(KSerializerMarker kSerializerMarker) {
        super(kSerializerMarker);
    }
}
