/*
 * A single-method callback that receives one int value.
 */
package unnamed;

public interface ValueCallback3 {
    void onValue(int value);
}
