/*
 * A message class with a title, a description, a nested settings message and a presence bit field,
 * registered as its own default instance when the class loads. dynamicMethod answers the base
 * class's requests by number.
 */
package unnamed;


public final class SignalConfig extends GeneratedMessageBase2 {
    private static final SignalConfig DEFAULT_INSTANCE;
    private int bitField;
    private GeneratedMessageBase2 settings;
    private String title = "";
    private String description = "";

    static {
        SignalConfig protoMessage = new SignalConfig();
        DEFAULT_INSTANCE = protoMessage;
        GeneratedMessageBase2.registerDefaultInstance(SignalConfig.class, protoMessage);
    }

    @Override
    public final Object dynamicMethod(int flags, GeneratedMessageBase2 arg) {
        // After subtracting one: 0 reports initialized, 2 gives the schema, 3 a new instance, 4 a
        // WrappedStreamException over the default and 5 the default; 1 and every other value throw
        // NullPointerException.
        switch (flags - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                throw null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", ""});
            case 3:
                return new SignalConfig();
            case 4:
                return new WrappedStreamException(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
        }
    }
}
