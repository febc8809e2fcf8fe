/*
 * Two no-argument callbacks, onShow and onDismiss, that an implementer receives.
 */
package unnamed;

public interface ViewCallbacks {
  public void onShow();
  public void onDismiss();
}
