/*
 * Abstract base that adds one duty to SerializableBase: subclasses must render themselves as a
 * byte array.
 */
package unnamed;

public abstract class ByteSerializable extends SerializableBase 
{
    public abstract byte[] toBytes();
}
