/*
 * Protobuf-lite message whose default instance is created and registered once, during class
 * initialization. dynamicMethod answers the generated-message hooks by number.
 */
package unnamed;

// Lite protobuf message with an int, a long and a string field.
public final class SettingsProto2 extends GeneratedMessageBase2 {
    private static final SettingsProto2 DEFAULT_INSTANCE;
    private int bitField;
    private long timestamp;
    private String name = "";

    @Override
    public final Object dynamicMethod(int i, GeneratedMessageBase2 arg) {
        // i is shifted down by one. So i = 1 returns the byte 1, 3 builds the message info, 4 a
        // new instance, 5 a WrappedStreamException around the default, and 6 the default instance.
        // 2 and any other value throw NullPointerException.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                throw null;
            case 2:
                Object[] objArr = {"", "", ""};
                SettingsProto2 defaultInstance = DEFAULT_INSTANCE;
                return newMessageInfo(defaultInstance, "", objArr);
            case 3:
                return new SettingsProto2();
            case 4:
                return new WrappedStreamException(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
        }
    }

    static {
        SettingsProto2 instance = new SettingsProto2();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageBase2.registerDefaultInstance(SettingsProto2.class, instance);
    }
}
