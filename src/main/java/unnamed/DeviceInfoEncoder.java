/*
 * Encodes a DeviceInfo into four named fields for the Firebase encoders framework. Platform is
 * written as an int, version and buildVersion as values, and jailbroken as a boolean. One shared
 * INSTANCE and descriptors created once serve all calls.
 */
package unnamed;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;

import java.io.IOException;

public final class DeviceInfoEncoder implements ObjectEncoder {
    public static final DeviceInfoEncoder INSTANCE = new DeviceInfoEncoder();
    public static final FieldDescriptor PLATFORM_KEY = FieldDescriptor.of("platform");
    public static final FieldDescriptor VERSION_KEY = FieldDescriptor.of("version");
    public static final FieldDescriptor BUILD_VERSION_KEY = FieldDescriptor.of("buildVersion");
    public static final FieldDescriptor JAILBROKEN_KEY = FieldDescriptor.of("jailbroken");

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // Both arguments are cast to concrete types, so any other DeviceInfo implementation or
        // writer throws ClassCastException.
        DeviceInfo deviceInfo = (DeviceInfo) obj;
        ValueWriter valueWriter = (ValueWriter) obj2;
        valueWriter.writeInt(PLATFORM_KEY, ((DeviceInfoImpl) deviceInfo).platform);
        DeviceInfoImpl info = (DeviceInfoImpl) deviceInfo;
        valueWriter.writeValue(VERSION_KEY, info.version);
        valueWriter.writeValue(BUILD_VERSION_KEY, info.buildVersion);
        valueWriter.writeBoolean(JAILBROKEN_KEY, info.jailbroken);
    }
}
