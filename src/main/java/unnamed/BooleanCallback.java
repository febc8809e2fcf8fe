/*
 * Callback interface that receives one true-or-false result from an operation.
 */
package unnamed;

public interface BooleanCallback {
    void onResult(boolean result);
}
