/*
 * Encodes a connection record for Firebase encoders as two named fields, networkType and then
 * mobileSubtype, written through the supplied writer. One shared INSTANCE serves every call.
 */
package unnamed;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;

import java.io.IOException;

public final class NetworkInfoEncoder implements ObjectEncoder {
   public static final NetworkInfoEncoder INSTANCE = new NetworkInfoEncoder();
   public static final FieldDescriptor NETWORK_TYPE_KEY = FieldDescriptor.of("networkType");
   public static final FieldDescriptor MOBILE_SUBTYPE_KEY = FieldDescriptor.of("mobileSubtype");

   @Override
   public final void encode(Object value, Object context) throws IOException {
      // Both casts expect the concrete record and writer types; anything else throws
      // ClassCastException.
      ConnectionInfo info = (ConnectionInfo)value;
      ValueWriter writer = (ValueWriter)context;
      ConnectionNetworkType networkType = ((ConnectionInfoValue)info).networkType;
      writer.writeValue(NETWORK_TYPE_KEY, networkType);
      ConnectionMobileSubtype mobileSubtype = ((ConnectionInfoValue)info).mobileSubtype;
      writer.writeValue(MOBILE_SUBTYPE_KEY, mobileSubtype);
   }
}
