/*
 * Serializes bytes for the serializer framework. A value goes out as a single byte through the
 * encoder and comes back boxed from the value accessor. One shared primitive descriptor named
 * kotlin.Byte describes it.
 */
package unnamed;

import com.bumptech.glide.load.Encoder;
import androidx.datastore.core.Serializer;

public final class ByteSerializer implements Serializer {
    public static final ByteSerializer INSTANCE = new ByteSerializer();
    public static final PrimitiveSerialDescriptor descriptor = new PrimitiveSerialDescriptor("kotlin.Byte", PrimitiveKind2.BYTE);

    @Override
    public TypeDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        // Accepts any Number, but byteValue keeps only the low eight bits, so 300 is written as
        // 44.
        encoder.encodeByte(((Number) obj).byteValue());
    }

    @Override
    public Object deserialize(ValueAccessor valueAccessor) {
        return Byte.valueOf(valueAccessor.toByte());
    }
}
