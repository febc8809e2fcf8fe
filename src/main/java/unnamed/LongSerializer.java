/*
 * Singleton serializer for long values. It writes by unboxing any `Number` to a long and reads
 * through the accessor's `toLong`. It reports a primitive descriptor named "kotlin.Long" of the
 * LONG kind.
 */
package unnamed;

import com.bumptech.glide.load.Encoder;
import androidx.datastore.core.Serializer;

public final class LongSerializer implements Serializer {

    public static final LongSerializer INSTANCE;

    public static final PrimitiveSerialDescriptor descriptor;

    static {
        INSTANCE = new LongSerializer();
        descriptor = new PrimitiveSerialDescriptor("kotlin.Long", PrimitiveKind2.LONG);
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        // Any `Number` is accepted and narrowed, so a Double of 3.9 is written as 3.
        encoder.writeLong(((Number) obj).longValue());
    }

    @Override
    public final Object deserialize(ValueAccessor decoder) {
        return decoder.toLong();
    }

    @Override
    public final TypeDescriptor getDescriptor() {
        return descriptor;
    }

}
