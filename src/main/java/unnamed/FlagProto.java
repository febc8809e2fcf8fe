package unnamed;

public final class FlagProto extends GeneratedMessageLite3 {
    private static final FlagProto DEFAULT_INSTANCE;
    private int bitField0;
    private boolean enabled;

    static {
        FlagProto flagProto = new FlagProto();
        DEFAULT_INSTANCE = flagProto;
        GeneratedMessageLite3.registerDefaultInstance(FlagProto.class, flagProto);
    }

    @Override
    public final Object dynamicMethod(int i) {
        int i2 = i - 1;
        if (i2 == 0) {
            return (byte) 1;
        }
        if (i2 != 2) {
            if (i2 != 3) {
                if (i2 != 4) {
                    if (i2 == 5) {
                        return DEFAULT_INSTANCE;
                    }
                    throw null;
                }
                return new ChildHolderWrapper(DEFAULT_INSTANCE);
            }
            return new FlagProto();
        }
        return new RawMessageInfo2(DEFAULT_INSTANCE, "", new Object[]{"", ""});
    }
}
