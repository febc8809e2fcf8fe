/*
 * Single-method callback that receives a String value.
 */
package unnamed;

public interface StringCallback2 {
    void accept(String value);
}
