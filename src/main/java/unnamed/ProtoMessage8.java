/*
 * A protobuf-lite message with a string payload and two nested message fields, accessed through
 * dynamicMethod. The static block creates the default instance and registers it with the base
 * class.
 */
package unnamed;

public final class ProtoMessage8 extends GeneratedMessageBase2 {
    private int memoizedHashCode;
    private String payload = "";
    private ProtoLiteMessage2 settings;
    private ConfigMessage12 metadata;

    private static final ProtoMessage8 DEFAULT_INSTANCE;

    @Override
    public final Object dynamicMethod(int i, GeneratedMessageBase2 arg) {
        // Codes are shifted to zero-based cases. They return the byte 1, the message info, a new
        // instance, a ForwardingBase built from the default instance, or the default instance
        // itself. Case 1 and any unknown code execute throw null, which raises a
        // NullPointerException.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                throw null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", ""});
            case 3:
                return new ProtoMessage8();
            case 4:
                return new ForwardingBase(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
        }
    }

    static {
        ProtoMessage8 defaultInstance = new ProtoMessage8();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageBase2.registerDefaultInstance(ProtoMessage8.class, defaultInstance);
    }
}
