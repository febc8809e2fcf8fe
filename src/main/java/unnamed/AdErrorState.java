package unnamed;

/**
 * The ad failed to load or play.
 */
public final class AdErrorState extends AdState {
}
