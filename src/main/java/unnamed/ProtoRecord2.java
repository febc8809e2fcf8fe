package unnamed;

public final class ProtoRecord2 extends LiteMessage {
    private static final ProtoRecord2 DEFAULT_INSTANCE;
    private int bitField;
    private RecordHeader header;
    private RecordPayload payload;
    private int version;

    static {
        ProtoRecord2 defaultInstance = new ProtoRecord2();
        DEFAULT_INSTANCE = defaultInstance;
        LiteMessage.registerDefaultInstance(ProtoRecord2.class, defaultInstance);
    }

    @Override
    public final Object dynamicMethod(int i) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo2(DEFAULT_INSTANCE, "", new Object[]{"", "", "", ScaleCalculator.verifier, ""});
            case 3:
                return new ProtoRecord2();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                throw null;
        }
    }
}
