package unnamed;


public final class ProtoMessage extends GeneratedMessageBase2 {
    private static final ProtoMessage DEFAULT_INSTANCE = new ProtoMessage();

    public ProtoMessage() {
    }

    static {
        GeneratedMessageBase2.registerDefaultInstance(ProtoMessage.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(int methodToInvoke, GeneratedMessageBase2 arg) {
        int i = methodToInvoke - 1;
        if (i == 0) {
            return (byte) 1;
        }
        if (i != 2) {
            if (i != 3) {
                if (i != 4) {
                    if (i != 5) {
                        throw null;
                    }
                    return DEFAULT_INSTANCE;
                }
                return new ForwardingBase(DEFAULT_INSTANCE);
            }
            return new ProtoMessage();
        }
        return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0000", null);
    }
}
