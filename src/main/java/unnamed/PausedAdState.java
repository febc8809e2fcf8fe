package unnamed;

/**
 * A started ad is paused.
 */
public final class PausedAdState extends AdState {
}
