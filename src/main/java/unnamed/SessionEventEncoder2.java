/*
 * Writes a crash-report session event as six named fields through the encoder context. The shared
 * instance and the field descriptors are all built when the class loads. encode casts its
 * arguments, so it must receive a session event and an object encoder context.
 */
package unnamed;

import com.google.firebase.crashlytics.internal.model.CrashlyticsReport;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.ObjectEncoder;

import java.io.IOException;

public final class SessionEventEncoder2 implements ObjectEncoder {
    public static final SessionEventEncoder2 INSTANCE;
    public static final FieldDescriptor timestampDescriptor;
    public static final FieldDescriptor typeDescriptor;
    public static final FieldDescriptor appDescriptor;
    public static final FieldDescriptor deviceDescriptor;
    public static final FieldDescriptor logDescriptor;
    public static final FieldDescriptor rolloutsDescriptor;

    static {
        SessionEventEncoder2 encoder = new SessionEventEncoder2();
        INSTANCE = encoder;
        timestampDescriptor = FieldDescriptor.of("timestamp");
        typeDescriptor = FieldDescriptor.of("type");
        appDescriptor = FieldDescriptor.of("app");
        deviceDescriptor = FieldDescriptor.of("device");
        logDescriptor = FieldDescriptor.of("log");
        rolloutsDescriptor = FieldDescriptor.of("rollouts");
    }

    @Override
    public final void encode(Object value, Object target) throws IOException {
        CrashlyticsReport.Session.Event event = (CrashlyticsReport.Session.Event) value;
        ObjectEncoderContext writer = (ObjectEncoderContext) target;
        // Fields are written in this fixed order; arguments of any other type cause a
        // ClassCastException in the casts above.
        writer.add(timestampDescriptor, event.getTimestamp());
        writer.add(typeDescriptor, event.getType());
        writer.add(appDescriptor, event.getApp());
        writer.add(deviceDescriptor, event.getDevice());
        writer.add(logDescriptor, event.getLog());
        writer.add(rolloutsDescriptor, event.getRollouts());
    }
}
