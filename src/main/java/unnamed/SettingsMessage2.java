/*
 * Message type with one shared default instance, which the static block creates and registers with
 * GeneratedMessageBase2. dynamicMethod returns, by operation number, an initialization flag, the
 * message info, a new instance, a builder or the default instance.
 */
package unnamed;

public final class SettingsMessage2
        extends GeneratedMessageBase2 {
    private static final SettingsMessage2 DEFAULT_INSTANCE;

    static {
        SettingsMessage2 platform = new SettingsMessage2();
        DEFAULT_INSTANCE = platform;
        GeneratedMessageBase2.registerDefaultInstance(SettingsMessage2.class, platform);
    }

    public static SettingsMessage2 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private int bitField;
    private int statusCode;


    @Override
    public final Object dynamicMethod(int method, GeneratedMessageBase2 arg) {
        // Shifted by one: 1 → byte 1, 3 → message info built from the default instance, 4 → new
        // message, 5 → builder, 6 → default instance. 2 and any other value end in throw null,
        // which raises NullPointerException.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                throw null;
            case 2:
                Object[] os = new Object[]{"", "", ProtoFieldInfo.fieldVerifier};
                SettingsMessage2 instance = DEFAULT_INSTANCE;
                return newMessageInfo(instance, "", os);
            case 3:
                return new SettingsMessage2();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
        }
    }
}
