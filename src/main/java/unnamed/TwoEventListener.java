/*
 * Callback interface with two notifications, zzk and zzl, neither of which takes arguments.
 */
package unnamed;

public interface TwoEventListener {
    void zzk();
    void zzl();
}
