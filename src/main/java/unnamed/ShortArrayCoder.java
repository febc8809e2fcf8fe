/*
 * Encodes and decodes a repeated unsigned-short field held in a ReadOnlyShortArrayCollection.
 * Decoding starts from toBuilder or newEmpty and appends one element per readElement call.
 * writeElements emits the first count elements, each under the shared field number with its index.
 */
package unnamed;

import com.bumptech.glide.load.Encoder;
import kotlinx.serialization.internal.ShortArrayBuilder;

public final class ShortArrayCoder extends PrimitiveCoder {
    /**
     * The single shared instance, built around the unsigned short serializer.
     */
    public static final ShortArrayCoder INSTANCE = new ShortArrayCoder(UnsignedShortSerializer.INSTANCE);

    @Override
    public int getSize(Object collection) {
        short[] s = ((ReadOnlyShortArrayCollection) collection).storage;
        return s.length;
    }

    @Override
    public void readElement(Accessor accessor, int index, Object builder) {
        ShortArrayBuilder shortArrayBuilder = (ShortArrayBuilder) builder;
        short element = accessor.readField(this.fieldNumber, index).readShort();
        UnsignedShortCompanion companion = UnsignedShort.Companion;
        Counter4.reserve(shortArrayBuilder);
        // The element goes in at the current size and size then grows by one, so elements keep the
        // order they were read in.
        shortArrayBuilder.array[shortArrayBuilder.size++] = element;
    }

    @Override
    public Object toBuilder(Object collection) {
        short[] storage = ((ReadOnlyShortArrayCollection) collection).storage;
        ShortArrayBuilder shortArrayBuilder = new ShortArrayBuilder();
        // The builder starts on the collection's array with size equal to its length, so elements
        // read later are appended after the existing ones.
        shortArrayBuilder.array = storage;
        shortArrayBuilder.size = storage.length;
        shortArrayBuilder.ensureCapacity(10);
        return shortArrayBuilder;
    }

    @Override
    public Object newEmpty() {
        short[] sArr = new short[0];
        return new ReadOnlyShortArrayCollection(sArr);
    }

    @Override
    public void writeElements(Encoder encoder, Object collection, int count) {
        short[] sArr = ((ReadOnlyShortArrayCollection) collection).storage;
        // count is used as given. With three stored shorts and a count of 2, only indexes 0 and 1
        // are written. A count above the array length throws ArrayIndexOutOfBoundsException.
        for (int i = 0; i < count; i++) {
            Encoder field = encoder.field(this.fieldNumber, i);
            short element = sArr[i];
            UnsignedShortCompanion companion = UnsignedShort.Companion;
            field.writeShort(element);
        }
    }

    public ShortArrayCoder(TypeSerializer serializer) {
        super(serializer);
    }
}
