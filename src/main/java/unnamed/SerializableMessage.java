/*
 * Abstract base for messages that write themselves to a CodedOutputStream and report their encoded
 * size; memoizedSize is a protected field left to subclasses.
 */
package unnamed;

import androidx.datastore.preferences.protobuf.CodedOutputStream;

import java.io.IOException;

public abstract class SerializableMessage {

    protected int memoizedSize;

    public abstract void writeTo(CodedOutputStream codedOutput) throws IOException;

    public abstract int getSerializedSize();

    public abstract int computeSizeWith(Object schema);
}
