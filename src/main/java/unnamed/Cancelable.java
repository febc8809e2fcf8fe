/*
 * Declares two no-argument operations, cancel and finish, for implementers to supply.
 */
package unnamed;

public interface Cancelable {
    void cancel();
    void finish();
}
