package unnamed;

public final class ConfigMessage7 extends GeneratedMessageBase2 {
    private static final ConfigMessage7 DEFAULT_INSTANCE;
    private static volatile MessageParser PARSER = null;
    private int bitField;
    private DefaultConfig2 extra;
    private DefaultConfig2 name;
    private DefaultConfig2 value;

    static {
        ConfigMessage7 ConfigMessage7 = new ConfigMessage7();
        DEFAULT_INSTANCE = ConfigMessage7;
        GeneratedMessageBase2.registerDefault(ConfigMessage7.class, ConfigMessage7);
    }

    public ConfigMessage7() {
        DefaultConfig2 defaultConfig2 = DefaultConfig2.EMPTY;
        this.name = defaultConfig2;
        this.value = defaultConfig2;
        this.extra = defaultConfig2;
    }

    @Override
    public final Object dynamicMethod(int method, GeneratedMessageBase2 arg) {
        switch (StringUtils.methodIndex(method)) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new ProtoMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", ""});
            case 3:
                return new ConfigMessage7();
            case 4:
                return new ProxyWrapper2(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser parser = PARSER;
                if (parser != null) {
                    return parser;
                }
                MessageParser result;
                synchronized (ConfigMessage7.class) {
                    result = PARSER;
                    if (result == null) {
                        result = new DefaultRegistry2();
                        PARSER = result;
                    }
                }
                return result;
            default:
                Unreachable.raise();
                return null;
        }
    }
}
