package unnamed;

/**
 * The ad is buffering.
 */
public final class AdBufferingState extends AdState {
}
