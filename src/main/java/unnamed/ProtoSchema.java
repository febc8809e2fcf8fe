/*
 * Per-message-type schema contract for a protocol-buffer style runtime. It creates messages, makes
 * them immutable, merges them, parses them from a byte range or a coded reader, writes them, and
 * computes size, equality and hash. Several of these operations come in two variants with
 * different parameter types.
 */
package unnamed;


import java.io.IOException;

public interface ProtoSchema {
    void makeImmutable(Object obj);

    void mergeFrom(Object obj, Object obj2);

    int getSerializedSize(GeneratedMessageBase2 abstractMessageLite);

    void parseFrom(Object obj, byte[] bArr, int i, int i2, CacheEntry2 extensionRegistryLite) throws ProtoParseException;

    void writeTo(Object obj, ReferrerCallback writer) throws ProtoOutputException;

    boolean equalsMessage(GeneratedMessageBase2 abstractMessageLite, GeneratedMessageBase2 abstractMessageLite2);

    int hashMessage(ProtoMessage14 protoMessage);

    GeneratedMessageBase2 getDefaultInstance();

    boolean isInitialized(Object obj);

    void mergeInto(Object message, Object other);

    ProtoMessage newMessage();

    /**
     * The two writeTo forms take the message and the writer in opposite order.
     */
    void writeTo(MessageWriter writer, Object message) throws IOException;

    boolean areEqual(ProtoMessage first, ProtoMessage second);

    void mergeFrom(Object message, CodedInputReader reader, ExtensionLookup extensions) throws IOException;

    int computeHash(ProtoMessage message);

    int getSerializedSize(ProtoMessage message);
}
