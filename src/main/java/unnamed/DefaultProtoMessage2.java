/*
 * Message type whose behavior is served by a single dispatch method keyed on an operation code.
 * The static block creates the shared default instance and registers it with the base class.
 */
package unnamed;

public final class DefaultProtoMessage2 extends GeneratedMessageBase2 {
    private static final DefaultProtoMessage2 DEFAULT_INSTANCE;
    private int zzd;
    private int zze;
    private ProtoMetadata zzf;

    static {
        DefaultProtoMessage2 defaultProtoMessage2 = new DefaultProtoMessage2();
        DEFAULT_INSTANCE = defaultProtoMessage2;
        GeneratedMessageBase2.registerDefaultInstance(DefaultProtoMessage2.class, defaultProtoMessage2);
    }

    @Override
    public final Object dynamicMethod(int i, GeneratedMessageBase2 arg) {
        // Shifts the code to a zero base. Code 1 yields byte 1, code 3 yields message info built
        // from the default instance, code 4 a fresh instance, code 5 a ChildHolderWrapper around
        // the default, and code 6 the default itself. Code 2 and any other value reach throw null,
        // which raises NullPointerException.
        int i2 = i - 1;
        if (i2 == 0) {
            return (byte) 1;
        }
        if (i2 != 2) {
            if (i2 != 3) {
                if (i2 != 4) {
                    if (i2 != 5) {
                        throw null;
                    }
                    return DEFAULT_INSTANCE;
                }
                return new ChildHolderWrapper(DEFAULT_INSTANCE);
            }
            return new DefaultProtoMessage2();
        }
        return newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", CodecConfig.verifier, ""});
    }
}
