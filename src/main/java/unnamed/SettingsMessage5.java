/*
 * Protobuf-lite message with three fields: an int flags, a nested ConfigMessage10 settings and a
 * ByteData payload. Static helpers write fields directly into a given instance. dynamicMethod
 * answers the base class's requests for the schema, new instances, builders and the default
 * instance. The static block registers the shared default instance with GeneratedMessageBase2 when
 * the class loads.
 */
package unnamed;

public final class SettingsMessage5 extends GeneratedMessageBase2 {
    private static final SettingsMessage5 defaultInstance = new SettingsMessage5();
    private int flags;
    private ConfigMessage10 settings;
    /**
     * Starts as ByteData.EMPTY, so getPayload returns that rather than null until setPayload runs.
     */
    private ByteData payload = ByteData.EMPTY;

    static {
        GeneratedMessageBase2.registerDefaultInstance(SettingsMessage5.class, defaultInstance);
    }

    public static ForwardingBase newBuilder() {
        return (ForwardingBase) defaultInstance.createBuilder();
    }

    public static SettingsMessage5 parseFrom(com.google.protobuf.ByteString input, com.google.protobuf.ExtensionRegistryLite extensionRegistryLite) throws com.google.protobuf.InvalidProtocolBufferException {
        return (SettingsMessage5) GeneratedMessageBase2.parseMessage(defaultInstance, input, extensionRegistryLite);
    }

    public static void clearFlags(SettingsMessage5 instance) {
        instance.flags = 0;
    }

    public static void setSettings(SettingsMessage5 instance, ConfigMessage10 settings) {
        instance.settings = settings;
    }

    public static void setPayload(SettingsMessage5 instance, LiteralByteData byteString) {
        instance.payload = byteString;
    }

    // Generated-message operations selected by a 1-based code.
    @Override
    public final Object dynamicMethod(int method, GeneratedMessageBase2 arg) {
        // Example: code 4 yields a fresh empty message, code 5 a builder around the default, code
        // 6 the shared default; codes outside 1 to 6 yield null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objArray = {"", "", ""};
                return new RawMessageSchema(defaultInstance, "", objArray);
            case 3:
                return new SettingsMessage5();
            case 4:
                return new ForwardingBase(defaultInstance);
            case 5:
                return defaultInstance;
            default:
                return null;
        }
    }

    public final int getFlags() {
        return flags;
    }

    public final ConfigMessage10 getSettings() {
        // An unset settings field reads as ConfigMessage10's default instance, so hasSettings is
        // the way to tell unset apart from a default value.
        ConfigMessage10 s = settings;
        return s == null ? ConfigMessage10.getDefaultInstance() : s;
    }

    public final ByteData getPayload() {
        return payload;
    }

    public final boolean hasSettings() {
        return settings != null;
    }
}
