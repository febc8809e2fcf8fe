package unnamed;

public final class DataMessage extends LiteMessage {
    private static final DataMessage DEFAULT_INSTANCE;
    private int flags_;
    private NestedMessage key_;
    private long stamp_;

    @Override
    public final Object dispatchMethod(int op) {
        switch (op - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new MessageInfo(DEFAULT_INSTANCE, "",
                        new Object[]{"", "", ""});
            case 3:
                return new DataMessage();
            case 4:
                return new DataMessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                throw null;
        }
    }

    static {
        DataMessage message = new DataMessage();
        DEFAULT_INSTANCE = message;
        LiteMessage.registerDefaultInstance(DataMessage.class, message);
    }
}
