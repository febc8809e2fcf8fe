package unnamed;

public final class SessionState3 extends GeneratedMessageLite2 {
    private static final SessionState3 DEFAULT_INSTANCE;
    private int type_;
    private ImmutableBytes payload_ = ImmutableBytes.EMPTY;

    static {
        SessionState3 sessionState3 = new SessionState3();
        DEFAULT_INSTANCE = sessionState3;
        GeneratedMessageLite2.registerDefaultInstance(SessionState3.class, sessionState3);
    }

    public static SessionStateBuilder newBuilder() {
        return (SessionStateBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static SessionState3 parseFrom(ImmutableBytes bytes, EmptyMapSingleton emptyMapSingleton) {
        return (SessionState3) GeneratedMessageLite2.parsePartial(DEFAULT_INSTANCE, bytes, emptyMapSingleton);
    }

    public static void clearType(SessionState3 sessionState3) {
        sessionState3.type_ = 0;
    }

    public static void setPayload(SessionState3 sessionState3, LiteralBytes literalBytes) {
        sessionState3.payload_ = literalBytes;
    }

    @Override
    public final Object dynamicMethod(int i) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                return null;
            case 2:
                return new MessageSchemaInfo(DEFAULT_INSTANCE, "", new Object[]{"", ""});
            case 3:
                return new SessionState3();
            case 4:
                return new SessionStateBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
        }
    }

    public final ImmutableBytes getPayload() {
        return this.payload_;
    }

    public final int getType() {
        return this.type_;
    }
}
