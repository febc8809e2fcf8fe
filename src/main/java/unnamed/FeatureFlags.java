package unnamed;

public final class FeatureFlags extends GeneratedMessageBase2 {
    public static final int BOOL_FIELD_NUMBER = 1;
    public static final int INT_FIELD_NUMBER = 2;
    private static final FeatureFlags DEFAULT_INSTANCE;
    private static volatile MessageParser PARSER;
    private int bitField;
    private boolean enabled;
    private int count;

    static {
        FeatureFlags flags = new FeatureFlags();
        DEFAULT_INSTANCE = flags;
        GeneratedMessageBase2.registerDefaultInstance(FeatureFlags.class, flags);
    }

    public static ItemWrapper newBuilder() {
        return (ItemWrapper) DEFAULT_INSTANCE.createBuilder();
    }

    public static FeatureFlags getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void setCount(FeatureFlags flags, int count) {
        flags.bitField |= 2;
        flags.count = count;
    }

    public static void setEnabled(FeatureFlags flags, boolean enabled) {
        flags.bitField |= 1;
        flags.enabled = enabled;
    }

    @Override
    public final Object dynamicMethod(int methodToInvoke, GeneratedMessageBase2 arg) {
        switch (StringUtils.getMethodToInvoke(methodToInvoke)) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new ProtoMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
            case 3:
                return new FeatureFlags();
            case 4:
                return new ItemWrapper(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser parser = PARSER;
                if (parser != null) {
                    return parser;
                } else {
                    synchronized (FeatureFlags.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultRegistry2();
                            PARSER = parser;
                        }
                    }
                    return parser;
                }
            default:
                ErrorHelper.unsupported();
                return null;
        }
    }
}
