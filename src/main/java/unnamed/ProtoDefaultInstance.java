package unnamed;

public final class ProtoDefaultInstance extends GeneratedMessageBase2 {
    private static final ProtoDefaultInstance DEFAULT_INSTANCE;

    @Override
    public final Object dynamicMethod(int i, GeneratedMessageBase2 arg) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                break;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0000", null);
            case 3:
                return new ProtoDefaultInstance();
            case 4:
                return new BaseDelegate(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
        }
        throw null;
    }

    static {
        ProtoDefaultInstance protoDefaultInstance = new ProtoDefaultInstance();
        DEFAULT_INSTANCE = protoDefaultInstance;
        registerDefaultInstance(ProtoDefaultInstance.class, protoDefaultInstance);
    }
}
