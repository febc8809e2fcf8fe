package unnamed;

import androidx.datastore.preferences.protobuf.Schema;

import java.io.IOException;

/**
 * Subclasses write themselves to CodedOutput and report their serialized size.
 */
public abstract class SerializableMessage {

    protected int memoizedSize;

    public abstract void writeTo(CodedOutput codedOutput) throws IOException;

    public abstract int getSerializedSize();

    public abstract int computeSizeWith(Schema schema);
}
