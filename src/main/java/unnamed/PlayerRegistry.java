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
    /** Shared playback state of the ad player: fullscreen and paused flags, plus the settings. */
    public static final State state = new State();

    private PlayerRegistry() {
    }

    public static StreamLoader getInstance() {
        return instance;
    }

    public static StreamLoader getStreamLoader() {
        return instance;
    }

    public static final class State {
        public boolean fullscreen;
        public boolean paused;

        /** The shared player settings (mute, autoplay, ...) of the registry's loader. */
        public in.slike.player.v3core.configs.PlayerConfig settings() {
            return instance.getPlayerSettings();
        }
    }
}
