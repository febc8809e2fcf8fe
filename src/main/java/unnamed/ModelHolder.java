/*
 * Abstract serializable holder that exposes its model as a ktor ByteReadChannel.
 */
package unnamed;

public abstract class ModelHolder extends SerializableBase {
    public abstract io.ktor.utils.io.ByteReadChannel getModel();
}
