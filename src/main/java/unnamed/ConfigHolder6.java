package unnamed;

/**
 * Holds one ConfigPayload whose reference cannot be reassigned.
 */
public final class ConfigHolder6 {
    public final ConfigPayload config;

    public ConfigHolder6(ConfigPayload config) {
        this.config = config;
    }
}
