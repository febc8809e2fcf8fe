/*
 * A protobuf-lite message with an int mode and a nested config message. Bit 0x1 of bitField0
 * records whether config was set. The static block registers the default instance, and
 * dynamicMethod answers the runtime's requests for instances, builders, message info and the
 * parser.
 */
package unnamed;

import com.google.protobuf.Parser;
import com.google.protobuf.GeneratedMessageLite;

public final class ConfigMessage2 extends GeneratedMessageBase2 {
    private int bitField0;
    private int mode;
    private ConfigMessage config;
    private static final ConfigMessage2 defaultInstance;
    private static volatile Parser parser;

    static {
        ConfigMessage2 instance = new ConfigMessage2();
        defaultInstance = instance;
        GeneratedMessageBase2.registerDefaultInstance(ConfigMessage2.class, instance);
    }

    /**
     * Unlike setConfig, this leaves the presence bits unchanged.
     */
    public static void setMode(ConfigMessage2 instance, int mode) {
        instance.mode = mode;
    }

    /**
     * Marks config as present. A null argument is stored without a check.
     */
    public static void setConfig(ConfigMessage2 instance, ConfigMessage config) {
        instance.config = config;
        instance.bitField0 |= 0x1;
    }

    public final int getMode() {
        return mode;
    }

    /**
     * When config is unset, the default ConfigMessage comes back in place of null.
     */
    public final ConfigMessage getConfig() {
        ConfigMessage config = this.config;
        if (config == null) {
            config = (ConfigMessage) ConfigMessage.newBuilder().getDefaultInstanceForType();
        }
        return config;
    }

    public static ConfigMessage2 getDefaultInstance() {
        return defaultInstance;
    }

    public static ConfigMessageBuilder newBuilder() {
        ConfigMessage2 perMessage = defaultInstance;
        Object messageBase = perMessage.createBuilder();
        return (ConfigMessageBuilder) messageBase;
    }

    @Override
    public final Object dynamicMethod(
            int method, GeneratedMessageBase2 protoMessage) {
        // Codes are one-based: method 1 reaches case 0, which returns byte 1, and method 7 reaches
        // case 6, the parser.
        switch (method - 1) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 1:
                return null;
            case 2: {
                return newMessageInfo(defaultInstance, "", new Object[]{"", "", ""});
            }
            case 3: {
                return new ConfigMessage2();
            }
            case 4: {
                return new ConfigMessageBuilder(defaultInstance);
            }
            case 5: {
                return defaultInstance;
            }
            // Double-checked locking on a volatile field creates the parser once. The second read
            // inside the lock stops two threads that race past the first check from each building
            // one.
            case 6: {
                Parser p;
                p = parser;
                if (p == null) {
                    synchronized (ConfigMessage2.class) {
                        p = parser;
                        if (p == null) {
                            p = new GeneratedMessageLite.DefaultInstanceBasedParser(defaultInstance);
                            parser = p;
                        }
                    }
                }
                return p;
            }
        }
        // Codes outside 1 to 7 go to Failures.unsupported; the null return is reached only if that
        // call returns.
        Failures.unsupported(null);
        return null;
    }
}
