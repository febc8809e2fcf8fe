/*
 * Serializes plain strings under the primitive descriptor named kotlin.String. Values are written
 * with encodeString and read back as text from the decoder. A single instance is created when the
 * class loads.
 */
package unnamed;

import com.bumptech.glide.load.Encoder;
import kotlinx.serialization.descriptors.SerialDescriptor;
import androidx.datastore.core.Serializer;

public final class StringSerializer implements Serializer {
    public static final StringSerializer INSTANCE;
    public static final PrimitiveSerialDescriptor descriptor;

    static {
        StringSerializer serializer = new StringSerializer();
        INSTANCE = serializer;
        descriptor = new PrimitiveSerialDescriptor("kotlin.String", PrimitiveKind2.STRING);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        ((String) obj).getClass();
        encoder.encodeString((String) obj);
    }

    @Override
    public Object deserialize(ValueAccessor decoder) {
        return decoder.toText();
    }
}
