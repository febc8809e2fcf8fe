/*
 * Callback that receives a KeysetBuilder to act on.
 */
package unnamed;

public interface ItemConsumer {
    void accept(KeysetBuilder keysetBuilder);
}
