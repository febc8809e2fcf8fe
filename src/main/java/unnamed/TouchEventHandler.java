package unnamed;

/**
 * Ad state set by the player (MultiTaskRunnable4) after an ad ends, is skipped or is clicked through.
 */
public final class TouchEventHandler extends AdState {
}
