package unnamed;

import kotlin.reflect.jvm.internal.impl.descriptors.FieldDescriptor;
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
        CrashEvent event = (CrashEvent) value;
        ValueWriter writer = (ValueWriter) target;
        writer.writeLong(timestampDescriptor, ((CrashEventImpl) event).timestamp);
        writer.writeValue(typeDescriptor, ((CrashEventImpl) event).type);
        writer.writeValue(appDescriptor, ((CrashEventImpl) event).app);
        writer.writeValue(deviceDescriptor, ((CrashEventImpl) event).device);
        writer.writeValue(logDescriptor, ((CrashEventImpl) event).log);
        writer.writeValue(rolloutsDescriptor, ((CrashEventImpl) event).rollouts);
    }
}
