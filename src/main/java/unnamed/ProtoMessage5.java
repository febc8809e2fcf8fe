package unnamed;

public final class ProtoMessage5 extends ProtoLiteMessage {
    private static final ProtoMessage5 DEFAULT_INSTANCE;

    static {
        ProtoMessage5 protoMessage5 = new ProtoMessage5();
        DEFAULT_INSTANCE = protoMessage5;
        ProtoLiteMessage.registerDefaultInstance(ProtoMessage5.class, protoMessage5);
    }

    @Override // unnamed.ProtoLiteMessage
    public final Object dispatchMethod(int i) {
        int i2 = i - 1;
        if (i2 == 0) {
            return (byte) 1;
        }
        if (i2 == 2) {
            return new RawMessageInfo2(DEFAULT_INSTANCE, "\u0004\u0000", null);
        }
        if (i2 == 3) {
            return new ProtoMessage5();
        }
        if (i2 != 4) {
            if (i2 == 5) {
                return DEFAULT_INSTANCE;
            }
            throw null;
        }
        return new BaseDelegate(DEFAULT_INSTANCE);
    }
}
