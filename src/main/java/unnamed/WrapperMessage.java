package unnamed;

import androidx.datastore.preferences.protobuf.RawMessageInfo;

public final class WrapperMessage extends GeneratedMessageLite2 {
    private static final WrapperMessage DEFAULT_INSTANCE;
    private ConfigMessage config;

    static {
        WrapperMessage instance = new WrapperMessage();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite2.registerDefaultInstance(WrapperMessage.class, instance);
    }

    public static WrapperMessageBuilder newBuilder() {
        return (WrapperMessageBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static WrapperMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void setConfig(WrapperMessage message, ConfigMessage config) {
        message.config = config;
    }

    public final ConfigMessage getConfig() {
        ConfigMessage config = this.config;
        if (config == null) {
            config = ConfigMessage.getDefaultInstance();
        }
        return config;
    }

    @Override
    public final Object dynamicMethod(int i) {
        int ordinal = i - 1;
        if (ordinal != 0) {
            if (ordinal == 2) {
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{""});
            }
            if (ordinal == 3) {
                return new WrapperMessage();
            }
            if (ordinal == 4) {
                return new WrapperMessageBuilder(DEFAULT_INSTANCE);
            }
            if (ordinal != 5) {
                return null;
            }
            return DEFAULT_INSTANCE;
        }
        return (byte) 1;
    }
}
