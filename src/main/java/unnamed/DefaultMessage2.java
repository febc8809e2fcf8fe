package unnamed;

public final class DefaultMessage2  extends LiteMessage {
    private static final DefaultMessage2 defaultInstance = new DefaultMessage2();
    private int bitField;

    private boolean flagE;

    private boolean flagF;

    static {
        LiteMessage.registerDefaultInstance(DefaultMessage2.class, defaultInstance);
    }

    @Override
    public final Object dispatch(int method) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2: {
                // field schema handed to the lite message runtime
                Object[] objects = {"", "", ""};
                DefaultMessage2 instance = DefaultMessage2.defaultInstance;
                return new MessageSchemaInfo(instance, "", objects);
            }
            case 3:
                return new DefaultMessage2();
            case 4:
                return new LiteMessageBuilder(DefaultMessage2.defaultInstance);
            case 5:
                return DefaultMessage2.defaultInstance;
            default:
                throw null;
        }
    }
}
