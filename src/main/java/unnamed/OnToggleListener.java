/*
 * Callback that receives a boolean toggled state.
 */
package unnamed;

public interface OnToggleListener {
   void onToggle(boolean toggled);
}
