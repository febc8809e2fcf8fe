/*
 * Defines a generated message that holds a header, a payload, a version and a bit field, with one
 * shared default instance registered when the class loads. dynamicMethod dispatches on an
 * operation code to return that default instance, a fresh instance, a builder or the message
 * schema info.
 */
package unnamed;

public final class ProtoRecord2 extends GeneratedMessageBase2 {
    private static final ProtoRecord2 DEFAULT_INSTANCE;
    private int bitField;
    private RecordHeader header;
    private RecordPayload payload;
    private int version;

    static {
        ProtoRecord2 defaultInstance = new ProtoRecord2();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageBase2.registerDefaultInstance(ProtoRecord2.class, defaultInstance);
    }

    @Override
    public final Object dynamicMethod(int i, GeneratedMessageBase2 arg) {
        // Codes are shifted down by one: code 1 returns byte 1, 3 the schema info, 4 a new
        // message, 5 a builder, and 6 the default instance. Code 2 and any other value reach throw
        // null, which raises a NullPointerException.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", ScaleCalculator.verifier, ""});
            case 3:
                return new ProtoRecord2();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                throw null;
        }
    }
}
