package unnamed;

import androidx.datastore.preferences.protobuf.RawMessageInfo;

public final class ConfigMessage extends GeneratedMessageLite2 {
    private static final ConfigMessage DEFAULT_INSTANCE;
    private int value_;
    private int flags_;

    static {
        ConfigMessage configMessage = new ConfigMessage();
        DEFAULT_INSTANCE = configMessage;
        GeneratedMessageLite2.registerDefaultInstance(ConfigMessage.class, configMessage);
    }

    public static void setValue(ConfigMessage message, int value) {
        message.value_ = value;
    }

    public final int getValue() {
        return this.value_;
    }

    public static ConfigMessageBuilder newBuilder() {
        return (ConfigMessageBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static ConfigMessage parseFrom(
            ProtoInputSource data, EmptyMapSingleton extensionRegistry) {
        return (ConfigMessage)
                GeneratedMessageLite2.parseMessage(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    @Override
    public final Object invokeMethod(int i) {
        int i2 = i - 1;
        if (i2 != 0) {
            if (i2 != 2) {
                if (i2 != 3) {
                    if (i2 != 4) {
                        if (i2 != 5) {
                            return null;
                        }
                        return DEFAULT_INSTANCE;
                    }
                    return new ConfigMessageBuilder(DEFAULT_INSTANCE);
                }
                return new ConfigMessage();
            }
            return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[] {"", ""});
        }
        return (byte) 1;
    }
}
