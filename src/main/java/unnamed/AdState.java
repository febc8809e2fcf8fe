package unnamed;

/**
 * State of the video player's ad break (IMA ads in the app's players). The current one is kept in
 * AdStateManager.state; callers test it with instanceof (AdPlayingState, AdErrorState, ...).
 */
public abstract class AdState {
}
