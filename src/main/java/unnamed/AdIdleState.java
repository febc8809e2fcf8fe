package unnamed;

/**
 * No ad is loaded or playing.
 */
public final class AdIdleState extends AdState {
}
