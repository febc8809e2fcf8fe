/*
 * Encoder with one field descriptor, messagingClientEvent, tagged 1 and built once at class load;
 * encode writes a MessagingEvent's value to the writer under it.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.descriptors.FieldDescriptor;

import java.io.IOException;
import java.util.HashMap;

public final class bb0 implements ex8 {
    public static final bb0 INSTANCE = new bb0();
    public static final FieldDescriptor DESCRIPTOR;

    static {
        Class cls = l4a.class;
        HashMap map = StringUtils.newMap(cls, new ProtobufTagAnnotation(1));
        DESCRIPTOR = new FieldDescriptor("messagingClientEvent", StringUtils.immutable(map));
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // Both arguments are cast, so other types throw.
        MessagingEvent messagingEvent = (MessagingEvent) obj;
        ((ValueWriter) obj2).writeValue(DESCRIPTOR, messagingEvent.value);
    }
}
