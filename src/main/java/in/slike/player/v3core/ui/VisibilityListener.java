package in.slike.player.v3core.ui;

/**
 * A listener interface that can be used to receive a callback when the visibility changes.
 */
public interface VisibilityListener {

  /**
   * Called when the visibility changes.
   *
   * @param visibility The new visibility.
   */
  void onVisibilityChanged(boolean visibility);
}
