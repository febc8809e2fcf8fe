/*
 * Encodes a client-info object into two named fields through a value writer. The client type is
 * always written as ANDROID_FIREBASE, and the wrapped Android client info follows.
 */
package unnamed;

import com.google.android.datatransport.cct.internal.AndroidClientInfo;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;

import java.io.IOException;

public final class ClientInfoEncoder implements ObjectEncoder {
    public static final FieldDescriptor CLIENT_INFO_KEY = FieldDescriptor.of("androidClientInfo");
    public static final FieldDescriptor CLIENT_TYPE_KEY = FieldDescriptor.of("clientType");

    public static final ClientInfoEncoder INSTANCE = new ClientInfoEncoder();

    public ClientInfoEncoder() {}

    @Override
    public void encode(Object object, Object dataEncoder) throws IOException {
        // Both casts throw ClassCastException if the object is not the expected implementation or
        // the encoder is not a ValueWriter.
        ClientInfoHolder clientInfo = (ClientInfoHolder) object;
        ValueWriter dataEncoder2 = (ValueWriter) dataEncoder;
        ((ClientInfoImpl) clientInfo).getClass();
        // The type is a constant here, not read from the object.
        dataEncoder2.writeValue(CLIENT_TYPE_KEY, ClientType.ANDROID_FIREBASE);
        AndroidClientInfo androidClientInfo = ((ClientInfoImpl) clientInfo).androidClientInfo;
        dataEncoder2.writeValue(CLIENT_INFO_KEY, androidClientInfo);
    }
}
