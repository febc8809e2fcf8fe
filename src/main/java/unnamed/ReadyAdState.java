package unnamed;

/**
 * Ads are ready to start on the next play.
 */
public final class ReadyAdState extends AdState {
}
