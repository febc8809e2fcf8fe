/*
 * Serializes an UnsignedShort as an inline value over a short, using one shared descriptor created
 * at class load. writeValue unwraps the short and encodes it through the inline encoder, and
 * readValue decodes a short the same way and wraps it back, so each reverses the other.
 */
package unnamed;

import androidx.datastore.core.Serializer;
import com.google.firebase.encoders.ValueEncoder;

public final class FloatTypeAdapter implements Serializer {
    public static final FloatTypeAdapter instance = new FloatTypeAdapter();
    public static final InlineDescriptor typeDescriptor;

    static {
        typeDescriptor = SerializationUtils.createInlineDescriptor(ShortValueSerializer.INSTANCE, "kotlin.UShort");
    }

    @Override
    public final TypeDescriptor getDescriptor() {
        return FloatTypeAdapter.typeDescriptor;
    }

    @Override
    public final void writeValue(ValueEncoder encoder, Object value) {
        // The cast throws ClassCastException for any value that is not an UnsignedShort.
        final short u = ((UnsignedShort) value).value;
        encoder.encodeInline(FloatTypeAdapter.typeDescriptor).encodeShort(u);
    }

    @Override
    public final Object readValue(ValueAccessor acc) {
        short value = acc.decodeInline(FloatTypeAdapter.typeDescriptor).decodeShort();
        return new UnsignedShort(value);
    }
}
