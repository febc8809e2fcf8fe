/*
 * Writes and reads a float as one primitive value, through a single shared instance and a
 * descriptor named kotlin.Float of FLOAT kind.
 */
package unnamed;

import com.bumptech.glide.load.Encoder;
import kotlinx.serialization.descriptors.SerialDescriptor;
import androidx.datastore.core.Serializer;

public final class FloatSerializer implements Serializer {
    public static final FloatSerializer INSTANCE = new FloatSerializer();

    public static final PrimitiveSerialDescriptor descriptor = new PrimitiveSerialDescriptor("kotlin.Float", PrimitiveKind2.FLOAT);

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        // Accepts any Number and narrows it to float. A non-Number throws ClassCastException.
        encoder.encodeFloat(((Number) obj).floatValue());
    }

    @Override
    public final Object deserialize(ValueAccessor decoder) {
        // The decoded float is boxed to fit the Object return type.
        return decoder.decodeFloat();
    }
}
