package unnamed;

/**
 * An ad is loaded and waiting to start.
 */
public final class AdLoadedState extends AdState {
}
