package unnamed;

public final class ProtoLiteMessage2 extends LiteMessageBase {

    private static final ProtoLiteMessage2 DEFAULT_INSTANCE;
    private int bitField0;
    private MessageHeader header_;
    private MessagePayload payload_;

    public ProtoLiteMessage2() {}

    @Override
    public final Object dynamicMethod(int method) {
        switch (method - 1) {
            case 0:
                return (byte) 1;

            case 2:
                Object[] s = new Object[]{"", "", ""};
                ProtoLiteMessage2 defaultInstance = DEFAULT_INSTANCE;
                return new RawMessageInfo2(defaultInstance, "", s);

            case 3:
                return new ProtoLiteMessage2();

            case 4:
                return new ProtoAccessor(DEFAULT_INSTANCE);

            case 5:
                return DEFAULT_INSTANCE;

            default:
                throw null;
        }
    }

    static {
        ProtoLiteMessage2 defaultInstance = new ProtoLiteMessage2();
        DEFAULT_INSTANCE = defaultInstance;
        LiteMessageBase.registerDefaultInstance(ProtoLiteMessage2.class, defaultInstance);
    }
}
