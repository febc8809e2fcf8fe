/*
 * Lite protobuf message with one boolean flag and presence bits; its default instance is
 * registered at class load. dynamicMethod answers the runtime's requests by selector:
 * initialization state, message schema, new instance, builder or default instance.
 */
package unnamed;

public final class FlagProto extends GeneratedMessageBase2 {
    private static final FlagProto DEFAULT_INSTANCE;
    private int bitField0;
    private boolean enabled;

    static {
        FlagProto flagProto = new FlagProto();
        DEFAULT_INSTANCE = flagProto;
        GeneratedMessageBase2.registerDefaultInstance(FlagProto.class, flagProto);
    }

    @Override
    public final Object dynamicMethod(int i, GeneratedMessageBase2 arg) {
        // The selector is shifted by one. 0 gives 1 (initialized), 2 the schema, 3 a new message,
        // 4 a builder and 5 the default; any other value throws a NullPointerException.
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
        return newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", ""});
    }
}
