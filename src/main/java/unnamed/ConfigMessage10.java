/*
 * Message class holding a bit field, an optional DisplaySettings config and a payload, with one
 * shared default instance registered with wse when the class loads. The static setters write the
 * fields of a given instance directly, and l answers the base class's numbered requests for the
 * default instance, a new instance, a builder or schema info.
 */
package unnamed;

public final class ConfigMessage10 extends wse {
    /**
     * newBuilder, parseFrom and l all start from this shared instance.
     */
    private static final ConfigMessage10 DEFAULT_INSTANCE;
    private int bitField0;
    private DisplaySettings config;
    /**
     * The payload starts as xre.b rather than null.
     */
    private xre payload = xre.b;

    static {
        ConfigMessage10 configMessage10 = new ConfigMessage10();
        DEFAULT_INSTANCE = configMessage10;
        wse.f(ConfigMessage10.class, configMessage10);
    }

    public static ConfigMessage10Builder newBuilder() {
        return (ConfigMessage10Builder) DEFAULT_INSTANCE.h();
    }

    public static ConfigMessage10 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ConfigMessage10 parseFrom(xre codedInputStream, lse extensionRegistryLite) {
        return (ConfigMessage10) wse.j(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    public static void clearBitField(ConfigMessage10 configMessage10) {
        configMessage10.bitField0 = 0;
    }

    public static void setConfig(ConfigMessage10 configMessage10, DisplaySettings displaySettings) {
        if (displaySettings != null) {
            configMessage10.config = displaySettings;
            return;
        }
        // throw null raises a NullPointerException, so a null config is refused and the old value
        // is kept.
        throw null;
    }

    public static void setPayload(ConfigMessage10 configMessage10, vre ByteString) {
        configMessage10.payload = ByteString;
    }

    @Override
    public final Object l(int i) {
        // Shifted by one, so request 1 returns byte 1, 3 a bve built from the default instance, 4
        // a new instance, 5 a builder and 6 the default instance; 2 and any other value return
        // null.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objArr = {"", "", ""};
                ConfigMessage10 configMessage10 = DEFAULT_INSTANCE;
                return new bve(configMessage10, "", objArr);
            case 3:
                return new ConfigMessage10();
            case 4:
                return new ConfigMessage10Builder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public final int getBitField() {
        return this.bitField0;
    }

    public final DisplaySettings getConfig() {
        DisplaySettings displaySettings = this.config;
        // Never returns null, because it falls back to the default DisplaySettings; hasConfig
        // tells the two cases apart.
        return displaySettings == null ? DisplaySettings.getDefaultInstance() : displaySettings;
    }

    public final xre getPayload() {
        return this.payload;
    }

    public final boolean hasConfig() {
        return this.config != null;
    }
}
