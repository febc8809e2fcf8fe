/*
 * Serializes an UnsignedByte as its raw byte through one inline descriptor named kotlin.UByte,
 * built over the byte serializer and shared by getDescriptor, serialize and deserialize.
 */
package unnamed;

import androidx.datastore.core.Serializer;
import com.google.firebase.encoders.ValueEncoder;

public final class UnsignedByteSerializer implements Serializer {
  public static final UnsignedByteSerializer instance = new UnsignedByteSerializer();
  public static final InlineDescriptor descriptor =
      DescriptorFactory.createInlineDescriptor(ByteValueSerializer.INSTANCE, "kotlin.UByte");

  @Override
  public final Object deserialize(ValueAccessor valueAccessor) {
    return new UnsignedByte(valueAccessor.decodeInline(descriptor).decodeByte());
  }

  @Override
  public final TypeDescriptor getDescriptor() {
    return descriptor;
  }

  @Override
  public final void serialize(ValueEncoder encoder, Object obj) {
    // The cast makes any object other than an UnsignedByte throw ClassCastException.
    byte b = ((UnsignedByte) obj).raw;
    encoder.encodeInline(descriptor).encodeByte(b);
  }
}
