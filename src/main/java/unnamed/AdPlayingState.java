package unnamed;

/**
 * An ad is playing.
 */
public final class AdPlayingState extends AdState {
}
