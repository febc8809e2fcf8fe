/*
 * Serializer for a type with no values: getDescriptor returns the shared NothingDescriptor, while
 * serialize and deserialize both always throw SerializationException, so reading or writing such a
 * value always fails.
 */
package unnamed;

import com.bumptech.glide.load.Encoder;
import kotlinx.serialization.descriptors.SerialDescriptor;
import androidx.datastore.core.Serializer;

public final class NothingSerializer implements Serializer {
    public static final NothingSerializer INSTANCE = new NothingSerializer();
    public static final NothingDescriptor descriptor = NothingDescriptor.INSTANCE;

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        ((Void) value).getClass();
        // A null value hits the cast and getClass above first and throws NullPointerException
        // instead.
        throw new SerializationException("'kotlin.Nothing' cannot be serialized");
    }

    @Override
    public final Object deserialize(ValueAccessor valueAccessor) {
        throw new SerializationException("'kotlin.Nothing' does not have instances");
    }
}
