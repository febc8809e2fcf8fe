/*
 * Single-method callback that receives a HostActivity when a change is reported.
 */
package unnamed;

public interface ChangeListener2 {
    void onChanged(HostActivity hostActivity);
}
