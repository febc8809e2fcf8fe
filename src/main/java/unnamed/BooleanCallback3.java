/*
 * Callback that reports a single boolean outcome through onResult.
 */
package unnamed;

public interface BooleanCallback3 {
    void onResult(boolean state);
}
