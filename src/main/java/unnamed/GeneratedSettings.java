/*
 * Generated message type with a bit field, a schema message and a settings message. A single
 * default instance is built and registered when the class loads. dynamicMethod answers runtime
 * requests by operation number: it returns a byte 1, message info, a new instance, a delegate
 * bound to the default, or the default itself. Any other number ends in throw null, which raises
 * NullPointerException.
 */
package unnamed;

public final class GeneratedSettings extends GeneratedMessageBase2 {
    private static final GeneratedSettings DEFAULT_INSTANCE;

    private int bitField0;
    private ProtoMessage10 schema;
    private EmptyMessage settings;

    static {
        DEFAULT_INSTANCE = new GeneratedSettings();
        GeneratedMessageBase2.registerDefault(GeneratedSettings.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(int methodToInvoke, GeneratedMessageBase2 arg) {
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2: {
                Object[] info = {"", "", ""};
                return newMessageInfo(DEFAULT_INSTANCE, "", info);
            }
            case 3:
                return new GeneratedSettings();
            case 4:
                return new BaseDelegate(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 1:
        }
        throw null;
    }
}
