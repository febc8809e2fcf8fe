/*
 * Firebase object encoder that writes a SessionEvent through a ValueWriter as three named fields,
 * in this order: event type, session data and application info.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.descriptors.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;

import java.io.IOException;

public final class SessionEventEncoder implements ObjectEncoder {
    public static final SessionEventEncoder INSTANCE = new SessionEventEncoder();
    /**
     * The descriptors are created once and shared by every encode call through the single
     * INSTANCE.
     */
    public static final FieldDescriptor eventTypeKey = FieldDescriptor.of("eventType");
    public static final FieldDescriptor sessionDataKey = FieldDescriptor.of("sessionData");
    public static final FieldDescriptor applicationInfoKey = FieldDescriptor.of("applicationInfo");

    @Override
    public final void encode(Object obj, Object context) throws IOException {
        // Both casts throw ClassCastException if the object is not a SessionEvent or the context
        // is not a ValueWriter.
        SessionEvent sessionEvent = (SessionEvent) obj;
        ValueWriter valueWriter = (ValueWriter) context;
        // Every session event is written as a session start.
        valueWriter.writeValue(eventTypeKey, EventType.SESSION_START);
        valueWriter.writeValue(sessionDataKey, sessionEvent.sessionData);
        valueWriter.writeValue(applicationInfoKey, sessionEvent.applicationInfo);
    }
}
