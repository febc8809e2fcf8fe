/*
 * Protocol-buffer lite message with a byte payload, an optional nested config and an int version,
 * built on GeneratedMessageBase2. One default instance is created in the static block and
 * registered with the base class, and parsing, builders and the parser all start from it.
 * dynamicMethod maps a method number to the object for that request. setConfig records that the
 * config is present in bit 0 of bitField0, while the payload has no presence bit.
 */
package unnamed;

import com.google.protobuf.ByteString;
import com.google.protobuf.ExtensionRegistryLite;

import com.google.protobuf.Parser;
import com.google.protobuf.GeneratedMessageLite;

import com.google.protobuf.InvalidProtocolBufferException;

public final class ConfigMessage3 extends GeneratedMessageBase2 {

    private static final ConfigMessage3 DEFAULT_INSTANCE;
    /**
     * Created lazily in dynamicMethod on first request with double-checked locking; volatile so a
     * parser published by one thread is seen fully built by others.
     */
    private static volatile Parser PARSER;
    private int bitField0;

    private ByteString payload;
    private ConfigData config;
    private int version;

    public ConfigMessage3() {
        // Starts as the empty ByteString so getPayload does not return null for a new message.
        payload = ByteString.EMPTY;
    }

    public static ConfigMessage3 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static ConfigMessage3 parseFrom(final ByteString data, final ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
        return (ConfigMessage3) GeneratedMessageBase2.parsePartialFrom(DEFAULT_INSTANCE, data, registry);
    }

    public static void setPayload(final ConfigMessage3 message, LiteralDefaultConfig payload) {
        message.payload = payload;
    }

    public static void setConfig(final ConfigMessage3 message, final ConfigData configData) {
        message.config = configData;
        // Marks the config as present; getConfig does not read this bit and tests for null
        // instead.
        message.bitField0 |= 0x01;
    }

    public static ConfigMessageBuilder newBuilder() {
        return (ConfigMessageBuilder) DEFAULT_INSTANCE.newBuilderForType();
    }

    public final ByteString getPayload() {
        return this.payload;
    }

    public final ConfigData getConfig() {
        final ConfigData configData = this.config;
        // An unset config reads as ConfigData's default instance rather than null.
        return (configData == null) ? ConfigData.getDefaultInstance() :configData;
    }

    public final int getVersion() {
        return this.version;
    }

    @Override
    public final Object dynamicMethod(final int method, final GeneratedMessageBase2 other) {
        // Method numbers are one-based, so subtracting one lets case 0 handle number 1; for
        // example number 7 lands on case 6 and yields the parser.
        switch (method - 1) {
            case 0x00:
                return (byte) 1;
            case 0x01:
                return null;
            case 0x02:
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", ""});
            case 0x03:
                return new ConfigMessage3();
            case 0x04:
                return new ConfigMessageBuilder(DEFAULT_INSTANCE);
            case 0x05:
                return DEFAULT_INSTANCE;
            case 0x06:
                final Parser parser = PARSER;
                if (parser == null) {
                    synchronized (ConfigMessage3.class) {
                        // Checked again under the lock so two threads that both passed the first
                        // check build only one parser.
                        if (PARSER == null) {
                            PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                        }
                        return PARSER;
                    }
                }
                return parser;
            default:
                // Numbers outside 1 to 7 fall here and are passed to Failures.unsupported.
                Failures.unsupported(null);
                return null;
        }
    }

    static {
        DEFAULT_INSTANCE = new ConfigMessage3();
        // Registration lets the base class look up this default instance by class.
        GeneratedMessageBase2.registerDefaultInstance(ConfigMessage3.class, DEFAULT_INSTANCE);
    }

}
