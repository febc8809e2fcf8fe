/*
 * Protobuf-lite message with an int type and a bytes payload. Its default instance is registered
 * when the class loads. Builders and parsing start from that default instance, and dynamicMethod
 * answers the runtime's numbered method requests.
 */
package unnamed;

public final class SessionState3 extends GeneratedMessageBase2 {
    private static final SessionState3 DEFAULT_INSTANCE;
    private int type_;
    /**
     * The payload defaults to the empty ByteString rather than null.
     */
    private com.google.protobuf.ByteString payload_ = com.google.protobuf.ByteString.EMPTY;

    static {
        SessionState3 sessionState3 = new SessionState3();
        DEFAULT_INSTANCE = sessionState3;
        GeneratedMessageBase2.registerDefaultInstance(SessionState3.class, sessionState3);
    }

    public static ForwardingBase newBuilder() {
        return (ForwardingBase) DEFAULT_INSTANCE.createBuilder();
    }

    public static SessionState3 parseFrom(com.google.protobuf.ByteString bytes, com.google.protobuf.ExtensionRegistryLite emptyMapSingleton) throws com.google.protobuf.InvalidProtocolBufferException {
        return (SessionState3) GeneratedMessageBase2.parsePartial(DEFAULT_INSTANCE, bytes, emptyMapSingleton);
    }

    public static void clearType(SessionState3 sessionState3) {
        // Clearing sets the type back to 0, the same value a fresh message holds.
        sessionState3.type_ = 0;
    }

    public static void setPayload(SessionState3 sessionState3, com.google.protobuf.ByteString literalBytes) {
        sessionState3.payload_ = literalBytes;
    }

    @Override
    public final Object dynamicMethod(int i, GeneratedMessageBase2 arg) {
        // Request numbers are shifted down by one. Request 1 reports initialised as 1, 3 returns
        // message info, 4 a new message, 5 a builder and 6 the default instance. Request 2 and
        // unknown numbers get null.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", ""});
            case 3:
                return new SessionState3();
            case 4:
                return new ForwardingBase(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
        }
    }

    public final com.google.protobuf.ByteString getPayload() {
        return this.payload_;
    }

    public final int getType() {
        return this.type_;
    }
}
