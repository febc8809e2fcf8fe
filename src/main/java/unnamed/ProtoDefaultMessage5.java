package unnamed;

public final class ProtoDefaultMessage5 extends mai {
    private static final ProtoDefaultMessage5 DEFAULT_INSTANCE = new ProtoDefaultMessage5();
    private int zzd;
    private boolean zze;

    @Override
    public final Object f(int method) {
        switch (method - 1) {
            case 0:
                return (byte) 0x01;
            case 2:
                Object[] objects = new Object[]{"", ""};
                ProtoDefaultMessage5 defaultInstance = DEFAULT_INSTANCE;
                return new RawMessageInfo2(defaultInstance, "", objects);
            case 3:
                return new ProtoDefaultMessage5();
            case 4:
                return new ProtoAccessor(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                throw null;
        }
    }

    static {
        mai.k(ProtoDefaultMessage5.class, DEFAULT_INSTANCE);
    }
}
