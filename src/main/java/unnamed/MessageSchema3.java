/*
 * Declares per-message-type operations: creating, merging, parsing from a reader or a byte range,
 * writing, sizing, hashing, comparing, checking initialization and making an instance immutable.
 */
package unnamed;

import java.io.IOException;

public interface MessageSchema3 {
    void makeImmutable(Object obj);

    void mergeFrom(Object obj, Object obj2);

    Object newInstance();

    void readFrom(Object obj, Object reader, ExtensionRegistry2 extensionRegistry2) throws IOException;

    void writeTo(Object obj, CodedWriter writer) throws IOException;

    int getSerializedSize(com.google.protobuf.GeneratedMessageLite message);

    int hashCode(com.google.protobuf.GeneratedMessageLite message);

    boolean equals(com.google.protobuf.GeneratedMessageLite message, com.google.protobuf.GeneratedMessageLite other);

    boolean isInitialized(Object obj);

    /**
     * The byte-range merge reports bad input with InvalidProtocolException rather than
     * IOException.
     */
    void mergeFrom(Object obj, byte[] bArr, int i, int i2, Object registers) throws InvalidProtocolException;
}
