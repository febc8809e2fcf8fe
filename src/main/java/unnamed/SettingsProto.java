/*
 * A generated-message-style settings class with five int settings and fixed defaults. A shared
 * default instance is registered with the base class when the class loads. dynamicMethod answers
 * the base class's numbered requests.
 */
package unnamed;


public final class SettingsProto extends GeneratedMessageBase2 {
    private static final SettingsProto DEFAULT_INSTANCE = new SettingsProto();
    private int bitField;
    private int delaySeconds = 14;
    private int retryLimit = 11;
    private int cacheTtlSeconds = 60;
    private int backoffSeconds = 13;
    private int jitterSeconds = 11;

    static {
        // Registers the default instance so the base class can look it up by class.
        GeneratedMessageBase2.registerDefault(SettingsProto.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(int method, GeneratedMessageBase2 arg) {
        // Codes are shifted down by one: 1 returns Byte 1, 3 returns the message info, 4 a new
        // instance, 5 a WrappedStreamException around the default, and 6 the default instance.
        int m = method - 1;
        if (m != 0) {
            if (m != 2) {
                if (m != 3) {
                    if (m != 4) {
                        if (m == 5) {
                            return DEFAULT_INSTANCE;
                        }
                        // Any other code, including 2, throws a NullPointerException through throw
                        // null.
                        throw null;
                    }
                    return new WrappedStreamException(DEFAULT_INSTANCE);
                }
                return new SettingsProto();
            }
            Object[] objArr = {"", "", "", "", "", ""};
            SettingsProto settings_DEFAULT_INSTANCE = DEFAULT_INSTANCE;
            Object messageInfoFactory = newMessageInfo(
                    settings_DEFAULT_INSTANCE,
                    "",
                    objArr
            );
            return messageInfoFactory;
        }
        byte b = 1;
        return Byte.valueOf(b);
    }
}
