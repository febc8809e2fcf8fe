/*
 * kotlinx.serialization serializer for MapWrapper. Encoding hands the wrapper to a
 * LinkedMapSerializer built with ElementSerializer. Decoding reads a Map through that same
 * serializer and wraps it in a new MapWrapper. The single INSTANCE and the shared MapDescriptor
 * serve every call.
 */
package unnamed;

import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.KSerializer;
import com.google.crypto.tink.internal.KeySerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;

import java.util.Map;

public final class MapSerializer implements KSerializer {

   public static final MapSerializer INSTANCE = new MapSerializer();

   public static final MapDescriptor descriptor = MapDescriptor.INSTANCE;

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      MapWrapper wrapper = (MapWrapper) value;
      // A null value throws a NullPointerException here, before anything is written to the
      // encoder.
      wrapper.getClass();
      // The encoder goes through requireEncoder before any element is written.
      ConnectivityUtils.requireEncoder(encoder);
      kotlinx.serialization.builtins.BuiltinSerializersKt.serializer(kotlin.jvm.internal.StringCompanionObject.INSTANCE);
      KeySerializer keySerializer = KeySerializer.INSTANCE;
      ElementSerializer elementSerializer = ElementSerializer.INSTANCE;
      // A new LinkedMapSerializer is built on each call.
      new LinkedMapSerializer(elementSerializer).serialize(encoder, wrapper);
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      // The decoder goes through requireDecoder before the map is read.
      ConnectivityUtils.requireDecoder(decoder);
      kotlinx.serialization.builtins.BuiltinSerializersKt.serializer(kotlin.jvm.internal.StringCompanionObject.INSTANCE);
      KeySerializer keySerializer = KeySerializer.INSTANCE;
      ElementSerializer elementSerializer = ElementSerializer.INSTANCE;
      Map map = (Map) new LinkedMapSerializer(elementSerializer).deserializeMap(decoder);
      // The decoded map is handed straight to a new MapWrapper.
      return new MapWrapper(map);
   }
}
