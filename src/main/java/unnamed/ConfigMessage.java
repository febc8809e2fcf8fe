/*
 * A protocol buffer lite message with two int fields, built around a default instance that is
 * registered when the class loads. Parsing, builders and runtime queries all go through that
 * shared instance.
 */
package unnamed;


public final class ConfigMessage extends GeneratedMessageBase2 {
    private static final ConfigMessage DEFAULT_INSTANCE;
    private int value_;
    private int flags_;

    static {
        // Registration runs on first use of the class, before parseFrom or newBuilder can reach
        // DEFAULT_INSTANCE.
        ConfigMessage configMessage = new ConfigMessage();
        DEFAULT_INSTANCE = configMessage;
        GeneratedMessageBase2.registerDefaultInstance(ConfigMessage.class, configMessage);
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

    /**
     * Parses against the registered default instance. Malformed bytes throw
     * InvalidProtocolBufferException.
     */
    public static ConfigMessage parseFrom(
            com.google.protobuf.ByteString data, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
        return (ConfigMessage)
                GeneratedMessageBase2.parseMessage(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    @Override
    public final Object dynamicMethod(int i, GeneratedMessageBase2 arg) {
        // The selector is shifted by one: 1 returns byte 1, 3 the message info, 4 a new empty
        // message, 5 a builder seeded with the default, and 6 the default instance itself. The
        // value 2 and any other value return null.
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
            return newMessageInfo(DEFAULT_INSTANCE, "", new Object[] {"", ""});
        }
        return (byte) 1;
    }
}
