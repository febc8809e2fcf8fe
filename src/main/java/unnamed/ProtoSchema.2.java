package unnamed;

import java.io.IOException;

/**
 * Only reading and writing declare IOException. Merging, equality, hashing and sizing declare no
 * checked exceptions.
 */
public interface ProtoSchema {

    void mergeInto(Object message, Object other);

    void makeImmutable(Object message);

    boolean isInitialized(Object message);

    ProtoMessage newMessage();

    void writeTo(MessageWriter writer, Object message) throws IOException;

    boolean areEqual(ProtoMessage first, ProtoMessage second);

    void mergeFrom(Object message, CodedInputReader reader, ExtensionLookup extensions) throws IOException;

    int computeHash(ProtoMessage message);

    int getSerializedSize(ProtoMessage message);
}
