package unnamed;

public interface ConfigHolder10 {
    /**
     * Shared default, created once when the interface is initialised.
     */
    public static final Config defaultConfig = new Config(29);
}
