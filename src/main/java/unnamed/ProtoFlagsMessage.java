package unnamed;

public final class ProtoFlagsMessage extends LiteMessage {
    private static final ProtoFlagsMessage DEFAULT_INSTANCE;

    private String name;

    private String value;

    private int bitField;

    private boolean muted;

    private boolean blocked;

    private boolean dismissed;

    private boolean pinned;

    static {
        DEFAULT_INSTANCE = new ProtoFlagsMessage();
        LiteMessage.registerDefault(ProtoFlagsMessage.class, DEFAULT_INSTANCE);
    }

    {
        name = "";
        value = "";
    }

    @Override
    public final Object handleOperation(int operation) {
        switch (operation - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                throw null;
            case 2:
                return new RawMessageInfo2(
                        DEFAULT_INSTANCE,
                        "",
                        new Object[]{"", "", "", "", "", "", ""});
            case 3:
                return new ProtoFlagsMessage();
            case 4:
                return new ProtoAccessor(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
        }
    }
}
