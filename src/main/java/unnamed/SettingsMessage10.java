/*
 * Message type whose single default instance is registered with GeneratedMessageBase2 when the
 * class loads. dynamicMethod answers the base class's numbered requests.
 */
package unnamed;

public final class SettingsMessage10 extends GeneratedMessageBase2 {
    private static final SettingsMessage10 DEFAULT_INSTANCE = new SettingsMessage10();
    private int bitField0_;
    private SettingsPayload settings_;
    private int version_;

    static {
        GeneratedMessageBase2.registerDefaultInstance(SettingsMessage10.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(int i, GeneratedMessageBase2 arg) {
        // The switch runs on i - 1. For i = 1 it yields byte 1, for 3 the message info, for 4 a
        // new instance, for 5 a builder and for 6 the default instance. Any other i, including 2,
        // throws NullPointerException.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", MessageFieldHolder.fields, ""});
            case 3:
                return new SettingsMessage10();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                throw null;
        }
    }
}
