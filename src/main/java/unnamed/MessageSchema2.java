/*
 * Declares per-type operations on protocol messages: sizing, hashing, equality, initialization
 * checks, merging, reading from a reader and writing.
 */
package unnamed;

public interface MessageSchema2 {
    int getSerializedSize(Object message);

    int hashOf(ProtoMessage message);

    boolean isInitialized(Object message);

    boolean messagesEqual(ProtoMessage first, ProtoMessage second);

    void mergeFrom(ProtoMessage localMessage, ProtoMessage protoMessage);

    void readFrom(Object message, Object reader) throws java.io.IOException;

    void writeTo(Object message);
}
