/*
 * Callback that takes a single value of any type.
 */
package unnamed;

public interface ValueConsumer2 {
    void accept(Object obj);
}
