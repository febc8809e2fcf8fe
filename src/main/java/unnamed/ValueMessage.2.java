package unnamed;

public final class ValueMessage extends GeneratedMessageBase2 {
    private static final ValueMessage DEFAULT_INSTANCE;
    private static volatile MessageParser PARSER;
    private int value;

    static {
        ValueMessage value = new ValueMessage();
        DEFAULT_INSTANCE = value;
        registerDefaultInstance(ValueMessage.class, value);
    }

    public static void setValue(ValueMessage message, int value) {
        message.value = value;
    }

    public static ValueMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ValueMessageBuilder newBuilder() {
        return (ValueMessageBuilder)DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    public final Object dynamicMethod(int i, GeneratedMessageBase2 obj) {
        switch (BaseMessageInfo.methodOrdinal(i)) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] r = new Object[]{""};
                return new ProtoMessageInfo(DEFAULT_INSTANCE, "", r);
            case 3:
                return new ValueMessage();
            case 4:
                return new ValueMessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser x = PARSER;
                if (x == null) {
                    synchronized (ValueMessage.class) {
                        x = PARSER;
                        if (x == null) {
                            x = new DefaultRegistry2();
                            PARSER = x;
                        }
                    }
                }
                return x;
            default:
                ErrorHelper.unsupported();
                return null;
        }
    }

    public final int getValue() {
        return value;
    }
}
