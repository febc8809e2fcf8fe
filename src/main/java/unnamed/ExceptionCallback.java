/*
 * Callback that receives an Exception raised during some operation.
 */
package unnamed;

public interface ExceptionCallback {
    void onError(Exception e);
}
