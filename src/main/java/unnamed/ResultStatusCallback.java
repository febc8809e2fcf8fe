/*
 * Callback that reports one boolean result status to its caller.
 */
package unnamed;

public interface ResultStatusCallback {
    void resultStatus(boolean z);
}
