package unnamed;

/**
 * An ad request is in flight.
 */
public final class AdLoadingState extends AdState {
}
