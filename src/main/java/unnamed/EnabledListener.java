/*
 * Callback interface receiving one boolean enabled state.
 */
package unnamed;

public interface EnabledListener {
  void onEnabledChanged(boolean enabled);
}
