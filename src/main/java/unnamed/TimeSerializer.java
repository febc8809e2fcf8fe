/*
 * kotlinx serializer for Timestamp2, with three long elements: "ms" is required, while "us" and
 * "seconds" are optional. serialize always writes ms and writes each optional element only when
 * the format wants defaults or the value differs from the one derived from ms. deserialize accepts
 * the elements in any order, records the ones that arrived in a bitmask, and passes the mask to
 * Timestamp2's constructor.
 */
package unnamed;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.descriptors.SerialDescriptor;

import org.jetbrains.annotations.NotNull;

/** Serializer for {@link Timestamp2}. */
public final class TimeSerializer implements kotlinx.serialization.internal.GeneratedSerializer {
  /**
   * The descriptor built below refers to this instance, so it must be created first.
   */
  public static final TimeSerializer INSTANCE = new TimeSerializer();

  @NotNull private static final SerialDescriptor descriptor;

  static {
    kotlinx.serialization.internal.PluginGeneratedSerialDescriptor serialDesc = new kotlinx.serialization.internal.PluginGeneratedSerialDescriptor(
        "com.google.firebase.sessions.Time",
        INSTANCE,
        3);
    // Element indices 0, 1 and 2 follow the order of these addElement calls and match the index
    // arguments used below.
    serialDesc.addElement("ms", /* isOpt = */ false);
    serialDesc.addElement("us", /* isOpt = */ true);
    serialDesc.addElement("seconds", /* isOpt = */ true);
    descriptor = serialDesc;
  }

  @Override
  public void serialize(Encoder encoder, Object instance) {
    Timestamp2 resource = (Timestamp2)instance;
    resource.getClass();
    SerialDescriptor serialDesc = descriptor;
    CompositeEncoder out = encoder.beginStructure(serialDesc);
    long millis = resource.millis;
    long seconds = resource.seconds;
    long regionBegin = resource.micros;
    out.encodeLongElement(serialDesc, 0, millis);
    // The default micros value is millis * 1000. For millis 1500, micros 1500000 is left out,
    // while micros 1500123 is written.
    if (out.shouldEncodeElementDefault(serialDesc, 1) || regionBegin != millis * 1000L) {
      out.encodeLongElement(serialDesc, 1, regionBegin);
    }
    // Integer division truncates, so 1999 ms gives a default of 1 second, and seconds is written
    // only when it differs.
    if (out.shouldEncodeElementDefault(serialDesc, 2) || seconds != millis / 1000L) {
      out.encodeLongElement(serialDesc, 2, seconds);
    }
    out.endStructure(serialDesc);
  }

  @Override
  public Object deserialize(Decoder decoder) {
    // Elements missing from the input stay 0, and their flag bits stay clear.
    long micros = 0L;
    long seconds = 0L;
    long millis = 0L;
    int flags = 0;
    SerialDescriptor serialDesc = descriptor;
    CompositeDecoder input = decoder.beginStructure(serialDesc);
    boolean readAll = true;
    while (readAll) {
      int slot = input.decodeElementIndex(serialDesc);
      // -1 is CompositeDecoder.DECODE_DONE, which ends the loop.
      if (slot == -1) { readAll = false; continue; }
      // Bits 0x1, 0x2 and 0x4 mark ms, us and seconds. An input with ms only gives flags 0x1.
      if (slot == 0) { millis = input.decodeLongElement(serialDesc, 0); flags |= 0x1; continue; }
      if (slot == 1) { micros = input.decodeLongElement(serialDesc, 1); flags |= 0x2; continue; }
      if (slot == 2) { seconds = input.decodeLongElement(serialDesc, 2); flags |= 0x4; continue; }
      // Any index outside 0 to 2 throws UnknownFieldException.
      throw new UnknownFieldException(slot);
    }
    input.endStructure(serialDesc);
    return new Timestamp2(flags, millis, micros, seconds);
  }

  @Override
  public KSerializer[] childSerializers() {
    LongSerializer longSerializer = LongSerializer.INSTANCE;
    // One LongSerializer per element, in element order.
    return new KSerializer[] {longSerializer, longSerializer, longSerializer};
  }

  @Override
  public KSerializer[] typeParametersSerializers() {
    return kotlinx.serialization.internal.PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
  }

  @Override
  public SerialDescriptor getDescriptor() {
    return descriptor;
  }
}
