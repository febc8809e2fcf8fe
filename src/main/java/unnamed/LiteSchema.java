/*
 * Contract a message type supplies so that generic code can create, merge, compare, hash, measure,
 * write and freeze its instances without knowing the concrete type.
 */
package unnamed;

import java.io.IOException;

public interface LiteSchema {
    void mergeFrom(Object target, Object source);

    int getSerializedSize(SerializableMessage message);

    void writeTo(Object message, ArticleService protoWriter) throws IOException;

    boolean isInitialized(Object message);

    LiteMessage newInstance();

    int hashCodeOf(LiteMessage message);

    boolean equalsMessages(LiteMessage first, LiteMessage second);

    void makeImmutable(Object message);
}
