package unnamed;

/**
 * Holds one KeyParams, fixed at construction.
 */
public final class ConfigHolder2 {
    public final KeyParams config;

    public ConfigHolder2(KeyParams config) {
        super();
        this.config = config;
    }
}
