/*
 * Callback that receives a boolean login status.
 */
package unnamed;

public interface LoginStatusListener {
    void loginStatus (boolean status);
}
