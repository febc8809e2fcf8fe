package unnamed;

public final class EmptyMessage extends GeneratedMessageBase2 {
    private static final EmptyMessage DEFAULT_INSTANCE;

    static {
        EmptyMessage emptyMessage = new EmptyMessage();
        DEFAULT_INSTANCE = emptyMessage;
        GeneratedMessageBase2.registerDefaultInstance(EmptyMessage.class, emptyMessage);
    }

    @Override
    public final Object dynamicMethod(int i, GeneratedMessageBase2 arg) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\0", null);
            case 3:
                return new EmptyMessage();
            case 4:
                return new BaseDelegate(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                throw null;
        }
    }
}
