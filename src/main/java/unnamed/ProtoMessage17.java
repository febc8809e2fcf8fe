package unnamed;

public final class ProtoMessage17 extends GeneratedMessageBase2 {
    private static final ProtoMessage17 DEFAULT_INSTANCE;

    static {
        ProtoMessage17 protoMessage17 = new ProtoMessage17();
        DEFAULT_INSTANCE = protoMessage17;
        GeneratedMessageBase2.registerDefault(ProtoMessage17.class, protoMessage17);
    }

    @Override
    public final Object dynamicMethod(int i, GeneratedMessageBase2 arg) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                throw null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0000", null);
            case 3:
                return new ProtoMessage17();
            case 4:
                return new ChildHolderWrapper(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
        }
    }
}
