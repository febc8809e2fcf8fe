package unnamed;

import com.bumptech.glide.load.Encoder;
import kotlinx.serialization.descriptors.SerialDescriptor;
import androidx.datastore.core.Serializer;

/**
 * Serializer for {@link Double} values.
 */
public final class DoubleSerializer implements Serializer {

  public static final DoubleSerializer INSTANCE = new DoubleSerializer();
  public static final PrimitiveSerialDescriptor descriptor =
      new PrimitiveSerialDescriptor("kotlin.Double", PrimitiveKind2.DOUBLE);


  @Override
  public final SerialDescriptor getDescriptor() {
    return descriptor;
  }

  @Override
  public final void serialize(Encoder encoder, Object obj) {
    // Any Number is accepted, so an Integer 3 is written as 3.0. A non-Number throws
    // ClassCastException.
    encoder.encodeDouble(((Number) obj).doubleValue());
  }

  @Override
  public final Object deserialize(ValueAccessor decoder) {
    return decoder.toDouble();
  }
}
