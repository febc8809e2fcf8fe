/*
 * Callback with separate no-argument notifications for failure and success.
 */
package unnamed;

public interface ResultCallback23 {
    void onFailure();

    void onSuccess();
}
