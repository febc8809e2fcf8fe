/*
 * Serializes a wrapper around a byte array as a collection of byte elements, passing an
 * unsigned-byte serializer to the superclass as the element description. Writing walks the first
 * size bytes and emits each through the element encoder for its index. Reading goes through a
 * builder that starts as the existing bytes and appends each decoded byte at its position. The
 * default instance wraps an empty array.
 */
package unnamed;

import androidx.room.util.ByteArrayWrapper;
import com.bumptech.glide.load.Encoder;
import androidx.datastore.core.Serializer;

public final class ByteArraySerializer extends AbstractSerializer {
    public static final ByteArraySerializer INSTANCE;

    @Override
    public Object newBuilder(Object obj) {
        byte[] buffer = ((ByteArrayWrapper) obj).bytes;
        ByteArrayBuilder builder = new ByteArrayBuilder();
        builder.buffer = buffer;
        // Position starts at the length, so decoded bytes are appended after the existing content
        // instead of overwriting it.
        builder.position = buffer.length;
        builder.ensureCapacity(10);
        return builder;
    }

    @Override
    public Object getDefaultInstance() {
        byte[] obj = new byte[0];
        return new ByteArrayWrapper(obj);
    }

    @Override
    public int getSerializedSize(Object obj) {
        byte[] bytes = ((ByteArrayWrapper) obj).bytes;
        // The size is the raw array length, e.g. 5 for a five-byte wrapper, and it bounds the loop
        // in writeElements.
        return bytes.length;
    }

    @Override
    public void writeElements(Encoder encoder, Object obj, int size) {
        byte[] content = ((ByteArrayWrapper) obj).bytes;

        byte item;
        Encoder elementEncoder;
        // size must not exceed the array length, or content[index] throws
        // ArrayIndexOutOfBoundsException.
        for (int index = 0; index < size; ++index) {
            elementEncoder = encoder.getElement(this.fieldDescriptor, index);
            item = content[index];
            UnsignedByteCompanion companion = UnsignedByte.Companion;
            elementEncoder.writeByte(item);
        }

    }

    @Override
    public void writeField(Accessor accessor, int index, Object obj) {
        ByteArrayBuilder builder = (ByteArrayBuilder) obj;
        byte item = accessor.get(this.fieldDescriptor, index).readByte();
        UnsignedByteCompanion companion = UnsignedByte.Companion;
        Counter4.increment(builder);
        // Post-increment stores the byte at the current end and then advances position, e.g.
        // position 3 writes buffer[3] and becomes 4.
        builder.buffer[builder.position++] = item;
    }

    public ByteArraySerializer(Serializer completeCollectionDesc) {
        super(completeCollectionDesc);
    }

    static {
        UnsignedByteCompanion companion = UnsignedByte.Companion;
        // The shared instance is built once, when the class is first loaded.
        INSTANCE = new ByteArraySerializer(UByteSerializer.INSTANCE);
    }
}
