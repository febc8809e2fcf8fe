package unnamed;

public final class ProtoMessage21 extends LiteProtoMessage {
    private static final ProtoMessage21 defaultInstance = new ProtoMessage21();
    private int bitField0;
    private FlagMessage nestedMessage;

    static {
        LiteProtoMessage.registerDefaultInstance(ProtoMessage21.class, defaultInstance);
    }

    // Answers the lite runtime's per-message operations, selected by index.
    @Override
    public final Object dynamicMethod(int i) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo2(defaultInstance, "", new Object[]{"", ""});
            case 3:
                return new ProtoMessage21();
            case 4:
                return new MessageLiteBuilder(defaultInstance);
            case 5:
                return ProtoMessage21.defaultInstance;
            default:
                throw null;
        }
    }
}
