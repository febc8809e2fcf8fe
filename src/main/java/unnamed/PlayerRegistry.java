package unnamed;

/**
 * Holds the process-wide StreamLoader that the player code reads its stream, player and ad
 * settings from. All the fields and getters below return the same instance.
 */
public final class PlayerRegistry {
    public static final StreamLoader instance = new StreamLoader();
    public static final StreamLoader streamLoader = instance;
    public static final StreamLoader config = instance;
    public static final StreamLoader current = instance;

    private PlayerRegistry() {
    }

    public static StreamLoader getInstance() {
        return instance;
    }

    public static StreamLoader getStreamLoader() {
        return instance;
    }
}
