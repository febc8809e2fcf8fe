package unnamed;

public final class ProtoLiteMessage3 extends GeneratedMessageBase2 {
    private int bitField0;

    private static final ProtoLiteMessage3 DEFAULT_INSTANCE;
    private static volatile MessageParser PARSER;

    public final int getBitField0() {
        return this.bitField0;
    }

    @Override
    public final Object dynamicMethod(int methodToInvoke, GeneratedMessageBase2 arg1) {
        switch (EnumOrdinals.ordinalOf(methodToInvoke)) {
            case 0: {
                return (byte) 1;
            }
            case 1: {
                return null;
            }
            case 2: {
                ProtoMessageInfo messageInfo = new ProtoMessageInfo(
                        DEFAULT_INSTANCE,
                        "",
                        new Object[]{""}
                );
                return messageInfo;
            }
            case 3: {
                return new ProtoLiteMessage3();
            }
            case 4: {
                return new ProxyWrapper2(DEFAULT_INSTANCE);
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            case 6: {
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (ProtoLiteMessage3.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultRegistry2();
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
        }
        ErrorHelper.unsupported();
        return null;
    }

    static {
        ProtoLiteMessage3 defaultInstance = new ProtoLiteMessage3();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageBase2.registerDefaultInstance(ProtoLiteMessage3.class, defaultInstance);
    }

    public static ProtoLiteMessage3 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ProtoLiteMessage3 parseFrom(
            DefaultConfig2 input,
            ExtensionLookup extensions) throws MessageParseException {
        return (ProtoLiteMessage3) GeneratedMessageBase2.parseMessage(DEFAULT_INSTANCE, input, extensions);
    }
}
