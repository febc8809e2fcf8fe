package unnamed;

public final class ValueMessage2 extends GeneratedMessageBase2 {
    private static final ValueMessage2 DEFAULT_INSTANCE;
    private static volatile MessageParser PARSER;
    private int value;

    static {
        ValueMessage2 value = new ValueMessage2();
        DEFAULT_INSTANCE = value;
        registerDefaultInstance(ValueMessage2.class, value);
    }

    public static void setValue(ValueMessage2 message, int value) {
        message.value = value;
    }

    public static ValueMessage2 getDefaultInstance() {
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
                return new ValueMessage2();
            case 4:
                return new ValueMessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser x = PARSER;
                if (x == null) {
                    synchronized (ValueMessage2.class) {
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
