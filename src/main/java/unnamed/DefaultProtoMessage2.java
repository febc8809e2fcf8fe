package unnamed;

public final class DefaultProtoMessage2 extends mai {
    private static final DefaultProtoMessage2 DEFAULT_INSTANCE;
    private int zzd;
    private int zze;
    private ProtoMetadata zzf;

    static {
        DefaultProtoMessage2 defaultProtoMessage2 = new DefaultProtoMessage2();
        DEFAULT_INSTANCE = defaultProtoMessage2;
        mai.k(DefaultProtoMessage2.class, defaultProtoMessage2);
    }

    @Override
    public final Object f(int i) {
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
        return new RawMessageInfo2(DEFAULT_INSTANCE, "", new Object[]{"", "", CodecConfig.verifier, ""});
    }
}
