package unnamed;

/**
 * Holds the current ad state of the video players. The ads controllers set it as ad events arrive;
 * players and lists read it (for example, to skip autoplay while an ad is playing).
 */
public final class AdStateManager {
    public static AdState state = new AdIdleState();

    private AdStateManager() {
    }
}
