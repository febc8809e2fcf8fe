/*
 * Callback with one method that receives a single untyped result.
 */
package unnamed;

public interface ResultCallback16 {
    void onResult(Object obj);
}
