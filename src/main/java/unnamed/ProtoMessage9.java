package unnamed;

public final class ProtoMessage9 extends GeneratedMessageBase2 {
    private static final ProtoMessage9 DEFAULT_INSTANCE;
    private static volatile MessageParser parser;
    private int flags;
    private DefaultConfig2 unknownFields;


    static {
        ProtoMessage9 protoMessage9 = new ProtoMessage9();
        DEFAULT_INSTANCE = protoMessage9;
        GeneratedMessageBase2.registerDefault(ProtoMessage9.class, protoMessage9);
    }


    public ProtoMessage9() {
        this.unknownFields = DefaultConfig2.empty;
    }


    @Override
    public final Object dynamicMethod(int method, GeneratedMessageBase2 extra) {
        switch(StringUtils.toIndex(method)) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new ProtoMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", ""});
            case 3:
                return new ProtoMessage9();
            case 4:
                return new ProxyWrapper2(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser messageParser = parser;
                if (messageParser == null) {
                    synchronized (ProtoMessage9.class) {
                        messageParser = (MessageParser)parser;
                        if(messageParser == null) {
                            messageParser = new DefaultRegistry2();
                            parser = messageParser;
                        }
                    }
                }
                return messageParser;
            default:
                ErrorHelper.unsupported();
                return null;
        }
    }
}
