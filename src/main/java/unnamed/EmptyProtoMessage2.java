package unnamed;


public final class EmptyProtoMessage2 extends GeneratedMessageBase2 {
    private static final EmptyProtoMessage2 DEFAULT_INSTANCE = new EmptyProtoMessage2();

    @Override
    public final Object dynamicMethod(int methodId, GeneratedMessageBase2 arg) {
        final int n = methodId - 1;
        if (n == 0) {
            return (byte) 1;
        }
        if (n == 2) {
            return newMessageInfo(EmptyProtoMessage2.DEFAULT_INSTANCE, "\u0004\0", null);
        }
        if (n == 3) {
            return new EmptyProtoMessage2();
        }
        if (n == 4) {
            return new BaseDelegate(EmptyProtoMessage2.DEFAULT_INSTANCE);
        }
        if (n != 5) {
            throw null;
        }
        return EmptyProtoMessage2.DEFAULT_INSTANCE;
    }

    static {
        GeneratedMessageBase2.registerDefaultInstance(EmptyProtoMessage2.class, DEFAULT_INSTANCE);
    }
}
