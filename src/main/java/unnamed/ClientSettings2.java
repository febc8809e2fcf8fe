/*
 * A protobuf-lite style message holding a version number, a settings sub-message and a payload.
 * One shared default instance is registered when the class loads. The static helpers change a
 * given instance directly. dynamicMethod answers the base class's requests for parsing metadata,
 * new instances and builders.
 */
package unnamed;

import androidx.datastore.preferences.protobuf.CodedInputStream;

public final class ClientSettings2 extends GeneratedMessageBase2 {
    /**
     * The default is created before the static block registers it, so the registration always sees
     * a fully built object.
     */
    private static final ClientSettings2 DEFAULT_INSTANCE = new ClientSettings2();
    private int version;
    private SettingsParams settings;
    private CodedInputStream payload = CodedInputStream.EMPTY;

    public static ForwardingBase newBuilder() {
        return (ForwardingBase) DEFAULT_INSTANCE.createBuilder();
    }

    /**
     * Parsing starts from the default instance, and the extension lookup is passed through to the
     * base class.
     */
    public static ClientSettings2 parseFrom(CodedInputStream input, ExtensionLookup ext) {
        return (ClientSettings2) GeneratedMessageBase2.parseFrom(DEFAULT_INSTANCE, input, ext);
    }

    public static void clearVersion(ClientSettings2 instance) {
        instance.version = 0;
    }

    public static void setSettings(ClientSettings2 instance, SettingsParams value) {
        instance.settings = value;
    }

    public static void setPayload(ClientSettings2 instance, com.google.protobuf.ByteString value) {
        instance.payload = value;
    }

    @Override
    public final Object dynamicMethod(int methodToInvoke, GeneratedMessageBase2 arg) {
        // Requests are numbered from 1, so subtracting one maps them onto the cases. A value of 1
        // returns the byte 1, 3 the message info, 4 a fresh instance, 5 a builder over the default
        // and 6 the default itself. A value of 2, or any other value, gives null.
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objectFields = new Object[]{"", "", ""};
                return newMessageInfo(DEFAULT_INSTANCE, "", objectFields);
            case 3:
                return new ClientSettings2();
            case 4:
                return new ForwardingBase(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public final int getVersion() {
        return version;
    }

    public final SettingsParams getSettings() {
        SettingsParams value = settings;
        // An unset sub-message reads as the SettingsParams default, so this getter never returns
        // null.
        if (value == null) {
            return SettingsParams.getDefaultInstance();
        }
        return value;
    }

    public final CodedInputStream getPayload() {
        return payload;
    }

    static {
        GeneratedMessageBase2.registerDefaultInstance(ClientSettings2.class, DEFAULT_INSTANCE);
    }
}
