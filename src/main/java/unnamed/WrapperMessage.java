/*
 * Protobuf-lite message wrapping one ConfigMessage field, with one registered DEFAULT_INSTANCE
 * that newBuilder and dynamicMethod build from. getConfig returns the stored config or, when it is
 * unset, the default instance taken from a fresh ConfigMessage builder.
 */
package unnamed;


public final class WrapperMessage extends GeneratedMessageBase2 {
    private static final WrapperMessage DEFAULT_INSTANCE;
    private ConfigMessage config;

    static {
        WrapperMessage instance = new WrapperMessage();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageBase2.registerDefaultInstance(WrapperMessage.class, instance);
    }

    public static ForwardingBase newBuilder() {
        return (ForwardingBase) DEFAULT_INSTANCE.createBuilder();
    }

    public static WrapperMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void setConfig(WrapperMessage message, ConfigMessage config) {
        // Stores the value as given; a null value makes getConfig fall back to the default again.
        message.config = config;
    }

    public final ConfigMessage getConfig() {
        ConfigMessage config = this.config;
        if (config == null) {
            config = (ConfigMessage) ConfigMessage.newBuilder().getDefaultInstanceForType();
        }
        return config;
    }

    @Override
    public final Object dynamicMethod(int i, GeneratedMessageBase2 arg) {
        // Ordinals arrive 1-based. Ordinal 0 gets the byte 1, while ordinal 1 and ordinals 6 and
        // above return null, so this class never returns a parser.
        int ordinal = i - 1;
        if (ordinal != 0) {
            if (ordinal == 2) {
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{""});
            }
            if (ordinal == 3) {
                return new WrapperMessage();
            }
            if (ordinal == 4) {
                return new ForwardingBase(DEFAULT_INSTANCE);
            }
            if (ordinal != 5) {
                return null;
            }
            return DEFAULT_INSTANCE;
        }
        return (byte) 1;
    }
}
