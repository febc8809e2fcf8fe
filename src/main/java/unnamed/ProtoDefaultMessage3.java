package unnamed;

public final class ProtoDefaultMessage3 extends GeneratedMessageBase2 {
    private static final ProtoDefaultMessage3 DEFAULT_INSTANCE;

    static {
        ProtoDefaultMessage3 defaultInstance = new ProtoDefaultMessage3();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageBase2.registerDefaultInstance(ProtoDefaultMessage3.class, defaultInstance);
    }

    @Override
    public final Object dynamicMethod(int i, GeneratedMessageBase2 arg) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\0", null);
            case 3:
                return new ProtoDefaultMessage3();
            case 4:
                return new BaseDelegate(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                throw null;
        }
    }
}
